/*
 * Drives the Home tab end to end under Robolectric: each test signs in against the stub server,
 * launches from the splash with a fixed location, then checks the laid-out cards, started intents,
 * toasts, saved preferences and KPI records the server received. Helpers find the Home fragment
 * through the nav host, read trimmed view text, and reach the fragment's private Geocoder by
 * reflection so its shadow supplies search answers. Names, distances and counts come from the
 * server's seed data, so changing that data changes the expected values.
 */
package com.ds.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.main.BasicPromptActivity;
import com.ds.find.main.LeadsCtaActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.MerchantCtaActivity;
import com.ds.find.main.ReminderNotificationActivity;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.models.reminders.ReminderCreateReq;
import com.ds.find.main.data.services.ApiService;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.main.ui.home.HomeFragment;
import com.ds.find.utils.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.paulrybitskyi.persistentsearchview.PersistentSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

/** The Home tab from the launcher, around Koramangala, Bengaluru (seed.json). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppHarness {

    /**
     * Fixed user position; every "Just N KM away" value below is measured from this point, so the
     * nearest seeded merchant shows 0.00.
     */
    static Location koramangala() {
        Location location = new Location("test");
        location.setLatitude(12.9348);
        location.setLongitude(77.6229);
        return location;
    }

    /** Signed in from the launcher with this location handed in, on Home. */
    static MainActivity openHome(AppHarness test, Location here) throws Exception {
        // Must be set before startSignedIn so the splash, permission and main screens see it; null
        // stands for a device with no fix.
        MainActivity.currentLocation = here;
        return test.startSignedIn();
    }

    /**
     * Home is found as the nav host's primary fragment; the cast fails if another destination is
     * showing.
     */
    static HomeFragment home(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_ds_maps_activity_main2);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    /**
     * Reads only laid-out children, so cards() must first have laid the list out with every item
     * or later ones would be missing.
     */
    private static String[] texts(RecyclerView rv, int id) {
        String[] texts = new String[rv.getChildCount()];
        for (int i = 0; i < texts.length; i++) texts[i] = text(rv.getChildAt(i), id);
        return texts;
    }

    /**
     * getAsInt is guarded by isJsonPrimitive so KPI records whose poiId is null or an object are
     * skipped instead of throwing.
     */
    private boolean kpi(String action, int poiId) {
        return server.kpis().stream().anyMatch(k -> action.equals(k.get("action").getAsString())
                && k.get("poiId").isJsonPrimitive() && k.get("poiId").getAsInt() == poiId);
    }

    /**
     * The latitude and longitude here are the point Home searches around when this address answers
     * a query.
     */
    private static Address place(String locality, String postalCode, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setPostalCode(postalCode);
        address.setAdminArea("Karnataka");
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    /** The fragment's own Geocoder, whose answers the shadow gives. */
    private static Geocoder geocoder(HomeFragment home) throws Exception {
        // Tied to the private field name "geocoder"; renaming it in HomeFragment breaks every
        // search test.
        Field geocoder = HomeFragment.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        return (Geocoder) geocoder.get(home);
    }

    private static void search(View root, String query) {
        // confirmSearchAction fires the bar's search listener just as a submitted query would.
        PersistentSearchView bar = root.findViewById(R.id.search_bar);
        bar.setInputQuery(query);
        bar.confirmSearchAction();
    }

    private static ApiService api() {
        return RetrofitSource.getInstance().getService();
    }

    @Test
    public void opportunitiesNearMeFillTheListWithDistancesAndCount() throws Exception {
        View root = home(openHome(this, koramangala())).getView();
        // Waits until exactly six cards are laid out, which also means the reply has arrived.
        RecyclerView rv = cards(root, R.id.opportunities_rv, 6);
        assertEquals("6", text(root, R.id.opportunity_count));
        // Nearest first, liquor_store barred.
        assertArrayEquals(new String[]{"Sri Lakshmi Provisions", "Spice Route Kitchen", "Sai Hardware Stores",
                "Koramangala Medicals", "Fresh Mart", "Digital Hub Electronics"}, texts(rv, R.id.mer_name));
        // 0.00 because the nearest seeded merchant sits on the test location; the second is 0.49
        // km off.
        assertEquals("Just 0.00 KM away", text(rv.getChildAt(0), R.id.mer_distance));
        assertEquals("Just 0.49 KM away", text(rv.getChildAt(1), R.id.mer_distance));
        assertEquals(View.GONE, root.findViewById(R.id.merchant_loader).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.empty_rl).getVisibility());
    }

    @Test
    public void topCategoriesCountTheLoadedTypesMostFrequentFirst() throws Exception {
        View root = home(openHome(this, koramangala())).getView();
        RecyclerView top = cards(root, R.id.top_categories_rv, 5);
        assertArrayEquals(new String[]{"Grocery (2)", "Restaurant (1)", "Hardware (1)", "Pharmacy (1)", "Electronics (1)"},
                texts(top, R.id.top_categories_text));
    }

    @Test
    public void takeActionAndRemoveLogTheirKpiAndOpenTheirScreens() throws Exception {
        View root = home(openHome(this, koramangala())).getView();
        RecyclerView rv = cards(root, R.id.opportunities_rv, 6);

        // The second card is merchant 103; Take Action opens its detail screen with the CTA shown
        // and logs a KPI.
        rv.getChildAt(1).findViewById(R.id.mer_take_action).performClick();
        Intent cta = awaitStarted(MerchantCtaActivity.class);
        assertEquals(103, cta.getIntExtra("merchant_id", 0));
        assertEquals("Just 0.49 KM away", cta.getStringExtra("distance"));
        assertEquals("NA", cta.getStringExtra("turnover"));
        assertEquals("12.9370", cta.getStringExtra("lat"));
        assertTrue(cta.getBooleanExtra("showCTA", false));
        // The KPI is sent asynchronously, so the server's record is polled for rather than read
        // once.
        await(() -> kpi("Take Action", 103));

        rv.getChildAt(0).findViewById(R.id.mer_lost).performClick();
        Intent prompt = awaitStarted(BasicPromptActivity.class);
        assertEquals(101, prompt.getIntExtra("merchant_id", 0));
        // Remove opens the prompt one below LOST_QUESTION_START at stack depth 0, with the name
        // upper-cased.
        assertEquals(Constants.LOST_QUESTION_START - 1, prompt.getIntExtra("questionId", 0));
        assertEquals(0, prompt.getIntExtra("stack", -1));
        assertEquals("SRI LAKSHMI PROVISIONS", prompt.getStringExtra("legal_name"));
        await(() -> kpi("Remove", 101));
    }

    @Test
    public void filterSheetTogglesOptionsAndApplyStoresThemAndReloads() throws Exception {
        View root = home(openHome(this, koramangala())).getView();
        cards(root, R.id.opportunities_rv, 6);

        root.findViewById(R.id.gst_filter_rl).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetRoot = sheet.getWindow().getDecorView();
        RecyclerView options = cards(sheetRoot, R.id.filter_rv, 3);
        assertEquals("GST", text(sheetRoot, R.id.filter_header));
        // Active is unchecked; Inactive is unchecked and checked again, so only Active is removed
        // from the three GST options.
        options.getChildAt(0).findViewById(R.id.checkbox).performClick();   // Active off
        options.getChildAt(1).findViewById(R.id.checkbox).performClick();   // Inactive off
        options.getChildAt(1).findViewById(R.id.checkbox).performClick();   // and on again
        sheetRoot.findViewById(R.id.apply_btn).performClick();

        assertFalse(sheet.isShowing());
        // The stored values keep option order, and the same set is persisted for later launches.
        assertArrayEquals(new String[]{"Inactive", "Not Registered"}, Constants.gst_filtered_value);
        assertEquals(new HashSet<>(Arrays.asList("Inactive", "Not Registered")),
                prefs.getStringSet(Constants.KEY_GST_FILTERED_VALUE, null));
        // The loader shows right after Apply, before the reload's reply; the filtered list then
        // has three cards.
        assertEquals(View.VISIBLE, root.findViewById(R.id.merchant_loader).getVisibility());
        RecyclerView rv = cards(root, R.id.opportunities_rv, 3);
        assertArrayEquals(new String[]{"Spice Route Kitchen", "Sai Hardware Stores", "Fresh Mart"}, texts(rv, R.id.mer_name));
        assertEquals("3", text(root, R.id.opportunity_count));
    }

    @Test
    public void searchTypeAlertSavesShapeAndAQueryLoadsTheMatchedArea() throws Exception {
        HomeFragment home = home(openHome(this, koramangala()));
        View root = home.getView();
        cards(root, R.id.opportunities_rv, 6);

        // The search bar's left button opens the search-type dialog.
        root.findViewById(com.paulrybitskyi.persistentsearchview.R.id.leftBtnIv).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.search_by_shape_tv).performClick();
        assertEquals("shape", prefs.getString("searchType", null));
        assertFalse(alert.isShowing());

        // The geocoder answer is set before searching; shape mode looks up the query and loads the
        // four merchants of that area, showing the query itself as the address.
        shadowOf(geocoder(home)).setFromLocation(Collections.singletonList(place("Pune", "411038", 18.5074, 73.8077)));
        search(root, "411038");
        RecyclerView rv = cards(root, R.id.opportunities_rv, 4);
        assertEquals("4", text(root, R.id.opportunity_count));
        assertEquals("411038", text(root, R.id.address_text));
        assertEquals("Pune Tools & Hardware", text(rv.getChildAt(0), R.id.mer_name));
    }

    @Test
    public void geographySearchesAroundThePlaceGpsShowsTheLocalityAndNothingFoundSaysSo() throws Exception {
        HomeFragment home = home(openHome(this, koramangala()));
        View root = home.getView();
        cards(root, R.id.opportunities_rv, 6);
        // Written straight to preferences, so this test depends on the fragment reading the search
        // type at search time.
        prefs.edit().putString("searchType", "geography").commit();

        shadowOf(geocoder(home)).setFromLocation(Collections.singletonList(place("Bengaluru", "560038", 12.9784, 77.6408)));
        search(root, "Indiranagar");
        RecyclerView rv = cards(root, R.id.opportunities_rv, 4);
        assertEquals("Indiranagar", text(root, R.id.address_text));
        // Around the place, with distances from where the user is.
        assertEquals("Hundred Feet Cafe", text(rv.getChildAt(0), R.id.mer_name));
        // Cards are around the found place, but 4.29 km is measured from Koramangala, where the
        // user is.
        assertEquals("Just 4.29 KM away", text(rv.getChildAt(0), R.id.mer_distance));

        // An empty geocoder answer gives the "No results found" toast.
        shadowOf(geocoder(home)).setFromLocation(Collections.emptyList());
        search(root, "Atlantis");
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());

        prefs.edit().putString("searchType", "gps").commit();
        // In GPS mode the list reloads around the user (six cards again) and the geocoder's
        // locality, not the query, becomes the address.
        shadowOf(geocoder(home)).setFromLocation(Collections.singletonList(place("Bengaluru", "560034", 12.9348, 77.6229)));
        search(root, "anything");
        cards(root, R.id.opportunities_rv, 6);
        assertEquals("Bengaluru", text(root, R.id.address_text));
    }

    @Test
    public void myLeadsOnHomeCallOpenAndShowAll() throws Exception {
        String token = signIn();
        // Marking merchant 102 in progress before launch makes it the one lead on Home.
        api().updateMerchantStatus(token, new MerchantStatusUpdateReq("102", "in_progress", null, null, new String[0])).execute();
        MainActivity main = openHome(this, koramangala());
        View root = home(main).getView();
        RecyclerView leads = cards(root, R.id.leads_rv, 1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.leads_rl).getVisibility());
        // The name is cut to 15 characters plus "...".
        assertEquals("Koramangala Med...", text(leads.getChildAt(0), R.id.mer_name));

        leads.getChildAt(0).findViewById(R.id.mer_call).performClick();
        // The dial intent is the next started activity, read directly; the call KPI is then polled
        // for.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:9000000102"), dial.getData());
        await(() -> kpi("Merchant Call", 102));

        leads.getChildAt(0).performClick();
        Intent lead = awaitStarted(LeadsCtaActivity.class);
        assertEquals(102, lead.getIntExtra("merchant_id", 0));
        assertTrue(lead.getBooleanExtra("show", false));

        root.findViewById(R.id.show_all).performClick();
        // Show all switches the bottom navigation to My Leads.
        assertEquals(R.id.navigation_my_leads, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void remindersDueTodayOrEarlierAreCountedAndOpenTheirScreen() throws Exception {
        String token = signIn();
        // Reminders for yesterday, today and tomorrow on merchants 101 to 103; only the first two
        // are due, so the count is 2.
        String[] days = {LocalDate.now().minusDays(1).toString(), LocalDate.now().toString(), LocalDate.now().plusDays(1).toString()};
        for (int i = 0; i < days.length; i++)
            api().addReminder(token, new ReminderCreateReq(String.valueOf(101 + i), "Visit", days[i])).execute();
        View root = home(openHome(this, koramangala())).getView();
        await(() -> text(root, R.id.notif_count_tv).equals("2"));
        assertEquals("reminders today", text(root, R.id.reminders_today_tv));
        root.findViewById(R.id.notification_llc).performClick();
        awaitStarted(ReminderNotificationActivity.class);
    }

    @Test
    public void withoutALocationHomeAsksForItAndShowsNothing() throws Exception {
        View root = home(openHome(this, null)).getView();
        // Idling lets the posted toast and empty-state update run before they are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("Location permission is required", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, root.findViewById(R.id.empty_rl).getVisibility());
        assertEquals("0", text(root, R.id.opportunity_count));
        // With no location no adapter is ever set, not even an empty one.
        assertEquals(null, ((RecyclerView) root.findViewById(R.id.opportunities_rv)).getAdapter());
    }

    @Test
    public void aFailedLoadIsToastedAndLeavesTheEmptyState() throws Exception {
        View root = home(openHome(this, koramangala())).getView();
        cards(root, R.id.opportunities_rv, 6);
        // Stopping the server makes the next reload fail with a connection error whose message
        // names the local host.
        server.stop();
        root.findViewById(R.id.turnover_filter_rl).performClick();
        // Applying the turnover sheet unchanged still triggers a reload, which here fails and is
        // toasted.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply_btn).performClick();
        await(() -> root.findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        // The failed load leaves the empty state shown and sets no adapter.
        assertEquals(null, ((RecyclerView) root.findViewById(R.id.opportunities_rv)).getAdapter());
    }
}
