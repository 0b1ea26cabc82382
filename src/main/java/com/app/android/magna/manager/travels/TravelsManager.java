/*
 * Contract for requesting a travel token for one travel outlet.
 */
package com.app.android.magna.manager.travels;

import com.app.android.magna.net.api.TravelsApi;

import rx.Observable;

public interface TravelsManager {
    Observable<TravelsApi.TravelResponse> getTravelToken(String travelOutletId);
}
