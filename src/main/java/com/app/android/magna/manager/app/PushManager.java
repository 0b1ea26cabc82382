/*
 * Contract for posting campaign notifications, plus the integer codes that say what a notification
 * opens.
 */
package com.app.android.magna.manager.app;

import android.content.Context;
import android.content.Intent;

public interface PushManager {

    /**
     * Values passed as showCampaign's type argument; code 2 is not defined.
     */
    interface Type {
        int CAMPAIGN = 1;
        int ACTIVE_NOW = 3;
        int RESET_PASSWORD = 4;
        int LOGIN_PAGE = 5;
        int TRAVEL_BOOKING = 6;
        int BUY_MAGNA_POINTS = 7;

    }

    void showCampaign(Context context, String title, String desc, int type, String url, String version, Intent intent);

}
