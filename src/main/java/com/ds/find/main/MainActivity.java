/*
 * Hosts the bottom-navigation screens and holds process-wide state that other screens read: the
 * last known device location in currentLocation and a single repeating KPI ping. onCreate requests
 * the last location once and wires the navigation view to the nav host. It switches to the leads
 * tab when the "goto" extra asks for it, and starts the ping loop only if no handler exists yet.
 */
package com.ds.find.main;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.ds.find.R;
import com.ds.find.databinding.DsMapsActivityMainBinding;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.utils.Constants;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class MainActivity extends AppCompatActivity {

  private DsMapsActivityMainBinding binding;
  SharedPreferences prefs;
  /**
   * Static so other screens can pass it to distance helpers; it stays null until a last-known
   * location is delivered and is only ever assigned in onSuccess below.
   */
  public static Location currentLocation;

  /**
   * Static, so the check in onCreate starts the ping loop only for the first MainActivity
   * instance; later instances, such as those launched with clear-task flags, find it set and add
   * no second loop.
   */
  public static volatile Handler pingHandler;

  public static int PING_DELAY = 30000;

  boolean doubleBackToExitPressed = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DsMapsActivityMainBinding.inflate(getLayoutInflater());
    // Full-screen window without a title bar
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow()
            .setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(binding.getRoot());

    FusedLocationProviderClient fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this);

    Task<Location> locationResult = fusedLocationClient.getLastLocation();
    locationResult
            .addOnSuccessListener(
                    new OnSuccessListener<Location>() {
                      @Override
                      public void onSuccess(Location location) {
                        // getLastLocation can deliver null when no fix is cached; a null result
                        // keeps whatever location was stored before.
                        if (location != null) {
                          currentLocation = location;
                        }
                      }
                    })
            .addOnFailureListener(
                    new OnFailureListener() {
                      @Override
                      public void onFailure(@NonNull Exception e) {
                      }
                    });

    // Passing each menu ID as a set of Ids because each
    // menu should be considered as top level destinations.
    new AppBarConfiguration.Builder(
                    R.id.navigation_home,
                    R.id.navigation_my_leads,
                    R.id.navigation_profile)
                    .build();
    NavController navController =
            Navigation.findNavController(this, R.id.nav_host_fragment_ds_maps_activity_main2);
    NavigationUI.setupWithNavController(binding.navView, navController);
    binding.navView.setSelectedItemId(R.id.navigation_home);
    binding.navView.setOnItemReselectedListener(item -> {
      // Reselecting the current tab does nothing
    });

    String gotoActivity = getIntent().getStringExtra("goto");
    // LeadsCtaActivity's back handler sends "MyLeads" here; home was selected just above, so this
    // second selection replaces it.
    if (gotoActivity != null && gotoActivity.equals("MyLeads")) {
      updateBottomNavigation(R.id.navigation_my_leads);
    }

    if (pingHandler == null) {
      pingHandler = new Handler();
      pingHandler.postDelayed(pingTask, PING_DELAY);
    }
  }

  private Runnable pingTask =
          new Runnable() {
            @Override
            public void run() {
              // The log line is written only when a location is known, but the KPI event is sent
              // on every tick. The task then reposts itself, so pings repeat every PING_DELAY ms
              // (30 s) for as long as the handler runs.
              if (currentLocation != null) {
                Log.i("kpi", Constants.KPIAction[2]);
              }
              KPICall kpiCall =
                      new KPICall(getBaseContext(), null, null, Constants.KPIAction[2]);
              kpiCall.sendKPI();

              pingHandler.postDelayed(this, PING_DELAY);
            }
          };

  public void updateBottomNavigation(int itemId) {
    binding.navView.setSelectedItemId(itemId);
  }

  @Override
  public void onBackPressed() {
    // Every press posts a 2000 ms reset, so a second press within two seconds of the first
    // finishes the activity.
    if (doubleBackToExitPressed) {
      finish();
    } else {
      doubleBackToExitPressed = true;
      Toast.makeText(this, "Please press Back again to exit", Toast.LENGTH_SHORT).show();
    }
    // time window to press back again
    new Handler()
        .postDelayed(() -> doubleBackToExitPressed = false, 2000);
  }
}
