/*
 * Request codes for capturing, permitting and picking a profile photo; the values are distinct so
 * results can be told apart.
 */
package com.app.android.magna.ui.utils;

public interface Constants {

    interface MyMagna {

        int CAPTURE_PROFILE_PHOTO_REQUEST = 1;
        int CAPTURE_IMAGE_PERMISSIONS_PROFILE_PHOTO_REQUEST = 2;
        int SELECT_PROFILE_IMAGE_REQUEST = 11;
    }
}
