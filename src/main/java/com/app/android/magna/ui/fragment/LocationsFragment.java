/*
 * Lists the locations of one partner, passed in the arguments, in a vertical RecyclerView.
 * onCreate requires the host to implement FragmentCommunicator, and onStart reports this fragment
 * to it as the selected one each time it starts. The view is built from the PartnersItem
 * parcelable stored under "response" and from nothing else.
 */
package com.app.android.magna.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.FragmentLocaionsBinding;
import com.app.android.magna.manager.account.AccountManager;
import com.app.android.magna.ui.adapter.LocationsAdapter;
import com.app.android.magna.ui.model.PartnersItem;
import com.app.android.magna.ui.utils.FragmentCommunicator;
import com.app.android.magna.ui.utils.RedeemInterface;
import com.app.android.magna.ui.utils.ViewPagerInterface;

import javax.inject.Inject;
import javax.inject.Named;

import rx.functions.Action1;

public class LocationsFragment extends BaseFragment implements RedeemInterface, ViewPagerInterface{
    public FragmentLocaionsBinding binding;
    private static final String RESPONSE = "response";
    private LocationsAdapter adapter;

    protected FragmentCommunicator fragmentCommunicator;
    private PartnersItem partnersItem;
    @Inject
    @Named("ui-error-handler")
    Action1<Throwable> mErrorHandler;

    @Inject
    public AccountManager manager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation fails with ClassCastException if the host lacks FragmentCommunicator, so
        // onStart can call fragmentCommunicator without a check.
        if (!(getActivity() instanceof FragmentCommunicator)) {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        } else {
            fragmentCommunicator = (FragmentCommunicator) getActivity();


        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the host's selection is set again whenever the fragment comes
        // back.
        fragmentCommunicator.setSelectedFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locaions, container, false);
        binding.setHandler(this);
        // Requires arguments holding a PartnersItem under RESPONSE; with no arguments, or no item
        // stored, this line or the next throws NullPointerException.
        partnersItem = getArguments().getParcelable(RESPONSE);
        adapter= new LocationsAdapter(partnersItem.locations(), getActivity(), getActivity());
        binding.locationsList.setAdapter(adapter);
        binding.locationsList.setLayoutManager(new LinearLayoutManager(getActivity()));




        return binding.getRoot();
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRedeem() {

    }

    @Override
    public void fragmentBecameVisible() {

    }

}
