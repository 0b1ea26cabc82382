/*
 * Callback that a pager fragment implements to react when it becomes visible.
 */
package com.app.android.magna.ui.utils;

public interface ViewPagerInterface {
    void fragmentBecameVisible();

}
