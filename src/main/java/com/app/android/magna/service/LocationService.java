/*
 * Started service that pushes device locations into an app-wide Observer taken from Components.
 * Each start builds any missing pieces (the Google Play services client, a background scheduler
 * and the stream) and then connects the client. Once connected, the fused provider sends a recent
 * cached fix, if there is one, followed by periodic updates. If the connection fails, the error
 * goes to the stream and the platform LocationManager takes over, giving a cached or single-update
 * first fix and then periodic updates. Missing permissions, a suspended connection or an
 * out-of-service provider also send an error to the stream and stop the service.
 */
package com.app.android.magna.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.android.magna.exception.GooglePlayException;
import com.app.android.magna.exception.LocationException;
import com.app.android.magna.internal.di.component.Components;
import com.app.android.magna.ui.model.Location;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LocationService extends Service implements
        android.location.LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener {
    /**
     * Values in milliseconds and metres: updates come at most once a minute, and DEFAULT_INTERVAL
     * is 60000 * 15 = 900000 ms, or fifteen minutes.
     */
    private static final int DEFAULT_FASTEST_INTERVAL = 60000;
    private static final int DEFAULT_DISPLACEMENT = 2;
    private static final int DEFAULT_INTERVAL = DEFAULT_FASTEST_INTERVAL * 15;

    /**
     * Applied on the fused path only when no usable cached fix exists. They allow updates every
     * second with no distance threshold, so a first fix arrives quickly.
     */
    private static final int AGGRESSIVE_FASTEST_INTERVAL = 1000;
    private static final int AGGRESSIVE_DISPLACEMENT = 0;

    private GoogleApiClient googleApiClient;
    private LocationManager locationManager;
    /**
     * Keeps startListeningUsingLocationManager from registering twice, and stopListening clears it
     * so a later fallback can register again.
     */
    private boolean listeningUsingLocationManager = false;
    private Scheduler bgThread;
    /**
     * The single sink for every path; init sets it once and never replaces it.
     */
    private Observer<Location> stream;

    @Override
    public void onDestroy() {
        // Disconnects the fused client and removes any LocationManager updates before the service
        // goes away.
        stopListening();
        super.onDestroy();
    }

    private void stopListening() {
        if (listeningUsingLocationManager) {
            listeningUsingLocationManager = false;
        }

        googleApiClient.disconnect();
        if (locationManager != null) {
            // removeUpdates runs only while the fine or coarse location permission is held.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ) {
                locationManager.removeUpdates(this);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // init() fills in only the pieces that are still null, so repeated starts reuse the
        // client, scheduler and stream but call connect() again.
        init();
        startListening();
        return super.onStartCommand(intent, flags, startId);
    }

    private void init() {
        if (googleApiClient == null) {
            // Registers this service for both connection outcomes; onConnected and
            // onConnectionFailed decide which source supplies locations.
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        if (bgThread == null) {
            bgThread = Schedulers.newThread();
        }

        if (stream == null) {
            stream = Components.app().locationStream();
        }
    }

    private void startListening() {
        // Listening always starts with the fused provider; the LocationManager path is entered
        // only from onConnectionFailed.
        startListeningUsingGls();
    }

    private void startListeningUsingGls() {
        googleApiClient.connect();
    }

    private void startListeningUsingLocationManager() {
        // Assigned on every call so that stopListening has a manager to remove updates from once
        // this path has run.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (listeningUsingLocationManager) {
            return;
        }

        listeningUsingLocationManager = true;
        Context context = getBaseContext();

        int criteriaAccuracy;
        // Fine permission selects fine accuracy and coarse-only selects coarse. With neither, the
        // stream gets an error and the service stops.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            criteriaAccuracy = Criteria.ACCURACY_FINE;
        } else if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            criteriaAccuracy = Criteria.ACCURACY_COARSE;
        } else {
            stream.onError(new LocationException("no permissions"));
            stopSelf();
            return;
        }

        // With both GPS and network turned off there is nothing to listen to, so the error is
        // reported but the service keeps running.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            stream.onError(new LocationException("service disabled"));
            return;
        }

        Criteria criteria = new Criteria();
        criteria.setAccuracy(criteriaAccuracy);
        // Passing true limits the choice to enabled providers that best meet the accuracy
        // criterion.
        String provider = locationManager.getBestProvider(criteria, true);
        // The first-fix lookup runs on bgThread, and whatever it emits goes straight to the stream
        // on that same thread.
        Observable
                .<Location>create(subscriber -> {
                    Location first = filterLastKnownLocation(locationManager.getLastKnownLocation(provider));
                    if (first != null) {
                        subscriber.onNext(first);
                    } else {
                        Timber.d("LM: didn't get the last location from provider: %s", provider);
                        // When the chosen provider is GPS and its cached fix is rejected, the
                        // network provider's cached fix is tried before asking for fresh ones.
                        if (provider.equals(LocationManager.GPS_PROVIDER) && !provider.equals(LocationManager.NETWORK_PROVIDER)) {
                            Timber.d("LM: getting the last location from network provider");
                            Location networkLocation = filterLastKnownLocation(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                            if (networkLocation != null) {
                                subscriber.onNext(networkLocation);
                                return;
                            } else {
                                Timber.d("LM: didn't get the last location even from network provider");
                            }
                        }

                        // no cached location: ask the enabled providers for a single fresh fix
                        Looper looper = Looper.getMainLooper();
                        // Both enabled providers may each deliver one fix through
                        // onLocationChanged on the main looper, so the stream can receive two
                        // early locations.
                        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            Timber.d("LM: starting one-off fast update using network provider");
                            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, looper);
                        }
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            Timber.d("LM: starting one-off fast update using GPS provider");
                            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, looper);
                        }
                    }
                })
                .subscribeOn(bgThread)
                .observeOn(Schedulers.immediate())
                .subscribe(stream::onNext);

        Timber.d("LM: starting listener");
        // Periodic updates use the one-minute and 2 m defaults. They are registered right away,
        // while the first-fix lookup may still be running on bgThread.
        locationManager.requestLocationUpdates(provider, DEFAULT_FASTEST_INTERVAL, DEFAULT_DISPLACEMENT, this);
    }

    /**
     * Returns null when accuracy is 0.7 m or less, or when the fix is more than 10 s old. E.g. a fix
     * 5 s old with 15 m accuracy is converted, while one 30 s old is dropped. Only latitude and
     * longitude are kept.
     */
    private Location filterLastKnownLocation(android.location.Location lastLocation) {
        if (lastLocation != null) {
            final long currentTime = System.currentTimeMillis();
            final long lastKnownLocationTime = lastLocation.getTime();

            // A fix with no accuracy reports 0.0 and is therefore dropped as well.
            if (lastLocation.getAccuracy() <= 0.7 ||
                    currentTime - lastKnownLocationTime > 10000) {
                return null;
            }

            return Location
                    .builder()
                    .latitude(lastLocation.getLatitude())
                    .longitude(lastLocation.getLongitude())
                    .build();
        }

        return null;
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        // Fixes from both paths arrive here, because this one method satisfies both listener
        // interfaces. Each is reduced to latitude and longitude, with no age or accuracy filter.
        stream.onNext(Location
                .builder()
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build());
    }

    @Override
    public void onStatusChanged(String s, int status, Bundle bundle) {
        // Only OUT_OF_SERVICE ends the service; the other statuses are ignored.
        if (status == android.location.LocationProvider.OUT_OF_SERVICE) {
            stream.onError(new LocationException());
            stopSelf();
        }
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
        // A disabled provider causes a full restart, which reconnects the fused client rather than
        // resuming the LocationManager path.
        stopListening();
        startListening();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is only started.
        return null;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Timber.d("GLS: connected");
        // The service bails out only when both permissions are missing; either one is enough to
        // continue.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            stream.onError(new LocationException("no permissions"));
            stopSelf();
            return;
        }

        // A cached fused fix passes through the same age and accuracy filter as the
        // LocationManager path.
        Location last = filterLastKnownLocation(LocationServices.FusedLocationApi.getLastLocation(googleApiClient));
        final LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setSmallestDisplacement(DEFAULT_DISPLACEMENT);
        locationRequest.setFastestInterval(DEFAULT_FASTEST_INTERVAL);
        locationRequest.setInterval(DEFAULT_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // With a usable cached fix, the stream gets it at once and the balanced settings stay.
        // Without one, the fastest interval drops from 60000 to 1000 ms and the displacement to 0,
        // while the 900000 ms interval is unchanged.
        if (last != null) {
            stream.onNext(last);
        } else {
            Timber.d("GLS: didn't receive last known location");
            locationRequest.setFastestInterval(AGGRESSIVE_FASTEST_INTERVAL);
            locationRequest.setSmallestDisplacement(AGGRESSIVE_DISPLACEMENT);
        }

        // Fused updates reach the stream through onLocationChanged.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.e("GLS: connection suspended (cause: %d)", i);
        stream.onError(new LocationException("GLS: connection suspended (cause: " + i + ")"));
        stopSelf();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.e("GLS: connection failed");
        // The failure goes to the stream and then the LocationManager fallback starts; the service
        // is not stopped here.
        stream.onError(new GooglePlayException(connectionResult));
        Timber.i("starting the backup method");
        startListeningUsingLocationManager();
    }


    /**
     * Intent for startService with no extras, so every start runs the same init-and-connect
     * sequence.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, LocationService.class);
    }
}
