/*
 * Gates entry to the main screen: on start it checks six location, alarm and notification
 * permissions and asks for all of them when any one is missing. When a location permission is
 * held, it reads the last known location. It fetches the remote config once location is allowed or
 * refused for good. checkUpdates copies the config into shared values in Constants and
 * MainActivity, saves the filtered type list to default preferences, and always ends in gotoMain
 * or gotoUpdate, each of which clears the task and finishes this activity. The location read and
 * the config request are both asynchronous and unordered, so the main screen may open before
 * currentLocation is filled.
 */
package com.ds.find;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ds.find.databinding.DsMapsActivityPermissionBinding;
import com.ds.find.main.MainActivity;
import com.ds.find.main.data.models.config.ConfigResp;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.utils.Constants;
import com.ds.find.utils.LoadConfig;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Ties the answer in onRequestPermissionsResult to the requests made here; both request calls
     * use this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    private DsMapsActivityPermissionBinding binding;
    /**
     * Last known location, kept in a static so it can be read without a reference to this
     * activity; volatile makes a write from the location callback visible to other threads. It
     * stays null until a non-null location arrives, and a null result keeps the previous value.
     */
    public static volatile Location currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DsMapsActivityPermissionBinding.inflate(getLayoutInflater());
        // The no-title feature is requested before setContentView, since window features must be
        // set before content is added; the binding above is only inflated, not yet attached.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        // Check if permissions are granted
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_EXACT_ALARM)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.SCHEDULE_EXACT_ALARM)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.SET_ALARM)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            // Permissions are granted, load the location and the remote config
            setUpCurrentLoc();
            checkUpdates();

        } else {
            // Request permissions
            ActivityCompat.requestPermissions(this, new String[]{
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.SET_ALARM,
                            android.Manifest.permission.USE_EXACT_ALARM,
                            Manifest.permission.SCHEDULE_EXACT_ALARM,
                            android.Manifest.permission.POST_NOTIFICATIONS
                    },
                    PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, which is ACCESS_FINE_LOCATION in both request arrays;
        // an empty result array, which the system gives when the request is cancelled, falls
        // through to the other branches.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, load the location and the remote config
            setUpCurrentLoc();
            checkUpdates();

        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Only approximate location was allowed: the screens work with it
            setUpCurrentLoc();
            checkUpdates();

        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Location refused for good: the system would answer a new request at once with a
            // denial, so go on without a location, which the screens handle
            checkUpdates();

        } else {
            // Permission denied, tell the user and ask again
            Toast.makeText(this, "Permission to access the location is required for using the app.", Toast.LENGTH_SHORT).show();
            // The user can still be asked, so the request is shown again; it no longer includes
            // the alarm permissions.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.POST_NOTIFICATIONS},
                    PERMISSION_REQUEST_CODE);

        }
    }

    /**
     * Sends the cached user token to fetch the config. Every path ends in gotoMain or gotoUpdate.
     */
    public void checkUpdates() {
        // The token comes from User, which reads userToken from default preferences on each call.
        // Retrofit runs the call off the main thread and delivers onResponse or onFailure on the
        // main thread, so the callbacks can change shared state and start activities directly.
        RetrofitSource.getInstance().getService().getConfig(User.getInstance().getToken(getBaseContext())).enqueue(new Callback<ConfigResp>() {
            @Override
            public void onResponse(Call<ConfigResp> call, Response<ConfigResp> response) {
                if (response.isSuccessful()) {
                    ConfigResp c = response.body();

                    if (c != null) {
                        Constants.questions = c.getPromptsChain();
                        // Stored scaled by 1000: an interval of 30 from the server becomes 30000.
                        MainActivity.PING_DELAY = c.getPingInterval() * 1000;
                        Constants.barred_POIs = c.getBarredPOIs();
                        // The barred POIs are taken out of the type list before the saved filter
                        // is intersected with the result, so this must stay ahead of the
                        // intersection.
                        Constants.types_filter_data = LoadConfig.difference(Constants.types_filter_data, Constants.barred_POIs);
                        Constants.opportunityCount = c.getOpportunityCount();
                        Constants.radius = c.getRadius();

                        Constants.types_filtered_value = LoadConfig.intersection(Constants.types_filter_data, Constants.types_filtered_value);

                        // The filtered values are copied into a HashSet, which drops duplicates,
                        // and written under types_filtered_value; apply saves asynchronously and
                        // returns at once.
                        HashSet<String> typeItems = new HashSet<>(Arrays.asList(Constants.types_filtered_value));

                        SharedPreferences prefs = PreferenceManager
                                .getDefaultSharedPreferences(getBaseContext());
                        prefs.edit().putStringSet("types_filtered_value", typeItems).apply();
                    }
                    if (c == null) {
                        // A successful response with no body keeps the current settings
                        gotoMain();
                        return;
                    }
                    // Compare the installed version code with the one reported by the server
                    if (18 < c.getVersionCode()) {
                        // Example: a reported version code of 19 gives 18 < 19, so the update
                        // screen opens with the server's force flag; a code of 18 or lower goes to
                        // the main screen.
                        Log.i("Update", "Available");
                        gotoUpdate(c.isForceUpdate());
                    } else {
                        Log.i("Update", "Not Available");

                        gotoMain();
                    }
                } else {
                    // A non-2xx response also goes to the main screen, with every config value
                    // left as it was.
                    Log.i("Update", "API returned Null");

                    gotoMain();

                }

            }

            @Override
            public void onFailure(Call<ConfigResp> call, Throwable t) {
                // A network or parsing failure likewise leads to the main screen without changing
                // any config value.
                t.printStackTrace();

                Log.i("Update", "Failure occurred in calling API");
                gotoMain();
            }
        });
    }

    /**
     * close carries the server's force flag to UpdateActivity, which hides its close button when
     * it is true. NEW_TASK with CLEAR_TASK replaces the whole task, so back does not return here,
     * and finish ends this activity as well.
     */
    public void gotoUpdate(boolean close) {
        startActivity(new Intent(getBaseContext(), UpdateActivity.class).putExtra("close", close).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void gotoMain(){
        // Each entry to the main screen through here resets searchType to gps in default
        // preferences before the screen starts.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        prefs.edit().putString("searchType", "gps").apply();
        startActivity(new Intent(getBaseContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void setUpCurrentLoc(){
        FusedLocationProviderClient fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(this);

        // getLastLocation gives a cached fix without requesting a new one, and its result may be
        // null when none is known. It is only reached once a location permission is held, which
        // the call needs.
        Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
        locationResult.addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if(location != null) currentLocation = location;
            }
        })
        .addOnFailureListener(new OnFailureListener() {
            // A failure is ignored, leaving currentLocation as it was.
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }

}
