/*
 * Callback through which a fragment is reported as the selected one.
 */
package com.app.android.magna.ui.utils;

import com.app.android.magna.ui.fragment.BaseFragment;

public interface FragmentCommunicator {
    void setSelectedFragment(BaseFragment fragment);
}
