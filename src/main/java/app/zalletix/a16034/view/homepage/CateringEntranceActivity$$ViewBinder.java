/*
 * Generated ButterKnife binder that looks up the toolbar and unopen_tv views in the source by id
 * and casts them into the matching fields of the target activity.
 */
package app.zalletix.a16034.view.homepage;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.zalletix.a16034.R;

import butterknife.ButterKnife;

public class CateringEntranceActivity$$ViewBinder<T extends CateringEntranceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.unopen_tv, "field 'unopenTv'");
    target.unopenTv = finder.<TextView>castView(view, R.id.unopen_tv, "field 'unopenTv'");
  }

  /**
   * Clears both bound fields so the activity stops holding the views. ButterKnife.unbind in
   * onDestroy ends up here.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.unopenTv = null;
  }
}
