/*
 * Walks a merchant from the opportunities near a fixed Koramangala point through
 * MerchantCtaActivity, the BasicPromptActivity question chain and SuccessActivity. opportunity()
 * signs in, sets the static current locations and picks a merchant from the server's list.
 * merchant() builds the extras the list screens send. returnFrom() mimics leaving for the dialer
 * or maps and coming back, which makes the merchant screen open a prompt. Each next screen is
 * built by hand from the intent the previous one started. Outcomes are checked on the server
 * through the API, its timeline and the kpi log tag.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ds.find.main.BasicPromptActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.MerchantCtaActivity;
import com.ds.find.main.ReminderFormActivity;
import com.ds.find.main.SuccessActivity;
import com.ds.find.main.data.models.merchants.MerchantLeadsReq;
import com.ds.find.main.data.models.merchants.MerchantReq;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.models.timeline.TimelineReq;
import com.ds.find.main.data.services.ApiService;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.main.ui.CTABottomModal;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Merchant screen, prompt flow and success screen, from an opportunity near the user at Koramangala. */
@RunWith(RobolectricTestRunner.class)
public class PromptFlowTest extends AppHarness {
    /**
     * The user's position. It is the location the app reads and the point sent when asking the
     * server for merchants.
     */
    private static final double LAT = 12.9348, LNG = 77.6229;
    /**
     * Set by opportunity(). The API checks and helpers use it, so opportunity() runs first in each
     * test.
     */
    private String token;
    /**
     * The one Location put into both static fields; merchant() measures the distance from it.
     */
    private Location here;

    // ---- jobs ----

    @Test
    public void merchantScreenCallsNavigatesAndAsksOnBack() throws Exception {
        MerchantResp.Data digitalHub = opportunity(104);
        ActivityController<MerchantCtaActivity> c = Robolectric.buildActivity(MerchantCtaActivity.class, merchant(digitalHub, true)).setup();
        Activity a = c.get();
        assertEquals("Digital Hub Electronics ", text(a, R.id.mer_name));
        assertEquals("Above 1 Crore", text(a, R.id.mer_turnover));
        assertEquals("Just 0.83 KM away", text(a, R.id.mer_distance));
        assertEquals("Electronics", text(a, R.id.mer_category));
        // For an opportunity opened with showCTA true, these six detail rows are hidden and the
        // call and navigate row is shown.
        for (int id : new int[]{R.id.mer_business_entity, R.id.mer_business_entity_label, R.id.mer_legal_name,
                R.id.mer_legal_name_label, R.id.mer_number, R.id.mer_number_label})
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cta_llc).getVisibility());

        // Tapping call starts a dial intent for the merchant's number. Returning from it opens the
        // call flow at question 3.
        a.findViewById(R.id.mer_call_ll).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000104", dial.getDataString());
        Intent prompt = returnFrom(c, dial);
        assertEquals("Hey, you last called", prompt.getStringExtra("flow"));
        assertEquals(3, prompt.getIntExtra("questionId", -1));

        a.findViewById(R.id.mer_navigate_ll).performClick();
        Intent maps = shadowOf(a).getNextStartedActivity();
        // Navigation targets the merchant's latitude then longitude, the values merchant() took
        // from coordinates[1] and [0].
        assertEquals("google.navigation:q=12.9285,77.6270", maps.getDataString());
        // The intent is restricted to the maps app's package.
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        prompt = returnFrom(c, maps);
        assertEquals("Hey, you last navigated", prompt.getStringExtra("flow"));
        assertEquals(21, prompt.getIntExtra("questionId", -1));

        // Back on an opportunity doesn't leave. It opens question 0 and passes the legal name,
        // "NA" here.
        a.onBackPressed();
        prompt = awaitStarted(BasicPromptActivity.class);
        assertEquals(0, prompt.getIntExtra("questionId", -1));
        assertEquals("NA", prompt.getStringExtra("legal_name"));
        assertFalse(a.isFinishing());
        // Call and navigate both reach the server's timeline of the merchant, in whichever order the
        // network delivers them; Back is only logged here.
        await(() -> timeline(104).size() == 2);
        List<String> events = timeline(104);
        // Natural-order sorting gives a fixed string to compare.
        events.sort(null);
        assertEquals("[call, navigate]", events.toString());
        assertTrue(logged("Merchant Back poiID-104"));
    }

    @Test
    public void promptChainOnboardsThroughModalAndButtons() throws Exception {
        BasicPromptActivity p = prompt(afterCall(opportunity(104)));
        // The prompt shows the description of question 3 from Constants.questions, offers eight
        // answer children and hides the back arrow.
        assertEquals(Constants.questions.get(3).getDesc(), text(p, R.id.question));
        RadioGroup answers = p.findViewById(R.id.answers);
        assertEquals(8, answers.getChildCount());
        assertEquals("Merchant is interested", ((TextView) answers.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, p.findViewById(R.id.back_arrow).getVisibility());

        // Choosing the first answer opens a non-cancelable bottom modal. The fragment is added on
        // the looper, hence the idle before looking it up by tag.
        answers.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        CTABottomModal modal = (CTABottomModal) p.getSupportFragmentManager().findFragmentByTag("button_modal");
        assertFalse(modal.isCancelable());
        // The modal's header repeats the turnover slab from the intent.
        assertEquals("Merchant turnover: Above 1 Crore", text(modal.getView(), R.id.header_text));
        // The modal's primary button dismisses it and reveals the activity's own button group.
        modal.getView().findViewById(R.id.primary_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(p.getSupportFragmentManager().findFragmentByTag("button_modal"));
        assertEquals(View.VISIBLE, p.findViewById(R.id.button_group).getVisibility());
        assertEquals("Yes, signed up", text(p, R.id.primary_button));

        // Confirming starts the success screen and finishes the prompt. The server then holds the
        // lead as onboarded, with the chosen answer's text as its remarks.
        p.findViewById(R.id.primary_button).performClick();
        Intent success = awaitStarted(SuccessActivity.class);
        assertEquals("Congratulations!", success.getStringExtra("header"));
        assertEquals("Digital Hub Electronics  is now Onboarded.", success.getStringExtra("body"));
        assertTrue(p.isFinishing());
        MerchantResp.Data lead = api().getLeads(token, new MerchantLeadsReq(new String[]{"onboarded"})).execute().body().data.get(0);
        assertEquals(104, lead.id);
        assertEquals("Merchant is interested", lead.leadDetails.remarks);
        assertTrue(logged("Merchant Status Update poiID-104"));
    }

    @Test
    public void successScreenBoldsStatusAndOffersReminder() throws Exception {
        BasicPromptActivity p = prompt(afterCall(opportunity(104)));
        ((RadioGroup) p.findViewById(R.id.answers)).getChildAt(2).performClick();
        ActivityController<SuccessActivity> c = Robolectric.buildActivity(SuccessActivity.class, awaitStarted(SuccessActivity.class)).setup();
        SuccessActivity s = c.get();
        MerchantResp.Data lead = api().getLeads(token, new MerchantLeadsReq(new String[]{"in_progress"})).execute().body().data.get(0);
        assertEquals("[call later]", Arrays.toString(lead.leadDetails.tags));
        assertEquals("Call back saved", text(s, R.id.header));
        assertEquals("Go back Home", text(s, R.id.button_primary));
        String body = "Digital Hub Electronics  is In-progress. Call the merchant again later.";
        assertEquals(body, text(s, R.id.body));
        // The body is a Spanned whose first bold StyleSpan covers exactly "In-progress".
        Spanned spanned = (Spanned) ((TextView) s.findViewById(R.id.body)).getText();
        StyleSpan[] bold = spanned.getSpans(0, body.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("In-progress", body.substring(spanned.getSpanStart(bold[0]), spanned.getSpanEnd(bold[0])));

        // The secondary button starts the reminder form for merchant 104 in the reminder flow.
        s.findViewById(R.id.button_secondary).performClick();
        Intent form = shadowOf(s).getNextStartedActivity();
        assertEquals(ReminderFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(104, form.getIntExtra("id", 0));
        assertEquals("reminder", form.getStringExtra("flow"));
        // Back is ignored here. Only the primary button returns to MainActivity and finishes.
        s.onBackPressed();
        assertFalse(s.isFinishing());
        s.findViewById(R.id.button_primary).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());

        // Only the body changes to the onboarded text, and the reminder button disappears. So its
        // visibility follows the body.
        Intent onboarded = new Intent(s.getIntent()).putExtra("body", "Digital Hub Electronics  is now Onboarded.");
        SuccessActivity o = Robolectric.buildActivity(SuccessActivity.class, onboarded).setup().get();
        assertEquals(View.GONE, o.findViewById(R.id.button_secondary).getVisibility());
    }

    // ---- rules and branches ----

    @Test
    public void onboardedTabMerchantShowsNumberAndBackCloses() throws Exception {
        // opportunity() is called for its sign-in and location. 103 is then onboarded and read
        // back from the onboarded leads, as the Onboarded tab would pass it.
        opportunity(103);
        api().updateMerchantStatus(token, new MerchantStatusUpdateReq("103", "onboarded", "", "", new String[0])).execute();
        MerchantResp.Data spiceRoute = api().getLeads(token, new MerchantLeadsReq(new String[]{"onboarded"})).execute().body().setup().data.get(0);
        // With showCTA false, the number row shows and the call and navigate row is hidden.
        MerchantCtaActivity a = Robolectric.buildActivity(MerchantCtaActivity.class, merchant(spiceRoute, false)).setup().get();
        assertEquals("9000000103", text(a, R.id.mer_number));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mer_number_label).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cta_llc).getVisibility());
        // A missing slab arrives as "NA", which is shown: only an absent turnover hides the row.
        assertEquals("NA", text(a, R.id.mer_turnover));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mer_turnover_label).getVisibility());
        assertEquals("Spice Route Foods Private Limited ", text(a, R.id.mer_legal_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mer_legal_name_label).getVisibility());
        // Without the call and navigate row, Back simply finishes and starts nothing.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void commentOptionWaitsForTextAndFirstScreenKeepsUser() throws Exception {
        MerchantCtaActivity m = Robolectric.buildActivity(MerchantCtaActivity.class, merchant(opportunity(104), true)).setup().get();
        // Back on an opportunity's merchant screen opens the first prompt, question 0.
        m.onBackPressed();
        BasicPromptActivity p = prompt(awaitStarted(BasicPromptActivity.class));
        // The first prompt can't be left with Back: a toast asks for a choice and the screen
        // stays.
        p.onBackPressed();
        assertEquals("Please select an option, to proceed", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        // The merchant details card starts hidden, and show_details reveals it.
        View card = p.findViewById(R.id.mer_details_cl);
        assertEquals(View.GONE, card.getVisibility());
        p.findViewById(R.id.show_details).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, card.getVisibility());

        RadioGroup answers = p.findViewById(R.id.answers);
        assertEquals("Merchant refused to talk", ((TextView) answers.getChildAt(2)).getText().toString().trim());
        answers.getChildAt(2).performClick();
        // The comment field is the RadioGroup child right after the chosen option. It appears once
        // that option is chosen.
        EditText comment = (EditText) answers.getChildAt(3);
        assertEquals(View.VISIBLE, comment.getVisibility());
        assertEquals("What did the merchant say?", comment.getHint().toString());
        View button = p.findViewById(R.id.single_button);
        assertEquals("Save and close the lead", ((TextView) button).getText().toString());
        assertFalse(button.isEnabled());
        // The button stays off for "no" (2 characters) and turns on for "not now" (7), so the
        // required length is somewhere from 3 to 7.
        comment.setText("no");
        assertFalse(button.isEnabled());
        comment.setText("not now");
        assertTrue(button.isEnabled());
        button.performClick();
        // Saving returns to MainActivity. The lead is rejected, with the typed comment and the
        // option text plus a suffix as remarks.
        assertEquals(MainActivity.class.getName(), awaitStarted(MainActivity.class).getComponent().getClassName());
        assertTrue(p.isFinishing());
        MerchantResp.Data lead = api().getLeads(token, new MerchantLeadsReq(new String[]{"rejected"})).execute().body().data.get(0);
        assertEquals("not now", lead.leadDetails.comment);
        assertEquals("Merchant refused to talk ($)", lead.leadDetails.remarks);
    }

    @Test
    public void nestedQuestionOpensAboveAndBackReturns() throws Exception {
        BasicPromptActivity p = prompt(afterCall(opportunity(104)));
        ((RadioGroup) p.findViewById(R.id.answers)).getChildAt(6).performClick();
        // Answer 6 after a call opens a nested prompt one level up the stack, for question 6,
        // keeping the call flow.
        Intent next = awaitStarted(BasicPromptActivity.class);
        assertEquals(1, next.getIntExtra("stack", 0));
        assertEquals(6, next.getIntExtra("questionId", 0));
        assertEquals("Hey, you last called", next.getStringExtra("flow"));
        BasicPromptActivity nested = prompt(next);
        assertEquals("Why is the merchant not interested?", text(nested, R.id.question));
        // A nested prompt shows a back arrow that finishes only itself, leaving the first prompt
        // open.
        assertEquals(View.VISIBLE, nested.findViewById(R.id.back_arrow).getVisibility());
        nested.findViewById(R.id.back_arrow).performClick();
        assertTrue(nested.isFinishing());
        assertFalse(p.isFinishing());

        // The first prompt with allow=back in its intent can be closed with Back, unlike the plain
        // one.
        BasicPromptActivity allowed = prompt(new Intent(p.getIntent()).putExtra("allow", "back"));
        allowed.onBackPressed();
        assertTrue(allowed.isFinishing());
    }

    @Test
    public void releaseModalKeepOptionNavigatesHome() throws Exception {
        MerchantResp.Data digitalHub = opportunity(104);
        ActivityController<MerchantCtaActivity> c = Robolectric.buildActivity(MerchantCtaActivity.class, merchant(digitalHub, true)).setup();
        c.get().findViewById(R.id.mer_navigate_ll).performClick();
        BasicPromptActivity p = prompt(returnFrom(c, shadowOf(c.get()).getNextStartedActivity()));
        ((RadioGroup) p.findViewById(R.id.answers)).getChildAt(6).performClick();
        ShadowLooper.idleMainLooper();
        CTABottomModal modal = (CTABottomModal) p.getSupportFragmentManager().findFragmentByTag("button_modal");
        assertEquals("Release this merchant?", text(modal.getView(), R.id.header_text));
        assertEquals("It goes back to the opportunities pool.", text(modal.getView(), R.id.mid_text));
        // The secondary button sends a status update and returns to MainActivity. The lead then
        // appears in none of the in-progress, rejected or lost lists.
        modal.getView().findViewById(R.id.secondary_button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logged("Merchant Status Update poiID-104"));
        assertTrue(api().getLeads(token, new MerchantLeadsReq(new String[]{"in_progress", "rejected", "lost"})).execute().body().data.isEmpty());
    }

    @Test
    public void failedStatusUpdateShowsServerMessage() throws Exception {
        MerchantResp.Data gone = opportunity(104);
        // The new id refers to no merchant the server knows, so the status update fails.
        gone.id = 999;
        MerchantCtaActivity m = Robolectric.buildActivity(MerchantCtaActivity.class, merchant(gone, true)).setup().get();
        m.onBackPressed();
        BasicPromptActivity p = prompt(awaitStarted(BasicPromptActivity.class));
        ((RadioGroup) p.findViewById(R.id.answers)).getChildAt(0).performClick();
        // The server's error message is toasted, and the prompt stays without starting anything.
        await(() -> "Unknown merchant: 999".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(p.isFinishing());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    // ---- helpers ----

    private MerchantResp.Data opportunity(int poiId) throws Exception {
        here = new Location("test");
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        // Both static locations are set before startSignedIn, so the started screens read a known
        // position.
        PermissionActivity.currentLocation = MainActivity.currentLocation = here;
        startSignedIn();
        token = prefs.getString("userToken", null);
        // Fails the test if the server doesn't list this poiId for the request at the user's
        // point.
        for (MerchantResp.Data d : api().getMerchants(token, new MerchantReq(LAT, LNG, LAT, LNG)).execute().body().setup().data)
            if (d.id == poiId) return d;
        throw new AssertionError(poiId + " is not offered");
    }

    /** The extras HomeFragment (showCTA) and FinalLeadsFragment (no CTA) send. */
    private Intent merchant(MerchantResp.Data data, boolean showCTA) {
        // A null turnover, entity or legal name becomes "NA". The distance is measured from here,
        // so opportunity() must have set it.
        MerchantResp.InternalDetails d = data.internalDetails;
        return new Intent(app, MerchantCtaActivity.class).putExtra("merchant_id", data.id).putExtra("show", false)
                .putExtra("name", ItemUtils.capitalize(data.name))
                .putExtra("turnover", d.turn_over_slab == null ? "NA" : d.turn_over_slab)
                .putExtra("distance", "Just " + ItemUtils.getPoiDistance(data.geometry, here) + " away")
                .putExtra("type", d.GST_status)
                .putExtra("business_entity", d.business_entity == null ? "NA" : d.business_entity)
                .putExtra("legal_name", d.legal_name != null ? d.legal_name : "NA")
                .putExtra("category", data.type).putExtra("address", data.address).putExtra("contact", data.contact)
                .putExtra("lat", data.geometry.coordinates[1]).putExtra("lng", data.geometry.coordinates[0])
                .putExtra("showCTA", showCTA);
    }

    /** The prompt the merchant screen opens when the user comes back from the dialer. */
    private Intent afterCall(MerchantResp.Data data) {
        // Sets up the merchant screen, taps call and returns the prompt intent opened on return.
        ActivityController<MerchantCtaActivity> c = Robolectric.buildActivity(MerchantCtaActivity.class, merchant(data, true)).setup();
        c.get().findViewById(R.id.mer_call_ll).performClick();
        return returnFrom(c, shadowOf(c.get()).getNextStartedActivity());
    }

    /** The other app covers the screen, then hands back its result as the screen comes back. */
    private Intent returnFrom(ActivityController<? extends Activity> c, Intent started) {
        // Pause and stop before the result mimic the other app covering the screen. Restart and
        // resume then run the screen's return handling, which starts the prompt.
        c.pause().stop();
        // The prompt opens even with RESULT_CANCELED, so the result code isn't what triggers it.
        shadowOf(c.get()).receiveResult(started, Activity.RESULT_CANCELED, null);
        c.restart().resume();
        return awaitStarted(BasicPromptActivity.class);
    }

    private BasicPromptActivity prompt(Intent intent) {
        // Only creates and sets up the prompt; tests drive it by clicks.
        return Robolectric.buildActivity(BasicPromptActivity.class, intent).setup().get();
    }

    private ApiService api() {
        return RetrofitSource.getInstance().getService();
    }

    private List<String> timeline(int poiId) {
        try {
            List<String> types = new ArrayList<>();
            // Event types of the merchant's first timeline record, in the server's order.
            for (MerchantResp.TimelineDetails t : api().getTimeline(token, new TimelineReq(String.valueOf(poiId))).execute().body().data.get(0).timelineDetails)
                types.add(t.eventType);
            return types;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean logged(String message) {
        // Exact message match against the logs under tag kpi.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("kpi")) if (item.msg.equals(message)) return true;
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
