/*
 * Wraps the platform LocationManager to return a last known location and to start or stop GPS
 * updates for a screen. It is created with new and a context rather than started by the system,
 * and its permission requests and dialogs cast that context to Activity or HomeActivity. Each
 * public location method first calls checkForRequiredPermission. That method asks for fine and
 * coarse location when fine is denied, and otherwise registers this object for updates and stores
 * the provider's last known fix in the shared location field. The listener callbacks are empty, so
 * positions come only from last known fixes.
 */
package com.app.android.magna.ui.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.android.magna.R;
import com.app.android.magna.ui.activity.HomeActivity;

public class AppLocationService extends Service implements LocationListener {

    /**
     * Ten meters and 120000 ms (two minutes) are the minimum distance and time used when
     * checkForRequiredPermission registers a provider.
     */
    private static final long MIN_DISTANCE_FOR_UPDATE = 10;
    private static final long MIN_TIME_FOR_UPDATE = 120000;
    /**
     * Request code used by requestLocationPermission; checkPermission uses 123 instead, so result
     * handlers can see either value.
     */
    private static final int REQUEST_PERMISSIONS_LOCATION = 1;
    /**
     * Used only by startLocationServices: GPS updates at most every 60000 ms (one minute) and 2
     * meters.
     */
    private static final int DEFAULT_DISPLACEMENT = 2; //2 METERS
    private static final int DEFAULT_FASTEST_INTERVAL = 60000; // MILLISECONDS
    protected LocationManager locationManager;
    /**
     * Written by checkForRequiredPermission and getLocation; it keeps its previous value when no
     * provider qualifies, so getLocation can return an older fix or null.
     */
    Location location;
    /**
     * The request paths cast this to Activity or HomeActivity, so it must be one of those for them
     * to work.
     */
    private Context context;

    public AppLocationService(Context context) {
        this.context = context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Checks only coarse location. When it is missing, this either shows a rationale dialog whose
     * yes button requests it or requests it at once, and returns false without waiting, so callers
     * retry after the permission result.
     */
    public static boolean checkPermission(final Context context) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("Permission Required");
                alertBuilder.setMessage("GPS permission is required");
                alertBuilder.setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions((Activity) context,
                                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
                            }
                        });
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The condition short-circuits: the network provider is checked and registered only when the
     * GPS check fails and fine location is granted. The GPS last known fix is preferred, and the
     * network one is used when that is null.
     */
    public Location getLocation() {
        if (checkForRequiredPermission(LocationManager.GPS_PROVIDER)
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && checkForRequiredPermission(LocationManager.NETWORK_PROVIDER))) {
            if (locationManager != null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        return location;
    }

    public void startLocationServices() {
        if (locationManager != null && checkForRequiredPermission(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    DEFAULT_FASTEST_INTERVAL,
                    DEFAULT_DISPLACEMENT,
                    this
            );
        }
    }

    /**
     * removeUpdates detaches this listener from every provider it was registered with, but only
     * runs when the GPS check passes.
     */
    public void stopLocationsService() {
        if (locationManager != null && checkForRequiredPermission(LocationManager.GPS_PROVIDER)) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Returns true only when fine location is granted and the provider is enabled; on that path it
     * registers this object for updates and refreshes the location field. When fine location is
     * denied it asks for it, after a rationale dialog if the platform suggests one, and returns
     * false at once.
     */
    private boolean checkForRequiredPermission(String locationProvider) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((HomeActivity) context,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                new AlertDialog.Builder(context, R.style.AppTheme_AlertDialog)
                        .setTitle(R.string.title_need_location_permission)
                        .setMessage(R.string.warn_need_location_permission)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            requestLocationPermission();
                        }).show();
            } else { //not showing rationale
                requestLocationPermission();
            }
            return false;
        }
        // A disabled provider, such as GPS switched off in settings, gives false without
        // registering.
        if (locationManager.isProviderEnabled(locationProvider)) {
            locationManager.requestLocationUpdates(
                    locationProvider,
                    MIN_TIME_FOR_UPDATE,
                    MIN_DISTANCE_FOR_UPDATE,
                    this
            );
            if (locationManager != null) {
                location = locationManager.getLastKnownLocation(locationProvider);
                return true;
            }
        }
        return false;
    }

    /**
     * Asks for fine and coarse together; the answer comes back to the activity's permission-result
     * callback under REQUEST_PERMISSIONS_LOCATION.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions((HomeActivity) context, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSIONS_LOCATION);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty, so registered updates are dropped and location changes only through the last known
     * fix reads.
     */
    @Override
    public void onLocationChanged(Location locationObj) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
