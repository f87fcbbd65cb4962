/*
 * Publishes the most accurate recent device location as one shared LiveData, backed by fused
 * location updates that run only while it has active observers. onActive first checks that
 * location settings satisfy a high-accuracy request and only then subscribes, and onInactive
 * unsubscribes. Each fix goes into a buffer of at most ten locations, none more than ten seconds
 * older than the newest fix. The emitted value is the buffered fix with the smallest accuracy
 * radius.
 */
package com.ds.find.utils;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.ds.find.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LocationLiveData extends LiveData<Location> {

    public static final int UPDATE_INTERVAL_MS = 1000;
    private static final int MAX_STORED_LOCATIONS = 10;
    private static final int MAX_TIME_BUFFER = 10; //second

    /**
     * Created lazily by getInstance; the first caller's context decides which application context
     * is used.
     */
    private static LocationLiveData locationLiveData = null;

    private final Context context;
    private final List<Location> locations = new LinkedList<>();
    private final FusedLocationProviderClient fusedLocationClient;
    private final LocationCallback locationCallback;

    private LocationRequest locationRequest;

    private LocationLiveData(Context context) {
        // The application context is kept so the long-lived singleton does not hold an activity.
        this.context = context.getApplicationContext();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this.context);

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };
        createLocationRequest();
    }

    public static LocationLiveData getInstance(Context context) {
        if(locationLiveData == null){
            locationLiveData = new LocationLiveData(context);
        }
        return locationLiveData;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Play Services task listeners added without an executor run on the main thread, which
        // setValue in onNewLocation requires.
        checkLocationSettings()
                .addOnSuccessListener(settings -> {
                    // The last observer may have gone while the settings were checked; then
                    // onInactive has already run and no updates are wanted.
                    if (!hasActiveObservers()) return;
                    try {
                        // Updates are delivered on the main looper for the same reason; a missing
                        // location permission surfaces here as SecurityException.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                    } catch (SecurityException e) {
                        ToastUtils.show(context, R.string.merchant_acq_perm_loc_req);

                        // Null is not buffered, but the current best location, or null when the
                        // buffer is empty, is still published so observers get a value.
                        onNewLocation(null);
                    }
                })
                .addOnFailureListener(error -> {
                    ToastUtils.show(context, R.string.merchant_acq_perm_loc_req);
                    onNewLocation(null);
                });
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        } catch (SecurityException e) {
            onNewLocation(null);
        }
    }

    private void onNewLocation(Location location) {
        pushNewLocation(location);
        setValue(getMostAccurateLocation());
    }

    private void pushNewLocation(Location location) {
        if (location == null) return;

        // Pop old location
        if (locations.size() >= MAX_STORED_LOCATIONS) {
            // Evicts the oldest fix first, so the buffer never exceeds ten entries after the add
            // below.
            locations.remove(0);
        }

        // Remove too old location and push new one
        long currentTime = location.getTime();
        for (Iterator<Location> iterator = locations.iterator(); iterator.hasNext(); ) {
            Location temp = iterator.next();
            // Age is measured against the new fix's own timestamp, not the clock: for a fix at
            // 25000 ms, an entry at 14000 ms (11000 ms older) is removed and one at 15000 ms
            // (exactly 10000 ms older) is kept.
            if ((currentTime - temp.getTime()) > (MAX_TIME_BUFFER * 1000)) {
                iterator.remove();
            }
        }
        locations.add(location);
    }

    private Location getMostAccurateLocation() {
        if (locations.size() == 0) return null;

        Location mostAccurateLocation = locations.get(0);
        for (Location loc : locations) {
            // A smaller accuracy radius is better; the <= makes a tie go to the later, newer fix.
            if (loc.getAccuracy() <= mostAccurateLocation.getAccuracy()) mostAccurateLocation = loc;
        }
        return mostAccurateLocation;
    }

    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL_MS);
        locationRequest.setFastestInterval(UPDATE_INTERVAL_MS);
    }

    private Task<LocationSettingsResponse> checkLocationSettings() {
        // The settings check uses the same request as the updates, so both demand high accuracy at
        // a one-second interval.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .setAlwaysShow(true)
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(context);
        return client.checkLocationSettings(builder.build());
    }
}
