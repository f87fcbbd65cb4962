/*
 * Exercises the app's launch path under Robolectric against the harness's stub server. The splash
 * screen sends a saved token either to the permission screen or to login. The permission screen
 * turns the user's answer into the main screen or the update screen, and LoadConfig fills the
 * filter arrays in Constants and the saved preferences. The tests share state through static
 * fields of Constants and MainActivity and through prefs, so each test sets the values it later
 * checks before acting. answer() feeds permission results back through the normal dispatch, and
 * loadConfig() runs one config load and waits for it to signal completion.
 */
package com.ds.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.ds.find.auth.LoginActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.utils.Constants;
import com.ds.find.utils.LoadConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/** Issue 4, jobs 4 to 7: relaunch, the permission screen, LoadConfig and the update screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppHarness {

    /**
     * Turns varargs or arrays into a set, so selections whose order does not matter can be
     * compared with assertEquals, including against the string sets saved in prefs.
     */
    private static HashSet<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /** The user's answer to the last permission request, delivered as the system delivers it. */
    private static void answer(PermissionActivity activity, int result) {
        // The answer is sized from the last request, so every permission that was asked gets the
        // same result, whether six were asked or three.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        // These extras carry the permission names and results in the form the activity unpacks for
        // a permission result, so its callback runs through the real dispatch path instead of
        // being called directly.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The request code is taken from the same request, so the activity matches this answer to
        // the request it actually made.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, data);
    }

    private void loadConfig() {
        // The flag is cleared first, so the wait below ends only when this load sets it, not on a
        // true value left by an earlier load.
        Constants.callLoadOpportunies.setValue(false);
        new LoadConfig(app).loadConfig();
        await(() -> Constants.callLoadOpportunies.getValue());
    }

    @Test
    public void relaunchWithSavedTokenDecodesAndLoadsConfigAnUnknownTokenLogsIn() throws Exception {
        signIn();
        // With the user id removed, the launch must recover it, which the check below expects as
        // 1.
        prefs.edit().remove("userId").commit();
        // The API base is blanked so the assertion after launch proves the splash path set it to
        // the stub server's URL.
        Constants.API = "";
        Robolectric.setupActivity(SplashScreenActivity.class);
        // Runs the main looper 1500 ms ahead so the splash screen's delayed step fires.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        awaitStarted(PermissionActivity.class);
        assertEquals(server.getBaseUrl(), Constants.API);
        assertEquals(1, prefs.getInt("userId", -1));
        await(() -> Constants.callLoadOpportunies.getValue());
        // Six types come from the seeded config; the permission test shows one of them,
        // liquor_store, is barred later and five remain.
        assertEquals(6, Constants.types_filter_data.length);

        // A token the server does not recognise makes the next launch go to login instead of the
        // permission screen.
        prefs.edit().putString("userToken", "unknown").commit();
        Robolectric.setupActivity(SplashScreenActivity.class);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        awaitStarted(LoginActivity.class);

        // No server answers: the token cannot be checked, so the user signs in again.
        server.stop();
        Robolectric.setupActivity(SplashScreenActivity.class);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        awaitStarted(LoginActivity.class);
    }

    @Test
    public void permissionDeniedAsksAgainThenAllowAppliesConfigAndOpensMain() throws Exception {
        signIn();
        // The config is loaded before the permission screen, so the barred type is still selected
        // here, and its later removal proves the permission screen applies the config again.
        loadConfig();
        assertTrue(Arrays.asList(Constants.types_filtered_value).contains("liquor_store"));
        // Set to "address" so the final check proves a grant switches the search type to "gps".
        prefs.edit().putString("searchType", "address").commit();
        // Zeroed so the later checks for 30000, 2.0 and 10 can only pass if the permission screen
        // wrote them.
        MainActivity.PING_DELAY = 0;
        Constants.radius = 0;
        Constants.opportunityCount = 0;

        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The first request covers six permissions. After a retryable deny, the next request
        // narrows to fine and coarse location plus notifications.
        assertEquals(6, shadowOf(permission).getLastRequestedPermission().requestedPermissions.length);
        // A first "Deny": the system can still ask.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Fine location is marked as still askable, so this deny is treated as retryable: a toast
        // explains why location is needed and a narrower request follows.
        answer(permission, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission to access the location is required for using the app.", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS}, shadowOf(permission).getLastRequestedPermission().requestedPermissions);
        // Running queued work checks that the deny did not make the screen finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(permission.isFinishing());

        // Permissions are granted on the app before the answer arrives, so any check the screen
        // makes after its callback agrees with the answer.
        grantPermissions();
        answer(permission, PackageManager.PERMISSION_GRANTED);
        awaitStarted(MainActivity.class);
        assertTrue(permission.isFinishing());
        // One question is built for each entry of the config's promptsChain.
        assertEquals(server.seed().getAsJsonObject("config").getAsJsonArray("promptsChain").size(), Constants.questions.size());
        assertEquals(30000, MainActivity.PING_DELAY);
        assertEquals(2.0, Constants.radius, 0);
        assertEquals(10, Constants.opportunityCount);
        // The barred type is dropped from both the offered list and the selection, and the pruned
        // selection of five is written back to prefs.
        assertArrayEquals(new String[]{"liquor_store"}, Constants.barred_POIs);
        assertFalse(Arrays.asList(Constants.types_filter_data).contains("liquor_store"));
        assertEquals(set("electronics", "grocery", "hardware", "pharmacy", "restaurant"), set(Constants.types_filtered_value));
        assertEquals(set(Constants.types_filtered_value), prefs.getStringSet("types_filtered_value", null));
        assertEquals("gps", prefs.getString("searchType", null));
    }

    @Test
    public void permissionScreenGoesOnWithApproximateOrRefusedLocationAndAnEmptyConfig() throws Exception {
        signIn();
        // Only approximate location allowed: the precise one is denied, yet the app goes on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only coarse location is held, and the request is answered with a denial, yet the screen
        // still moves on to main.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        answer(permission, PackageManager.PERMISSION_DENIED);
        awaitStarted(MainActivity.class);
        assertTrue(permission.isFinishing());

        // Location refused for good, with a config reply that has no body: the main screen all the same.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The seeded config is replaced with JSON null, so the config reply has no body to apply.
        server.seed().add("config", JsonNull.INSTANCE);
        permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        answer(permission, PackageManager.PERMISSION_DENIED);
        awaitStarted(MainActivity.class);
        assertTrue(permission.isFinishing());
    }

    @Test
    public void loadConfigSortsTypesSelectsAllFirstThenPrunesSavedSelections() throws Exception {
        signIn();
        JsonArray types = new JsonArray();
        // The types are seeded unsorted and in mixed case.
        for (String type : new String[]{"pharmacy", "Grocery", "electronics", "Hardware"}) types.add(type);
        server.seed().add("poiTypes", types);
        loadConfig();
        // The sort ignores case: a case-sensitive sort would put "Grocery" and "Hardware" before
        // "electronics".
        assertArrayEquals(new String[]{"electronics", "Grocery", "Hardware", "pharmacy"}, Constants.types_filter_data);
        // With nothing saved, every offered value starts selected; the turnover slabs and GST
        // statuses below follow the same rule.
        assertEquals(set(Constants.types_filter_data), set(Constants.types_filtered_value));
        String[] slabs = {"20-50 Lakhs", "50 Lakhs-1 Crore", "Above 1 Crore"};
        assertArrayEquals(slabs, Constants.turnover_filter_data);
        assertEquals(set(slabs), set(Constants.turnover_filtered_value));
        assertArrayEquals(new String[]{"Active", "Not Registered"}, Constants.gst_filter_data);
        assertEquals(set("Active", "Not Registered"), set(Constants.gst_filtered_value));

        // Each saved selection holds one value the config offers and one it does not: bakery, 0-20
        // Lakhs and Inactive.
        prefs.edit().putStringSet("types_filtered_value", set("pharmacy", "bakery"))
                .putStringSet("turnover_filtered_value", set("20-50 Lakhs", "0-20 Lakhs"))
                .putStringSet("gst_filtered_value", set("Not Registered", "Inactive")).commit();
        // The reload keeps only the saved values still on offer and writes the pruned sets back to
        // prefs.
        loadConfig();
        assertArrayEquals(new String[]{"pharmacy"}, Constants.types_filtered_value);
        assertArrayEquals(new String[]{"20-50 Lakhs"}, Constants.turnover_filtered_value);
        assertArrayEquals(new String[]{"Not Registered"}, Constants.gst_filtered_value);
        assertEquals(set("pharmacy"), prefs.getStringSet("types_filtered_value", null));
        assertEquals(set("20-50 Lakhs"), prefs.getStringSet("turnover_filtered_value", null));
        assertEquals(set("Not Registered"), prefs.getStringSet("gst_filtered_value", null));
    }

    /** From the permission screen, with the server naming a newer version. */
    private UpdateActivity openUpdate(boolean forceUpdate) throws Exception {
        signIn();
        grantPermissions();
        // Seeding versionCode and forceUpdate into the config makes the permission screen start
        // UpdateActivity, which awaitStarted below waits for.
        server.seed().getAsJsonObject("config").addProperty("versionCode", 19);
        server.seed().getAsJsonObject("config").addProperty("forceUpdate", forceUpdate);
        Robolectric.buildActivity(PermissionActivity.class).setup();
        Intent update = awaitStarted(UpdateActivity.class);
        // The default is the opposite of the expected value, so the check fails if the close extra
        // is missing entirely.
        assertEquals(forceUpdate, update.getBooleanExtra("close", !forceUpdate));
        // The screen is built again from the captured intent, because awaitStarted only returns
        // the intent.
        return Robolectric.buildActivity(UpdateActivity.class, update).setup().get();
    }

    @Test
    public void optionalUpdateCloseOpensMain() throws Exception {
        UpdateActivity update = openUpdate(false);
        View close = update.findViewById(R.id.close_btn);
        assertEquals(View.VISIBLE, close.getVisibility());
        // checkedPerformClick also checks the view can take a click, so a hidden close button
        // would fail here rather than pass quietly.
        assertTrue(shadowOf(close).checkedPerformClick());
        awaitStarted(MainActivity.class);
        assertTrue(update.isFinishing());
    }

    @Test
    public void forcedUpdateOpensDownloadPageAndClosesTheApp() throws Exception {
        UpdateActivity update = openUpdate(true);
        // A forced update hides close, so downloading is the only way forward.
        assertEquals(View.GONE, update.findViewById(R.id.close_btn).getVisibility());
        View download = update.findViewById(R.id.update_btn);
        assertTrue(shadowOf(download).checkedPerformClick());
        // The download button starts a VIEW intent for the download page and finishes the update
        // screen.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://app-download.example/latest", page.getDataString());
        assertTrue(update.isFinishing());
    }
}
