/*
 * Contract for fetching the rewards list paired with the response's data block, as an Rx
 * Observable.
 */
package com.app.android.magna.manager.rewards;

import androidx.core.util.Pair;

import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.ui.model.RewardsItem;

import java.util.List;

import rx.Observable;

public interface RewardsManager {
    Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> rewardsList();

}
