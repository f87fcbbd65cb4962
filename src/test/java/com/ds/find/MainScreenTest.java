/*
 * Drives MainActivity under Robolectric against the harness's test server. Each test opens the
 * home screen through HomeTest.openHome at a Koramangala location. It then checks one of these:
 * the bottom navigation's selected item and the fragment the NavHostFragment shows, the KPI ping
 * entries the server records over time, or the double-Back exit. Time moves only when the main
 * looper is idled, so delayed Handler posts run when the looper's clock passes them.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ds.find.main.LeadsCtaActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.main.ui.home.HomeFragment;
import com.ds.find.main.ui.myMerchants.MyMerchantsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** MainActivity's shell: its start tab, the "goto" extra, the KPI ping and Back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppHarness {

    /**
     * Reads the item the bottom navigation reports as selected. That can differ from the fragment
     * actually displayed, which shown() checks separately.
     */
    private static int selected(MainActivity main) {
        return ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId();
    }

    /**
     * The displayed fragment is the primary navigation fragment of the NavHostFragment's child
     * manager, not a fragment of the activity's own manager.
     */
    private static Object shown(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_ds_maps_activity_main2);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private long pings() {
        // Only KPI entries whose action is Ping are counted, so KPIs with other actions sent
        // during sign-in or startup don't shift the expected counts.
        return server.kpis().stream().filter(k -> k.get("action").getAsString().equals("Ping")).count();
    }

    @Test
    public void opensOnHome() throws Exception {
        MainActivity main = HomeTest.openHome(this, HomeTest.koramangala());
        assertEquals(R.id.navigation_home, selected(main));
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void gotoMyLeadsFromALeadOpensOnMyLeads() throws Exception {
        // Puts lead 102 in progress on the server before home opens, so the leads list has exactly
        // one card to click.
        String token = signIn();
        RetrofitSource.getInstance().getService().updateMerchantStatus(token,
                new MerchantStatusUpdateReq("102", "in_progress", null, null, new String[0])).execute();
        MainActivity main = HomeTest.openHome(this, HomeTest.koramangala());
        RecyclerView leads = cards(main.findViewById(R.id.leads_rl), R.id.leads_rv, 1);
        leads.getChildAt(0).performClick();
        // Robolectric only records the start, so the recorded intent is replayed into a real
        // LeadsCtaActivity to press Back on it.
        LeadsCtaActivity lead = Robolectric.buildActivity(LeadsCtaActivity.class, awaitStarted(LeadsCtaActivity.class)).setup().get();
        lead.onBackPressed();
        Intent back = awaitStarted(MainActivity.class);
        assertEquals("MyLeads", back.getStringExtra("goto"));
        // The goto extra must survive the round trip: the MainActivity rebuilt from it opens on My
        // Leads instead of Home.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(R.id.navigation_my_leads, selected(again));
        assertTrue(shown(again) instanceof MyMerchantsFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the tab indicator's animation, else its frame outlives the test
    }

    @Test
    public void kpiPingIsSentEveryPingDelay() throws Exception {
        MainActivity.pingHandler = null;   // else the loop of the test that made it first
        HomeTest.openHome(this, HomeTest.koramangala());
        assertEquals(30000, MainActivity.PING_DELAY);     // the config's 30 s
        // After 29 s of looper time, a real 300 ms sleep and another idle give any request already
        // sent time to reach the server, so zero pings proves none fires before the 30 s mark.
        ShadowLooper.idleMainLooper(29000, TimeUnit.MILLISECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, pings());
        // The last second reaches 30000 ms and exactly one ping is expected. Another 30000 ms
        // gives the second, showing the ping is posted again after each run.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        await(() -> pings() == 1);
        ShadowLooper.idleMainLooper(30000, TimeUnit.MILLISECONDS);
        await(() -> pings() == 2);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = HomeTest.openHome(this, HomeTest.koramangala());
        // The first Back only shows the toast. After exactly 2000 ms the second press doesn't
        // finish, so 2000 ms is already outside the window, and that press starts a new one. The
        // third press, 1999 ms later, is inside the window and finishes.
        main.onBackPressed();
        assertEquals("Please press Back again to exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
