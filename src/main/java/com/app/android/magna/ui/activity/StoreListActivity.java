/*
 * Shows the stores for a merchant and country, looked up from the device's current location.
 * onStart checks that GPS is on and that fine location permission is held, and sends the user to
 * system settings or a permission prompt when either is missing. Once both are in place it starts
 * LocationService, and onPause stops it again. In onCreate, listenForLocation subscribes to the
 * shared location subject. The first location it delivers goes to loadDetails, which asks
 * StoreManager for the stores and fills the adapter. Results from the settings screen and the
 * permission prompt lead back into this flow, or the activity finishes.
 */
package com.app.android.magna.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.android.magna.R;
import com.app.android.magna.databinding.ActivityStoreListBinding;
import com.app.android.magna.exception.GooglePlayException;
import com.app.android.magna.exception.LocationException;
import com.app.android.magna.internal.annotations.EventStream;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.manager.device.DeviceManager;
import com.app.android.magna.manager.stores.StoreManager;
import com.app.android.magna.service.LocationService;
import com.app.android.magna.ui.adapter.StoreListAdapter;
import com.app.android.magna.ui.model.Location;

import java.util.LinkedList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.Subject;

public class StoreListActivity extends SessionActivity {

    /**
     * Intent extra keys written by intentFor and read back in onCreate, so both sides must use the
     * same strings.
     */
    private static final String MERCHANT_ID = "merchant_id";
    private static final String ARG_COUNTRY = "country";

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS_LOCATION = 1;

    /**
     * Created empty in onCreate and refilled by each loadDetails call; its item count becomes the
     * store count shown in the layout.
     */
    private StoreListAdapter adapter;
    private String merchantid;
    ActivityStoreListBinding binding;
    /**
     * Set only when startLocationService runs, so it stays null if GPS or permission never got
     * past the checks; onPause tests it before stopping the service.
     */
    private Intent locationIntent;
    /**
     * Shared location subject; listenForLocation subscribes to it twice, and the first value
     * drives the store lookup.
     */
    @EventStream(Location.class) @Inject Subject<Location, Location> locationStream;
    @Inject StoreManager storeManager;
    @Inject @Named("ui-error-handler") Action1<Throwable> errorHandler;
    @Inject DeviceManager deviceManager;
    private String country;
    public static final int SHOW_LOCATION_ERROR_REQUEST = 1;
    /**
     * Request code for the settings screen opened from either GPS dialog; onActivityResult matches
     * on it.
     */
    public static final int SHOW_SETTINGS_REQUEST = 2;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before listenForLocation below, which reads locationStream and
        // errorHandler.
        Components.store(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_list);
        binding.setHandler(this);

        Intent intent = getIntent();
        // Either extra is null if the starting intent lacks it; the values are passed on unchanged
        // to getStoreDetails.
        merchantid = intent.getStringExtra(MERCHANT_ID);
        country = intent.getStringExtra(ARG_COUNTRY);

        setSupportActionBar(binding.actionBar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // Moves the action bar title into the custom toolbar title view and clears the
            // built-in one, so the title is not drawn twice.
            binding.actionBar.toolbarTitle.setText(actionBar.getTitle());
            actionBar.setTitle(null);
        }

        // The list starts empty; stores arrive later, asynchronously, through loadDetails.
        adapter = new StoreListAdapter(new LinkedList<>(), this);
        binding.storeList.setAdapter(adapter);
        binding.storeList.setLayoutManager(new LinearLayoutManager(this));
        binding.storeList.setAdapter(adapter);

        // The subscription is made here, before onStart starts the location service, so it is
        // already in place when the first location is emitted.
        listenForLocation();
    }

    /**
     * Shows the progress indicator and waits for one location. On error it reports through
     * errorHandler and shows a non-cancelable dialog. OK in that dialog opens location settings,
     * falls back to general settings, or does nothing if neither screen resolves.
     */
    private void listenForLocation() {
        binding.setNetworkProgress(true);
        // take(1) completes after the first location, so later updates do not reload the list;
        // bindToLifecycle ends the subscription at the matching lifecycle event.
        locationStream.take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(location -> loadDetails(location), e -> {
                    errorHandler.call(e);
                    // setCancelable(false) leaves OK as the only way to close the dialog.
                    AlertDialog a = new AlertDialog.Builder(StoreListActivity.this, R.style.AppTheme_AlertDialog)
                            .setMessage(R.string.enable_gps_warning)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(0);
                                // queryIntentActivities confirms that some activity handles the
                                // intent, because startActivityForResult with an unresolvable
                                // action throws ActivityNotFoundException.
                                if (!getPackageManager().queryIntentActivities(intent,
                                        PackageManager.MATCH_DEFAULT_ONLY).isEmpty())
                                {
                                    startActivityForResult(intent, SHOW_SETTINGS_REQUEST);
                                }
                                else
                                {
                                    // Falls back to the general settings screen; if that has no
                                    // handler either, the dialog closes with no further action.
                                    intent.setAction(android.provider.Settings.ACTION_SETTINGS);
                                    if (!getPackageManager().queryIntentActivities(intent,
                                            PackageManager.MATCH_DEFAULT_ONLY).isEmpty())
                                    {
                                        startActivityForResult(intent, SHOW_SETTINGS_REQUEST);
                                    }
                                }
                            }).create();
                    a.show();
                });
        // This second subscription ignores its values. retry() re-subscribes after other errors, so
        // it stays attached until the lifecycle ends it. An error from the location service ends
        // the shared subject, which hands it at once to every new subscriber, so that one ends
        // this subscription too (the first one reports it).
        locationStream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .retry((attempt, e) -> !(e instanceof LocationException
                        || e instanceof GooglePlayException))
                .subscribe(location -> {
                }, e -> {
                });
    }

    /**
     * Handles only the settings round trip; any other request code goes to the superclass.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
        case SHOW_SETTINGS_REQUEST:
            if (resultCode == RESULT_CANCELED) {
                // The settings screen sets no result, so cancel also comes back when the user
                // turned GPS on; only when it is still off did the user decline to enable it.
                if (!((LocationManager) getSystemService(LOCATION_SERVICE))
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // GPS is still off, so the activity closes instead of waiting for a location.
                    finish();
                }
            }
            else {
                // Any other result subscribes to the location stream again, which also turns the
                // progress indicator back on.
                listenForLocation();
            }
            break;
        default:
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears old rows, then fetches stores for this location, merchant id and country on the
     * computation scheduler and delivers them on the main thread.
     */
    private void loadDetails(Location location) {
        adapter.clear();
        storeManager.getStoreDetails(location, merchantid, country)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnTerminate(() -> {
                    binding.setNetworkProgress(false);
                    binding.setStoreCount(adapter.getItemCount());
                })
                .subscribe(stores -> {
                    // A null result leaves the list empty instead of failing; a non-null list is
                    // appended to the adapter that was cleared above.
                    if (stores == null) {
                        adapter.clear();
                    }
                    else {
                        adapter.addAll(stores);
                    }
                }, errorHandler);
    }

    @Override protected void onResume() {
        super.onResume();
    }

    /**
     * onStart also runs when the user comes back from the settings screen or another activity, so
     * GPS and permission are checked again each time.
     */
    @Override protected void onStart() {
        super.onStart();
        checkGpsPermission();
    }

    /**
     * With GPS on it moves on to the permission check. Otherwise it shows the same settings dialog
     * as the error path in listenForLocation, and the outcome arrives in onActivityResult.
     */
    private void checkGpsPermission() {

        LocationManager manager = (LocationManager)getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location being on does not count.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkForRequiredPermission();
        }
        else {
            AlertDialog a = new AlertDialog.Builder(StoreListActivity.this, R.style.AppTheme_AlertDialog)
                    .setMessage(R.string.enable_gps_warning)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(
                                android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        intent.setFlags(0);
                        if (!getPackageManager().queryIntentActivities(intent,
                                PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                            startActivityForResult(intent, SHOW_SETTINGS_REQUEST);
                        }
                        else {
                            intent.setAction(android.provider.Settings.ACTION_SETTINGS);
                            if (!getPackageManager().queryIntentActivities(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                                startActivityForResult(intent, SHOW_SETTINGS_REQUEST);
                            }
                        }
                    }).create();
            a.show();
        }
    }

    /**
     * Starts the location service at once if fine location permission is held. Otherwise it
     * requests the permission, first showing an explanation when the system says a rationale
     * should be shown.
     */
    private void checkForRequiredPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.title_need_location_permission)
                        .setMessage(R.string.warn_need_location_permission)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            requestLocationPermission();
                        }).show();
            }
            else {
                // ask for permission, no dialog needed
                requestLocationPermission();
            }
        }
        else {
            startLocationService();
        }
    }

    /**
     * Asks for fine and coarse location in that order, and the answer comes back through
     * onRequestPermissionsResult with the same request code. Below API 23 nothing is requested,
     * because permissions are granted at install time there.
     */
    private void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[] {
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION },
                    REQUEST_PERMISSIONS_LOCATION);
        }
    }

    /**
     * Starts the location service if either of the two requested permissions was granted; grant
     * results follow the fine, coarse order used in the request. An empty result array, which
     * Android delivers when the request is interrupted, leads to the denial dialog, where the user
     * can ask again or close the activity.
     */
    @Override public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_LOCATION) {
            // Received permission result for location permission.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                startLocationService();
            }
            else {
                new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.title_location_permission_denied)
                        .setMessage(R.string.warn_location_permission_denied)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            requestLocationPermission();
                        })
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                            finish(); // no location permission
                        })
                        .show();
            }
        }
        // Passed on for every request code, including the one handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The intent is kept so onPause can stop the same service.
     */
    private void startLocationService() {
        locationIntent = LocationService.newIntent(this);
        startService(locationIntent);
    }

    /**
     * Builds the launch intent with the two extras that onCreate reads back.
     */
    public static Intent intentFor(Context context, String merchantid, String country) {
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra(MERCHANT_ID, merchantid);
        intent.putExtra(ARG_COUNTRY, country);
        return intent;
    }

    /**
     * Stops the service started by startLocationService when the activity pauses; nothing happens
     * if it was never started.
     */
    @Override protected void onPause() {
        if (locationIntent != null) {
            stopService(locationIntent);
        }
        super.onPause();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // Up closes the screen with the same reverse slide animation as the back button.
            this.finish();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Reverse slide transition for leaving the screen.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
