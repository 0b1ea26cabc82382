/*
 * Fetches the rewards list from RewardsService for the account currently held by AccountManager.
 * The Observable is returned unchanged.
 */
package com.app.android.magna.manager.rewards;

import android.content.Context;

import androidx.core.util.Pair;

import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.RewardsApi;
import com.app.android.magna.net.service.rewards.RewardsService;
import com.app.android.magna.ui.model.RewardsItem;

import java.util.List;

import rx.Observable;

public class DefaultRewardsManager implements RewardsManager {

    private final Context mContext;

    private final RewardsService rewardsService;
    private final AccountManager mAccountManager;

    public DefaultRewardsManager(RewardsService rewardsService, AccountManager mAccountManager, Context mContext) {

        this.rewardsService = rewardsService;
        this.mAccountManager = mAccountManager;
        this.mContext = mContext;
    }

    @Override
    public Observable<Pair<List<RewardsItem>, RewardsApi.RewardsListResponse.Data>> rewardsList() {
        // getAccount runs when rewardsList is called, so each call captures the account at that
        // moment.
        return rewardsService.list(mAccountManager.getAccount());
    }

}
