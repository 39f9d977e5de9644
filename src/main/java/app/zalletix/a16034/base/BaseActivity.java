/*
 * Base screen for activities: each subclass supplies a layout resource id and a data-setup step.
 * onCreate sets the layout, binds ButterKnife views, then calls initData, so bound view fields are
 * already filled when initData runs.
 */
package app.zalletix.a16034.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;
import android.widget.Toolbar;

import butterknife.ButterKnife;

import com.u1city.androidframe.ui.base.toolbar.ToolbarHelper;

public abstract class BaseActivity extends Activity {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the content that
        // call just set.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * A new helper is made on each call; nothing is cached between calls.
     */
    protected ToolbarHelper getToolbarHelper() {
        return new ToolbarHelper(this);
    }

    protected void initToolbarTitle(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // 本页没有弹出dialog，无需关闭
    protected void closeDialog() {
    }
}
