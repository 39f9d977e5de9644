// Stand-in for u1city androidframe's ToolbarHost.
package com.u1city.androidframe.ui.base.toolbar;

public interface ToolbarHost {
    void setupToolbar();
}
