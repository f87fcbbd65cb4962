/*
 * Checks the profile tab of MainActivity. It covers the user's name and phone from the decode
 * request, the in-progress and onboarded counts, the version label, the reminders button and
 * logout. Leads are set through the API with the token saved in prefs; then the tab is selected
 * and await polls until its text views are filled. One test empties the user's profile on the test
 * server, so the decode reply lacks name and phone. A restart at login with a cleared task is then
 * expected.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import com.ds.find.auth.LoginActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.MyRemindersActivity;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.utils.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab, reached through the main screen's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppHarness {

    /**
     * Screen under test; select() and text() read from it, so it must be assigned before either is
     * called.
     */
    private MainActivity activity;

    /** Selects a tab and waits until its requests have been answered. */
    private void select(int item) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(item);
        await(() -> true);
    }

    private MainActivity openProfile() throws Exception {
        activity = startSignedIn();
        select(R.id.navigation_profile);
        // A non-empty number shows the decode reply has been applied to the tab.
        await(() -> text(R.id.number).length() > 0);
        return activity;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void setLead(String poiId, String status) throws Exception {
        // Reads the token sign-in saved, so it must be called after startSignedIn.
        RetrofitSource.getInstance().getService().updateMerchantStatus(prefs.getString("userToken", null),
                new MerchantStatusUpdateReq(poiId, status, null, null, new String[0])).execute();
    }

    @Test
    public void showsUserCountsAndVersion() throws Exception {
        activity = startSignedIn();
        // Leads are set after start but before the tab opens, so the counts come from the tab's
        // own request: 1 in progress, 2 onboarded.
        setLead("101", "in_progress");
        setLead("102", "onboarded");
        setLead("103", "onboarded");
        select(R.id.navigation_profile);
        await(() -> text(R.id.final_stat).length() > 0 && text(R.id.number).length() > 0);
        assertEquals("Asha Rao", text(R.id.name));
        assertEquals(PHONE, text(R.id.number));
        // Each label keeps a trailing space and its count sits in a separate view.
        assertEquals("In Progress ", text(R.id.initial_stat_text));
        assertEquals("1", text(R.id.initial_stat));
        assertEquals("Onboarded ", text(R.id.final_stat_text));
        assertEquals("2", text(R.id.final_stat));
        assertEquals("Version: 0.2.0", text(R.id.version_name));
    }

    @Test
    public void countsAreReloadedOnEachVisit() throws Exception {
        openProfile();
        // Zero before any lead exists.
        await(() -> text(R.id.initial_stat).equals("0"));
        setLead("101", "in_progress");
        // Switching to Home and back must request the counts again, so the value moves from 0 to
        // 1.
        select(R.id.navigation_home);
        select(R.id.navigation_profile);
        await(() -> text(R.id.initial_stat).equals("1"));
    }

    @Test
    public void decodeWithoutNameOrPhoneSendsToLogin() throws Exception {
        activity = startSignedIn();
        // The account's profile is cleared on the server while its session stays valid.
        JsonObject asha = server.user(1);
        asha.remove("firstName");
        asha.remove("lastName");
        asha.remove("phoneNumber");
        select(R.id.navigation_profile);
        Intent login = awaitStarted(LoginActivity.class);
        // Both flags must be set, so login starts a fresh task with the main screen cleared from
        // it.
        assertTrue((login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void myRemindersOpensRemindersScreen() throws Exception {
        openProfile();
        activity.findViewById(R.id.my_reminder_btn).performClick();
        // The reminders screen is told it was opened from the profile.
        assertEquals("profile", awaitStarted(MyRemindersActivity.class).getStringExtra("from"));
    }

    /** Only what happens before the 500 ms delayed restart; the looper's clock is never moved on. */
    @Test
    public void logoutClearsSessionAndSendsKpi() throws Exception {
        openProfile();
        Location here = new Location("test");
        here.setLatitude(12.9348);
        here.setLongitude(77.6229);
        // The logout KPI takes its coordinates from PermissionActivity.currentLocation, so it is
        // set before the click.
        PermissionActivity.currentLocation = here;
        activity.findViewById(R.id.logout_btn).performClick();
        // Token and domain are gone as soon as the click returns, before any delayed step.
        assertNull(prefs.getString(Constants.KEY_USER_TOKEN, null));
        assertNull(prefs.getString(Constants.KEY_DOMAIN, null));
        await(() -> server.kpis().stream().anyMatch(k -> k.get("action").getAsString().equals("Logged Out")));
        JsonObject kpi = server.kpis().stream().filter(k -> k.get("action").getAsString().equals("Logged Out")).findFirst().get();
        // The KPI carries user 1 and the set location, to within 1e-9 degrees.
        assertEquals(1, kpi.get("userId").getAsInt());
        assertEquals(12.9348, kpi.get("latitude").getAsDouble(), 1e-9);
        assertEquals(77.6229, kpi.get("longitude").getAsDouble(), 1e-9);
        // The restart will open the launcher activity, which finds no token and goes to login.
        assertEquals(SplashScreenActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }
}
