/*
 * Contract for fetching the rewards list for the account the given observable supplies, emitting
 * the mapped items paired with the raw response data.
 */
package com.app.android.magna.net.service.rewards;

import androidx.core.util.Pair;

import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.storage.model.Account;
import com.app.android.magna.ui.model.RewardsItem;

import java.util.List;

import rx.Observable;

/**
 * Abstraction of service that deals with rewards
 */
public interface RewardsService {
    Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> list(Observable<Account> userPreferences);
}
