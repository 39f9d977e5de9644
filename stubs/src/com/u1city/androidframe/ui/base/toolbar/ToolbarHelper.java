// Stand-in for u1city androidframe's ToolbarHelper.
package com.u1city.androidframe.ui.base.toolbar;

import android.app.Activity;
import android.widget.Toolbar;

public class ToolbarHelper {
    private final Activity activity;

    public ToolbarHelper(Activity activity) {
        this.activity = activity;
    }

    public void initToolbar(Toolbar toolbar, boolean showBack) {
        if (showBack) {
            toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
            toolbar.setNavigationOnClickListener(v -> activity.finish());
        }
    }
}
