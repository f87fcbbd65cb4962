/*
 * Covers the My Leads tab of MainActivity. Each test signs in, sets lead statuses on the test
 * server through the API, opens the tab from the bottom navigation and waits for two tabs whose
 * labels carry counts. Checks then read the tab labels and typefaces, and the cards of the
 * in-progress and onboarded lists. They also cover the delayed search box, the dial intent with
 * its KPI log and timeline event, and the intents that open a lead or a merchant. Server state and
 * screen share only the signed-in token kept in token.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ds.find.main.LeadsCtaActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.MerchantCtaActivity;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.models.timeline.TimelineReq;
import com.ds.find.main.data.services.RetrofitSource;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The My Leads tab: its counted tabs, the In Progress list with search and the Onboarded list. */
@RunWith(RobolectricTestRunner.class)
public class MyLeadsTest extends AppHarness {
    /**
     * Token of the signed-in user, set before each test and sent with every seeding and timeline
     * request.
     */
    private String token;

    @Before
    public void seed() throws Exception {
        token = signIn();
    }

    private void lead(String poiId, String status) throws Exception {
        // Sets a merchant's lead status directly on the server with no remarks and no tags.
        // Calling it again for the same poiId moves the lead to the new status.
        RetrofitSource.getInstance().getService().updateMerchantStatus(token,
                new MerchantStatusUpdateReq(poiId, status, null, null, new String[0])).execute();
    }

    /** The title of the server's newest timeline event of this merchant. */
    private String lastEvent(String poiId) {
        try {
            // The first timeline record's first event is read. Any failure, including a missing
            // body, becomes an AssertionError, so the method can be used inside the await lambda.
            return RetrofitSource.getInstance().getService().getTimeline(token, new TimelineReq(poiId)).execute()
                    .body().data.get(0).timelineDetails[0].eventDetails.title;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signed in, then My Leads from the bottom navigation, once the counted tabs are up. */
    private MainActivity openMyLeads() throws Exception {
        MainActivity main = startSignedIn();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my_leads);
        // The counts come from a separate request, so the tabs can exist before their labels are
        // counted. A "(" in the first label means the counts have been applied.
        await(() -> {
            TabLayout tabs = main.findViewById(R.id.tab_layout);
            return tabs != null && tabs.getTabCount() == 2 && label(tabs, 0).contains("(");
        });
        return main;
    }

    private static String label(TabLayout tabs, int i) {
        // Runs of whitespace collapse to one space, so a label laid out over two lines still
        // compares as "In Progress (2)".
        return ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString().replaceAll("\\s+", " ");
    }

    private static boolean bold(TabLayout tabs, int i) {
        Typeface face = ((TextView) tabs.getTabAt(i).getCustomView()).getTypeface();
        // Bold if the typeface's style has the BOLD bit, which BOLD_ITALIC also has. A null
        // typeface counts as not bold.
        return face != null && (face.getStyle() & Typeface.BOLD) != 0;
    }

    private static RecyclerView cards(MainActivity main, int id, int count) {
        // Searches the whole window's views, since the list sits inside a pager fragment.
        return cards(main.getWindow().getDecorView(), id, count);
    }

    private static String name(RecyclerView rv, int i) {
        // Trimmed so spaces around the shown name don't affect matching.
        return ((TextView) rv.getChildAt(i).findViewById(R.id.mer_name)).getText().toString().trim();
    }

    private static View card(RecyclerView rv, String name) {
        // Matches by name because card order is not asserted. Only children currently laid out are
        // searched.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (name(rv, i).equals(name)) return rv.getChildAt(i);
        throw new AssertionError("no card " + name);
    }

    @Test
    public void tabsShowCountsAndFollowThePager() throws Exception {
        lead("101", "in_progress");
        lead("102", "in_progress");
        lead("103", "onboarded");
        MainActivity main = openMyLeads();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // 101 and 102 are in progress and 103 is onboarded, giving counts of 2 and 1.
        assertEquals("In Progress (2)", label(tabs, 0));
        assertEquals("Onboarded (1)", label(tabs, 1));
        // The selected tab's label is bold. Selecting through the tab must move the pager, and
        // moving the pager must move the tab and the bold.
        assertTrue(bold(tabs, 0));
        assertFalse(bold(tabs, 1));

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bold(tabs, 1));
        assertFalse(bold(tabs, 0));

        // With no smooth scroll the page changes at once, and idling the looper delivers the
        // selection callback.
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(bold(tabs, 0));
    }

    @Test
    public void inProgressListSearchesCallsAndOpensTheLead() throws Exception {
        lead("101", "in_progress");
        lead("102", "in_progress");
        lead("201", "in_progress");
        lead("103", "onboarded");
        MainActivity main = openMyLeads();
        // Three in-progress cards before any search: 101, 102 and 201.
        RecyclerView rv = cards(main, R.id.initial_leads_rv, 3);

        EditText search = main.findViewById(R.id.search);
        search.setText("Grocery");                          // the type
        // 499 ms after typing the list is unchanged, and 1 ms later it is filtered. The search
        // applies after 500 ms without further typing.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertEquals(3, rv.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        rv = cards(main, R.id.initial_leads_rv, 1);
        assertEquals("Sri Lakshmi Provisions", name(rv, 0));
        search.setText("hal 2nd");                          // the address
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("Indiranagar Pharmacy", name(cards(main, R.id.initial_leads_rv, 1), 0));
        // Lowercase "medicals" still finds the card shown as "Koramangala Medicals", so matching
        // ignores case.
        search.setText("medicals");                         // the name
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        rv = cards(main, R.id.initial_leads_rv, 1);
        assertEquals("Koramangala Medicals", name(rv, 0));

        // The call button starts the dialer for a result, so its intent is taken from the
        // for-result record. The KPI is logged under tag kpi with the poiId.
        rv.getChildAt(0).findViewById(R.id.mer_call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000102", dial.getDataString());
        assertTrue(ShadowLog.getLogsForTag("kpi").stream().anyMatch(l -> l.msg.equals("Merchant Call poiID-102")));
        // The timeline event arrives through a network request, so it is polled rather than read
        // once.
        await(() -> "Called the merchant".equals(lastEvent("102")));

        // The call ended in an onboarding: on return the list is loaded again.
        lead("102", "onboarded");
        RecyclerView called = rv;
        // The reload is detected by a new adapter instance, since the search filter also changes
        // the item count.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        shadowOf(main).receiveResult(dial, android.app.Activity.RESULT_OK, null);
        await(() -> called.getAdapter() != before);
        // Clearing the search and waiting out the 500 ms shows the full list: 101 and 201 remain.
        search.setText("");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        rv = cards(main, R.id.initial_leads_rv, 2);

        card(rv, "Indiranagar Pharmacy").performClick();
        Intent open = awaitStarted(LeadsCtaActivity.class);
        // The lead screen gets the merchant's numeric id and show=true, and a KPI names the status
        // and poiId.
        assertEquals(201, open.getIntExtra("merchant_id", 0));
        assertTrue(open.getBooleanExtra("show", false));
        assertTrue(ShadowLog.getLogsForTag("kpi").stream().anyMatch(l -> l.msg.equals("in_progressDetails poiID-201")));
    }

    @Test
    public void onboardedListOpensTheMerchantWithoutCallOrNavigate() throws Exception {
        lead("104", "onboarded");
        lead("103", "onboarded");
        lead("101", "in_progress");
        MainActivity main = openMyLeads();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView rv = cards(main, R.id.final_leads_rv, 2);
        // Onboarded cards hide the call button.
        assertEquals(View.GONE, card(rv, "Digital Hub Electronics").findViewById(R.id.mer_call).getVisibility());

        card(rv, "Spice Route Kitchen").performClick();
        Intent open = awaitStarted(MerchantCtaActivity.class);
        assertEquals(103, open.getIntExtra("merchant_id", 0));
        // showCTA is read with a default of true, so false proves the extra is sent.
        assertFalse(open.getBooleanExtra("showCTA", true));
        MerchantCtaActivity cta = Robolectric.buildActivity(MerchantCtaActivity.class, open).setup().get();
        // Opened from that intent, the merchant screen hides the call and navigate row and shows
        // the phone number.
        assertEquals(View.GONE, cta.findViewById(R.id.cta_llc).getVisibility());
        assertEquals(View.VISIBLE, cta.findViewById(R.id.mer_number).getVisibility());
    }

    @Test
    public void countsAndListsReloadWhenMyLeadsIsOpenedAgain() throws Exception {
        MainActivity main = openMyLeads();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // With no leads both counts are zero and the in-progress list is empty.
        assertEquals("In Progress (0)", label(tabs, 0));
        assertEquals("Onboarded (0)", label(tabs, 1));
        cards(main, R.id.initial_leads_rv, 0);

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Leaving for Home and adding an onboarded lead meanwhile shows that counts and lists are
        // fetched again when the tab is reselected.
        nav.setSelectedItemId(R.id.navigation_home);
        ShadowLooper.idleMainLooper();
        lead("105", "onboarded");
        nav.setSelectedItemId(R.id.navigation_my_leads);
        await(() -> {
            TabLayout again = main.findViewById(R.id.tab_layout);
            return again != null && again.getTabCount() == 2 && label(again, 1).equals("Onboarded (1)");
        });
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The onboarded list holds only the lead added while Home was shown.
        assertEquals("Sai Hardware Stores", name(cards(main, R.id.final_leads_rv, 1), 0));
    }
}
