/*
 * Shows the user's wallet cards in a swipeable pager and keeps the host activity and local storage
 * informed of how many cards there are. In onCreate the host activity is cast to two callback
 * interfaces. onCreateView injects dependencies, builds the card adapter, starts the wallet
 * request and wires the pager. loadData fetches the list off the main thread and adds a card per
 * wallet on the main thread. After each response it writes the card count to the binding and to
 * the account content provider. When the request ends, it hides progress and reports the count as
 * the activity's wallet badge.
 */
package com.app.android.magna.ui.fragment;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentWalletBinding;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.net.api.AccountApi;
import com.app.android.magna.provider.content.MagnaContentProvider;
import com.app.android.magna.ui.adapter.CardPagerAdapter;
import com.app.android.magna.ui.model.WalletCardItem;
import com.app.android.magna.ui.utils.CancelWalletInterface;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.WalletFragmentToHomeActivity;
import com.app.android.magna.util.ShadowTransformer;
import com.app.android.ui.listener.OneTimeGlobalLayoutListener;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WalletFragment extends BaseFragment implements CancelWalletInterface {

    /**
     * Set once in onCreate from the host activity; onStart relies on it being non-null.
     */
    protected FragmentCommunicator fragmentCommunicator;
    /**
     * Also the host activity; it is handed to the card adapter and receives badge counts from
     * onResume and loadData.
     */
    private WalletFragmentToHomeActivity walletToHomeActivity;
    private FragmentWalletBinding binding;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private int mSize;
    /**
     * Used as the onError callback of the wallet request, so any failure from the account manager
     * goes to this shared UI handler.
     */
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;
    @Inject
    public AccountManager manager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException(
                    "Hosting activity must implement BackHandlerInterface");
        } else {
            fragmentCommunicator = (FragmentCommunicator) getActivity();
        }
        if (!(getActivity() instanceof WalletFragmentToHomeActivity)) {
            throw new ClassCastException(
                    "Hosting activity must implement BackHandlerInterface");
        } else {
            walletToHomeActivity = (WalletFragmentToHomeActivity) getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mark this fragment as the selected Fragment.
        fragmentCommunicator.setSelectedFragment(WalletFragment.this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet,
                container, false);
        // Injection must happen before loadData, because loadData reads manager and mErrorHandler;
        // moving it later would leave them null.
        Components.account(getActivity()).inject(this);
        binding.setHandler(this);

        // The adapter must exist before loadData, since the response handler and doOnTerminate add
        // cards to it and read its count.
        mCardAdapter = new CardPagerAdapter(getActivity(), getActivity(), walletToHomeActivity);
        loadData();
        // The transformer takes the pager and adapter so it can style pages as they scroll; it is
        // attached to the pager just below.
        mCardShadowTransformer = new ShadowTransformer(binding.viewPager, mCardAdapter);
        binding.viewPager.setAdapter(mCardAdapter);
        binding.viewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current one alive, so nearby cards are not
        // rebuilt while swiping.
        binding.viewPager.setOffscreenPageLimit(3);

        final View bottomBar = getActivity().findViewById(R.id.bottomBar);
        // The bottom bar's measured height is only real after layout, so the padding is applied
        // from a layout callback. For example, a 56px bar sets a 56px bottom padding on the page
        // indicator, keeping start, top and end padding unchanged.
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new OneTimeGlobalLayoutListener(bottomBar, new Action0() {
            @Override
            public void call() {
                final int bottomBarHeight = bottomBar.getMeasuredHeight();
                final View pageIndicationView = binding.pageIndicatorView;
                ViewCompat.setPaddingRelative(pageIndicationView,
                        ViewCompat.getPaddingStart(pageIndicationView),
                        pageIndicationView.getPaddingTop(),
                        ViewCompat.getPaddingEnd(pageIndicationView),
                        bottomBarHeight);
            }
        }));
        // The adapter reports changes through this listener so the displayed wallet count stays in
        // step with its contents.
        mCardAdapter.setOnDataChanged(new CardPagerAdapter.OnDataChangeListener() {
            @Override
            public void onDataChanged(int position) {
                binding.setWalletCount(mCardAdapter.getCount());
            }
        });

        return binding.getRoot();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String s) {
        return super.shouldShowRequestPermissionRationale(s);
    }

    @Override
    public void cancelWallet(int position) {
        // Re-renders the pager after a card is cancelled and refreshes the count shown; the
        // position argument is not read here.
        mCardAdapter.notifyDataSetChanged();
        binding.setWalletCount(mCardAdapter.getCount());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // May report 0 if the request has not finished yet; loadData reports the count again when
        // the request terminates.
        walletToHomeActivity.walletBadgeCount(mCardAdapter.getCount());
    }

    public void onCLickSeeRewards(View view) {
        // Bound through the layout handler; it delegates to the activity's back handling rather
        // than navigating directly.
        getActivity().onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void loadData() {
        // Shows progress and clears the count before the request, so an old value is not shown
        // while waiting.
        binding.setNetworkProgress(true);
        binding.setWalletCount(0);

        // The request runs on the io scheduler and results arrive on the main thread, so the
        // adapter and binding are only touched on the UI thread. bindToLifecycle ends the
        // subscription with the fragment.
        manager.walletList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    binding.setWalletCount(mCardAdapter.getCount());
                    binding.setNetworkProgress(false);
                    walletToHomeActivity.walletBadgeCount(mCardAdapter.getCount());
                })
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    mSize++;
                    // A response with null data adds no cards but still refreshes the count and
                    // the stored value below.
                    if(response.data != null) {
                        for (AccountApi.WalletListResponse.Wallet wallet : response.data.walletDetail) {
                            mCardAdapter.addCardItem(WalletCardItem.from(wallet));
                        }
                    }
                    binding.setWalletCount(mCardAdapter.getCount());
                    ContentValues updateValues = new ContentValues();
                    ContentResolver cr = getActivity().getContentResolver();
                    // Stores the adapter's total card count, not the number in this response; with
                    // 4 cards already shown, voucher_count becomes 4. The update passes no
                    // selection or arguments.
                    updateValues.put("voucher_count", mCardAdapter.getCount());
                    cr.update(MagnaContentProvider.AccountProvider.CONTENT_URI, updateValues,
                            null,
                            null);

                }, mErrorHandler);
    }
}
