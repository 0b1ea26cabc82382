/*
 * Menu ids paired by name with setting keys in Value; NAV_OFFERS_PROMOTIONS is id 1.
 */
package com.app.android.magna.model.settings;

public interface Menu {

    @interface Id {}
    int NAV_OFFERS_PROMOTIONS = 1;

    interface Value {
        String NAV_OFFERS_PROMOTIONS = "menu.offer-promotion.show";
    }

}
