/*
 * Opens LeadsCtaActivity with the extras its callers pass (merchant_id, show and an optional
 * flow). Each test first writes status changes, notes and reminders through the same Retrofit
 * ApiService the app uses, then checks the details fields, the timeline rows built by
 * TimelineAdapter and the intents each action starts. The helpers read views by id and wait until
 * the timeline has laid out a given row count. clickForResult captures the intent an action
 * starts, and returnFrom feeds RESULT_OK back so the screen reloads or moves on to its follow-up
 * prompt. MainActivity.currentLocation is static state the screen reads, so it is set before the
 * screen opens.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.main.BasicPromptActivity;
import com.ds.find.main.LeadsCtaActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.ReminderDetailsActivity;
import com.ds.find.main.ReminderFormActivity;
import com.ds.find.main.data.adapters.TimelineAdapter;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.models.notes.NoteCreateReq;
import com.ds.find.main.data.models.reminders.ReminderCreateReq;
import com.ds.find.main.data.services.ApiService;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.main.ui.home.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A lead's details screen (LeadsCtaActivity) opened as its callers open it. */
@RunWith(RobolectricTestRunner.class)
public class LeadDetailsTest extends AppHarness {
    /**
     * The session token from signIn, reused for every direct server write.
     */
    private String token;
    private ApiService api;

    @Before
    public void seed() throws Exception {
        token = signIn();
        // The app's own service instance, so test writes reach the same stub server the screen
        // reads.
        api = RetrofitSource.getInstance().getService();
    }

    private LeadsCtaActivity open(int id, boolean show, String flow) {
        Intent intent = new Intent(app, LeadsCtaActivity.class).putExtra("merchant_id", id).putExtra("show", show);
        if (flow != null) intent.putExtra("flow", flow);
        LeadsCtaActivity cta = Robolectric.buildActivity(LeadsCtaActivity.class, intent).setup().get();
        // The details load asynchronously, so the screen counts as ready once the merchant name is
        // non-empty.
        await(() -> text(cta, R.id.mer_name).length() > 0);
        return cta;
    }

    private static String text(Activity a, int id) {
        // Trimmed so layout padding in the text does not affect the comparisons.
        return ((TextView) a.findViewById(id)).getText().toString().trim();
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The timeline once laid out with this many rows. */
    private static RecyclerView timeline(Activity a, int rows) {
        return cards(a.getWindow().getDecorView(), R.id.timeline_rv, rows);
    }

    private static String row(RecyclerView rv, int i, int id) {
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    /** Clicks, then the intent the screen started for a result. */
    private static Intent clickForResult(Activity a, int id) {
        a.findViewById(id).performClick();
        // Robolectric removes the intent it returns, so consecutive calls each see only the next
        // screen started for a result.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** The started screen returns; then the next screen of this class, if one is named. */
    private Intent returnFrom(Activity a, Intent started, Class<? extends Activity> next) {
        // Delivers RESULT_OK with no data to the activity for the request that started this
        // intent, which is what prompts a reload or a follow-up screen.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, null);
        return next == null ? null : awaitStarted(next);
    }

    @Test
    public void leadShowsDetailsTimelineAndOpensItsActions() throws Exception {
        // The third and fourth arguments appear in the timeline as "Interested" in bold on the
        // first line and "Call after lunch" on the second.
        api.updateMerchantStatus(token, new MerchantStatusUpdateReq("101", "in_progress", "Call after lunch", "Interested", new String[0])).execute();
        // The note is shown in the timeline without its trailing "($)".
        api.addNote(token, new NoteCreateReq("101", "Owner away($)")).execute();
        api.addReminder(token, new ReminderCreateReq("101", "Visit again", "2031-05-10")).execute();
        // The location is set to the same pair that appears in the navigation intent below, and
        // the distance reads 0.00 KM.
        MainActivity.currentLocation = new Location("test");
        MainActivity.currentLocation.setLatitude(12.9348);
        MainActivity.currentLocation.setLongitude(77.6229);
        LeadsCtaActivity cta = open(101, true, null);

        assertEquals("Sri Lakshmi Provisions", text(cta, R.id.mer_name));
        assertEquals("Grocery", text(cta, R.id.mer_type));
        assertEquals("Sri Lakshmi Provisions", text(cta, R.id.mer_legal_name));
        assertEquals("Proprietorship", text(cta, R.id.mer_business_entity));
        assertEquals("20-50 Lakhs", text(cta, R.id.mer_turnover));
        assertEquals("0.00 KM", text(cta, R.id.mer_distance));
        // Opened with show true, the status prompt is visible; tapping no hides it later.
        assertEquals(View.VISIBLE, shown(cta, R.id.update_status_ll));

        // Newest first: the reminder, the note, the status change with its comment.
        RecyclerView rv = timeline(cta, 3);
        // The reminder's date 2031-05-10 shows on its row as "10 May".
        assertEquals("Reminder added", row(rv, 0, R.id.event));
        assertEquals("10 May", row(rv, 0, R.id.reminder_update_date));
        assertEquals("Owner away", row(rv, 1, R.id.message_tv));
        // Only the first row's dot gets a colour filter; the others keep none.
        assertNotNull(((ImageView) rv.getChildAt(0).findViewById(R.id.image_circle)).getColorFilter());
        assertNull(((ImageView) rv.getChildAt(1).findViewById(R.id.image_circle)).getColorFilter());
        // The connector below a dot is shown on every row but the last, which here is the third.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.line).getVisibility());
        assertEquals(View.INVISIBLE, rv.getChildAt(2).findViewById(R.id.line).getVisibility());
        Spanned status = (Spanned) ((TextView) rv.getChildAt(2).findViewById(R.id.message_tv)).getText();
        assertEquals("Interested\nCall after lunch", status.toString());
        // The bold span ends after "Interested", 10 characters, so only the status label is bold
        // and the comment stays plain.
        StyleSpan bold = status.getSpans(0, status.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Interested".length(), status.getSpanEnd(bold));

        // Tapping the header hides the timeline and tapping again shows it; the 20 ms of looper
        // time lets the posted change run before each check.
        cta.findViewById(R.id.timeline_llc).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, shown(cta, R.id.timeline_rv));
        cta.findViewById(R.id.timeline_llc).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, shown(cta, R.id.timeline_rv));

        // An existing reminder shows its full date and hides the add-reminder button.
        assertEquals(View.VISIBLE, shown(cta, R.id.remind_at_rl));
        assertEquals("10 May 2031", text(cta, R.id.reminder_date_tv));
        assertEquals(View.GONE, shown(cta, R.id.add_reminder_btn));
        Intent details = clickForResult(cta, R.id.remind_at_rl);
        assertEquals(ReminderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The reminder details screen receives the merchant id under "id".
        assertEquals(101, details.getIntExtra("id", 0));

        Intent note = clickForResult(cta, R.id.add_note_btn);
        assertEquals(ReminderFormActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("note", note.getStringExtra("flow"));
        // The note is written directly instead of through the form, and the returned result makes
        // the screen reload, giving four rows with the new note first.
        api.addNote(token, new NoteCreateReq("101", "Bring the brochure")).execute();
        returnFrom(cta, note, null);
        assertEquals("Bring the brochure", row(timeline(cta, 4), 0, R.id.message_tv));

        Intent dial = clickForResult(cta, R.id.mer_call_ll);
        assertEquals("tel:9000000101", dial.getDataString());
        // Returning from the dialer opens prompt question 2 with its flow text.
        Intent prompt = returnFrom(cta, dial, BasicPromptActivity.class);
        assertEquals(2, prompt.getIntExtra("questionId", 0));
        assertEquals("Hey, you last called", prompt.getStringExtra("flow"));

        Intent maps = clickForResult(cta, R.id.mer_navigate_ll);
        assertEquals("google.navigation:q=12.9348,77.6229", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // Returning from navigation opens prompt question 20.
        assertEquals(20, returnFrom(cta, maps, BasicPromptActivity.class).getIntExtra("questionId", 0));

        cta.findViewById(R.id.yes_ll).performClick();
        // Yes opens prompt question 36, while no only hides the status prompt.
        assertEquals(36, awaitStarted(BasicPromptActivity.class).getIntExtra("questionId", 0));
        cta.findViewById(R.id.no_ll).performClick();
        assertEquals(View.GONE, shown(cta, R.id.update_status_ll));

        cta.findViewById(R.id.back_iv).performClick();
        // Back from a normal open restarts MainActivity with CLEAR_TASK, and that screen selects
        // the My Leads tab.
        Intent back = awaitStarted(MainActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals(R.id.navigation_my_leads, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());

        // From a reminder notification: a lead without a reminder offers one; Back just closes.
        LeadsCtaActivity fromNotification = open(102, true, "ReminderNotification");
        assertEquals(View.VISIBLE, shown(fromNotification, R.id.add_reminder_btn));
        Intent remind = clickForResult(fromNotification, R.id.add_reminder_btn);
        assertEquals("reminder", remind.getStringExtra("flow"));
        api.addReminder(token, new ReminderCreateReq("102", "Follow up", "2031-06-01")).execute();
        returnFrom(fromNotification, remind, null);
        // Waits for the reload after the result, now with the one new reminder row.
        timeline(fromNotification, 1);
        assertEquals(View.VISIBLE, shown(fromNotification, R.id.remind_at_rl));
        assertEquals(View.GONE, shown(fromNotification, R.id.add_reminder_btn));
        fromNotification.onBackPressed();
        assertTrue(fromNotification.isFinishing());
        // Drains every started intent, failing if any of them targets MainActivity, since Back
        // from this flow only finishes the screen.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName()));
    }

    @Test
    public void detailsTheMerchantLacksAreHiddenAndAnEmptyCommentIsNotAdded() throws Exception {
        // The comment is empty, so the timeline row shows just the status label without a second
        // line or a bold span.
        api.updateMerchantStatus(token, new MerchantStatusUpdateReq("107", "in_progress", "", "Visited", new String[0])).execute();
        LeadsCtaActivity cta = open(107, true, null);
        for (int id : new int[]{R.id.mer_turnover, R.id.mer_turnover_label, R.id.mer_business_entity,
                R.id.mer_business_entity_label, R.id.mer_legal_name, R.id.mer_legal_name_label, R.id.remind_at_rl})
            assertEquals(View.GONE, shown(cta, id));
        assertEquals(View.VISIBLE, shown(cta, R.id.add_reminder_btn));
        // The distance falls back to "- KM" for this merchant.
        assertEquals("- KM", text(cta, R.id.mer_distance));

        // One entry is both the first (dark dot) and the last (no connector).
        RecyclerView rv = timeline(cta, 1);
        TextView message = rv.getChildAt(0).findViewById(R.id.message_tv);
        assertEquals("Visited", message.getText().toString());
        assertFalse(message.getText() instanceof Spanned
                && ((Spanned) message.getText()).getSpans(0, message.length(), StyleSpan.class).length > 0);
        assertNotNull(((ImageView) rv.getChildAt(0).findViewById(R.id.image_circle)).getColorFilter());
        assertEquals(View.INVISIBLE, rv.getChildAt(0).findViewById(R.id.line).getVisibility());
    }

    @Test
    public void recycledTimelineRowsTakeTheLookOfTheirNewPosition() throws Exception {
        api.updateMerchantStatus(token, new MerchantStatusUpdateReq("101", "in_progress", "", "Interested", new String[0])).execute();
        api.addNote(token, new NoteCreateReq("101", "Owner away")).execute();
        api.addNote(token, new NoteCreateReq("101", "Bring the brochure")).execute();
        RecyclerView rv = timeline(open(101, true, null), 3);
        TimelineAdapter adapter = (TimelineAdapter) rv.getAdapter();
        // A detached holder is bound to several positions in turn, the way a recycled row is
        // reused while scrolling.
        TimelineAdapter.TimelineVH holder = adapter.createViewHolder(rv, 0);
        View row = holder.itemView;

        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // Bound first at position 0 and then at 1, the row leaves the top line invisible and drops
        // the dot's colour filter, so nothing from the first row's look remains.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.top_line).getVisibility());
        assertNull(((ImageView) row.findViewById(R.id.image_circle)).getColorFilter());
        adapter.bindViewHolder(holder, 2);
        adapter.bindViewHolder(holder, 1);
        // Going from the last position back to a middle one brings the connector line back.
        assertEquals(View.VISIBLE, row.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void leadScreenWithoutItsMerchantStaysEmptyAndIgnoresCallAndNavigate() {
        // The timeline reply is empty, so no details arrive for merchant 999.
        server.reply("POST /timeline", 200, "{\"data\":[]}");
        LeadsCtaActivity cta = Robolectric.buildActivity(LeadsCtaActivity.class,
                new Intent(app, LeadsCtaActivity.class).putExtra("merchant_id", 999).putExtra("show", true)).setup().get();
        // Waits on the view model's timeline merchant so the empty reply has been handled before
        // the checks run.
        settled(new ViewModelProvider(cta).get(HomeViewModel.class).getTimelineMerchant());
        assertEquals("", text(cta, R.id.mer_name));
        cta.findViewById(R.id.mer_call_ll).performClick();
        cta.findViewById(R.id.mer_navigate_ll).performClick();
        // With no merchant loaded, neither call nor navigate starts anything.
        assertNull(shadowOf(cta).getNextStartedActivityForResult());
    }
}
