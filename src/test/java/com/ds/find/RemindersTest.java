/*
 * Robolectric tests that drive the reminder screens against the stubbed server behind
 * `RetrofitSource`. Each test signs in first and stores the token that every API helper sends. It
 * seeds leads and reminders through the same `ApiService` the app uses, then builds screens with
 * Robolectric and clicks through them. Results are checked on screen and again by reading the
 * server back. Waits (`await`, `awaitStarted`, `fetched`) and looper idling come before every
 * read, because screens load their data asynchronously.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.main.LeadsCtaActivity;
import com.ds.find.main.MainActivity;
import com.ds.find.main.MyRemindersActivity;
import com.ds.find.main.ReminderDetailsActivity;
import com.ds.find.main.ReminderFormActivity;
import com.ds.find.main.ReminderNotificationActivity;
import com.ds.find.main.ReminderSuccessActivity;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.models.reminders.ReminderCreateReq;
import com.ds.find.main.data.models.reminders.ReminderDoneReq;
import com.ds.find.main.data.models.reminders.ReminderFetchReq;
import com.ds.find.main.data.models.timeline.TimelineReq;
import com.ds.find.main.data.services.ApiService;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.main.ui.home.HomeViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Reminders: the form with its date sheet, the alarm and notification, My reminders, details and today's list. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest extends AppHarness {
    /**
     * Set by `signIn()` at the start of every test and passed on each helper's API call, so no
     * helper may run before that assignment.
     */
    private String token;

    // ---- jobs ----

    @Test
    public void addReminderSchedulesNotificationAndOpensSuccess() throws Exception {
        token = signIn();
        grantPermissions();
        // Puts merchant 101 in progress on the server, so the leads screen has a merchant to load.
        lead(101);
        LeadsCtaActivity leads = leads(new Intent(app, LeadsCtaActivity.class).putExtra("merchant_id", 101).putExtra("show", true));
        leads.findViewById(R.id.add_reminder_btn).performClick();
        ReminderFormActivity f = form(shadowOf(leads).getNextStartedActivity());
        assertEquals(View.VISIBLE, f.findViewById(R.id.date_rl).getVisibility());
        type(f, "Ask about the card machine");
        // A message alone does not enable save; a date must also be chosen.
        assertFalse(f.findViewById(R.id.save).isEnabled());
        pick(f, R.id.tomorrow);
        assertEquals(day(1, "dd/MM/yyyy"), text(f, R.id.date_tv));
        assertTrue(f.findViewById(R.id.save).isEnabled());
        // With a date set, a message as short as "Ask" disables save again, so both a date and a
        // long enough message are required.
        type(f, "Ask");
        assertFalse(f.findViewById(R.id.save).isEnabled());
        type(f, "Ask about the card machine");

        f.findViewById(R.id.save).performClick();
        Intent success = awaitStarted(ReminderSuccessActivity.class);
        assertEquals(101, success.getIntExtra("merchant_id", 0));
        assertTrue(f.isFinishing());
        assertEquals("Ask about the card machine", reminder(101).message);
        // The stored time is the picked local calendar day with T00:00:00.000Z appended, not local
        // midnight converted to UTC.
        assertEquals(day(1, "yyyy-MM-dd") + "T00:00:00.000Z", reminder(101).remindAt);

        // The alarm rings at 08:08 on that day; its receiver posts the notification, which opens today's reminders.
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The expected trigger is built in the device's default zone, so the alarm time must
        // follow the local clock, not the UTC day stored on the server.
        assertEquals(LocalDate.now().plusDays(1).atTime(8, 8).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtTime);
        alarms.fireAlarm(alarm);
        // Runs the receiver's queued work on the main looper so the notification exists before it
        // is read.
        ShadowLooper.idleMainLooper();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // Sends the notification's `PendingIntent`; the next line checks that it launches the
        // notification screen.
        posted.get(0).contentIntent.send();
        awaitStarted(ReminderNotificationActivity.class);

        // Built from the intent captured when the form saved, so the success screen still carries
        // merchant_id 101.
        ReminderSuccessActivity s = Robolectric.buildActivity(ReminderSuccessActivity.class, success).setup().get();
        s.findViewById(R.id.button_done).performClick();
        Intent lead = shadowOf(s).getNextStartedActivity();
        assertEquals(LeadsCtaActivity.class.getName(), lead.getComponent().getClassName());
        assertEquals(101, lead.getIntExtra("merchant_id", 0));
        s.findViewById(R.id.body).performClick();
        assertEquals(MyRemindersActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addNoteOpensTheLeadWithTheNoteInItsTimeline() throws Exception {
        token = signIn();
        lead(102);
        LeadsCtaActivity leads = leads(new Intent(app, LeadsCtaActivity.class).putExtra("merchant_id", 102).putExtra("show", true));
        leads.findViewById(R.id.add_note_btn).performClick();
        ReminderFormActivity f = form(shadowOf(leads).getNextStartedActivity());
        assertEquals("Whats on your mind?", text(f, R.id.reminder_header_tv));
        assertEquals(View.GONE, f.findViewById(R.id.date_rl).getVisibility());
        type(f, "Met");
        assertFalse(f.findViewById(R.id.save).isEnabled());
        type(f, "Met the owner, wants a demo");

        f.findViewById(R.id.save).performClick();
        Intent lead = awaitStarted(LeadsCtaActivity.class);
        assertEquals(102, lead.getIntExtra("merchant_id", 0));
        RecyclerView timeline = leads(lead).findViewById(R.id.timeline_rv);
        // Two timeline entries are expected, and the note is read at position 0 once the adapter
        // holds both.
        await(() -> timeline.getAdapter() != null && timeline.getAdapter().getItemCount() == 2);
        frames();
        assertEquals("Met the owner, wants a demo", text(card(timeline, 0), R.id.message_tv));
    }

    @Test
    public void editFromDetailsSendsOnlyChangedFieldAndDetailsShowIt() throws Exception {
        token = signIn();
        remind(101, 5, "Call the owner");
        ReminderDetailsActivity d = details(101, "MyReminder");
        // The secondary button opens the form in edit mode, prefilled from the fetched reminder.
        d.findViewById(R.id.secondary_button).performClick();
        Intent edit = shadowOf(d).getNextStartedActivity();
        ReminderFormActivity f = form(edit);
        assertEquals(day(5, "dd/MM/yyyy"), text(f, R.id.date_tv));
        assertEquals("Call the owner", text(f, R.id.reminder_et));
        type(f, "Call the owner after 6 pm");
        f.findViewById(R.id.save).performClick();
        await(f::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        // Only the message changed, so the update event lists just that field; the date in the
        // next line is kept as it was.
        assertEquals("[message]", lastEvent(101).eventDetails.updatedFields.toString());
        assertEquals(day(5, "yyyy-MM-dd") + "T00:00:00.000Z", reminder(101).remindAt);
        // Editing schedules no alarm: only adding a reminder does.
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());

        // Returns the form's RESULT_OK to the details screen, which reloads and then shows the new
        // text with an "Updated on" stamp.
        shadowOf(d).receiveResult(edit, Activity.RESULT_OK, null);
        await(() -> text(d, R.id.description).equals("Call the owner after 6 pm"));
        assertTrue(text(d, R.id.created_date).startsWith("Updated on "));
    }

    @Test
    public void myRemindersSplitsDueAndUpcomingAndMarksDone() throws Exception {
        token = signIn();
        remind(101, -1, "Collect the documents");
        remind(102, 0, "Demo the app");
        remind(103, 10, "Follow up");
        ActivityController<MyRemindersActivity> c = Robolectric.buildActivity(MyRemindersActivity.class,
                new Intent(app, MyRemindersActivity.class).putExtra("from", "profile")).setup();
        MyRemindersActivity a = c.get();
        // The upcoming label is the first sign that the fetch has rendered; the today label is
        // read only after it.
        await(() -> text(a, R.id.upcoming_label).equals("Upcoming (1)"));
        assertEquals("Due Today (2)", text(a, R.id.today_label));
        RecyclerView today = a.findViewById(R.id.todays_reminders_rv);
        frames();
        // Merchant 102, due today, is listed before 101, which was due yesterday.
        assertEquals("Koramangala Medicals", text(card(today, 0), R.id.mer_name));
        assertEquals("Sri Lakshmi Provisions", text(card(today, 1), R.id.mer_name));
        assertEquals("Spice Route Kitchen", text(card(a.findViewById(R.id.upcoming_reminders_rv), 0), R.id.mer_name));

        // Marks 102 done, which leaves only the overdue 101, so the header switches to "Overdue
        // Today (1)".
        card(today, 0).findViewById(R.id.reminder_done).performClick();
        confirm(a);
        await(() -> text(a, R.id.today_label).equals("Overdue Today (1)"));
        // A reminder marked done is no longer returned by the fetch, so `reminder()` gives null.
        assertNull(reminder(102));

        frames();
        // Card 0 is now merchant 101, and its details screen is opened with the merchant id and
        // flow "MyReminder".
        card(today, 0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(ReminderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra("id", 0));
        assertEquals("MyReminder", details.getStringExtra("flow"));
        // Opened with from "profile", back finishes the list and starts `MainActivity`.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailsDoneFinishesToListAndDeleteOpensLeadScreen() throws Exception {
        token = signIn();
        remind(101, 3, "Bring the QR standee");
        remind(102, 4, "Check the GST papers");
        ReminderDetailsActivity d = details(101, "MyReminder");
        assertEquals("Sri Lakshmi Provisions", text(d, R.id.mer_name));
        assertEquals("12, 5th Cross, 6th Block, Koramangala, Bengaluru 560034", text(d, R.id.mer_address));
        assertEquals(day(3, "dd MMM yyyy"), text(d, R.id.date));
        assertEquals("Bring the QR standee", text(d, R.id.description));
        assertTrue(text(d, R.id.created_date).startsWith("Added on "));
        // `createdAt` is an ISO instant, and the expected text formats it with the default zone
        // and locale, so the screen must show it in device time.
        Date created = Date.from(Instant.parse(reminder(101).createdAt));
        assertEquals("Added on " + new SimpleDateFormat("dd MMM yyyy").format(created), text(d, R.id.created_date));
        assertEquals("| " + new SimpleDateFormat("hh:mm a").format(created), text(d, R.id.created_time));
        // The primary button marks the reminder done after confirmation, then the screen finishes
        // and logs a reminder_done event.
        d.findViewById(R.id.primary_button).performClick();
        confirm(d);
        await(d::isFinishing);
        assertEquals("reminder_done", lastEvent(101).eventType);

        // Opened from the lead screen (no flow), delete goes back to that lead.
        ReminderDetailsActivity other = details(102, null);
        // The menu icon shows a `PopupMenu`, and the item click is delivered straight to its
        // listener.
        other.findViewById(R.id.menu_delete).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_reminder));
        confirm(other);
        // With a null flow, deleting returns to the lead screen for that merchant.
        Intent lead = awaitStarted(LeadsCtaActivity.class);
        assertEquals(102, lead.getIntExtra("merchant_id", 0));
        assertEquals("reminder_deleted", lastEvent(102).eventType);
    }

    @Test
    public void notificationScreenListsDueNewestFirstAndReloadsOnReturn() throws Exception {
        token = signIn();
        remind(101, -2, "Collect the documents");
        remind(102, -1, "Share the rate card");
        remind(103, 0, "Demo the app");
        remind(104, 2, "Follow up");
        ReminderNotificationActivity a = Robolectric.buildActivity(ReminderNotificationActivity.class).setup().get();
        await(() -> text(a, R.id.reminder_count_tv).equals("You have 3 new reminders!"));
        RecyclerView list = a.findViewById(R.id.todays_reminders_rv);
        frames();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Spice Route Kitchen", text(card(list, 0), R.id.mer_name));
        assertEquals("Sri Lakshmi Provisions", text(card(list, 2), R.id.mer_name));

        card(list, 0).performClick();
        Intent lead = shadowOf(a).getNextStartedActivity();
        assertEquals(103, lead.getIntExtra("merchant_id", 0));
        // A card opens its lead with flow "ReminderNotification" so that the lead screen can
        // return a result here.
        assertEquals("ReminderNotification", lead.getStringExtra("flow"));
        // Marks 103 done on the server directly, as acting on the lead screen would.
        api().doneReminder(token, new ReminderDoneReq(reminder(103).id)).execute();
        // Even a cancelled return makes the screen fetch again; with only overdue reminders left,
        // the wording changes to "missed".
        shadowOf(a).receiveResult(lead, Activity.RESULT_CANCELED, null);
        await(() -> text(a, R.id.reminder_count_tv).equals("You missed 2 reminders!"));

        a.findViewById(R.id.show_all_btn).performClick();
        assertEquals(MyRemindersActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.close).performClick();
        assertTrue(a.isFinishing());
    }

    // ---- rules and branches ----

    @Test
    public void reminderScreensWithNothingFoundOrAFailedFetchStayIdle() throws Exception {
        token = signIn();
        // No reminder for this merchant (done elsewhere): the delete menu has nothing to act on.
        ReminderDetailsActivity none = fetched(Robolectric.buildActivity(ReminderDetailsActivity.class,
                new Intent(app, ReminderDetailsActivity.class).putExtra("id", 105).putExtra("flow", "MyReminder")).setup().get());
        // With no reminder fetched for merchant 105, choosing delete adds no confirmation sheet.
        none.findViewById(R.id.menu_delete).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_reminder));
        ShadowLooper.idleMainLooper();
        assertNull(none.getSupportFragmentManager().findFragmentByTag("button_modal"));

        remind(101, 3, "Bring the QR standee");
        // Fetches now answer 500, so the details buttons stay disabled; `fetched` is used because
        // `details()` waits for enabled buttons.
        server.reply("POST /reminders/fetch", 500, "{\"message\":\"Server error\"}");
        ReminderDetailsActivity failed = fetched(Robolectric.buildActivity(ReminderDetailsActivity.class,
                new Intent(app, ReminderDetailsActivity.class).putExtra("id", 101).putExtra("flow", "MyReminder")).setup().get());
        assertFalse(failed.findViewById(R.id.primary_button).isEnabled());
        assertFalse(failed.findViewById(R.id.secondary_button).isEnabled());
        // A failed fetch leaves the list screen open rather than finishing it.
        MyRemindersActivity list = fetched(Robolectric.buildActivity(MyRemindersActivity.class).setup().get());
        assertFalse(list.isFinishing());
    }

    @Test
    public void myRemindersTakesTheDayOfAUtcTimeInTheDevicesZone() throws Exception {
        token = signIn();
        remind(101, 3, "Bring the QR standee");
        // Midnight today in India is the evening before in UTC.
        ZoneId india = ZoneId.of("Asia/Kolkata");
        MerchantResp all = api().getReminders(token, new ReminderFetchReq()).execute().body();
        // Example: Asia/Kolkata is UTC+5:30, so today's 00:00 there is 18:30 UTC on the previous
        // date, and the string carries yesterday's date.
        all.data.get(0).reminderDetails.remindAt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(ZoneOffset.UTC).format(LocalDate.now(india).atStartOfDay(india));
        // Serves the edited body for the next fetch, so the screen reads the shifted time.
        server.reply("POST /reminders/fetch", 200, new Gson().toJson(all));
        TimeZone zone = TimeZone.getDefault();
        // The screen must convert the UTC time into this zone to see today; the finally block
        // restores the zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone(india));
        try {
            MyRemindersActivity a = fetched(Robolectric.buildActivity(MyRemindersActivity.class).setup().get());
            assertEquals("Due Today (1)", text(a, R.id.today_label));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void calendarDayIsSavedAndServerRefusalIsShown() throws Exception {
        token = signIn();
        remind(101, 1, "Call the owner");
        ReminderFormActivity f = form(new Intent(app, ReminderFormActivity.class).putExtra("id", 102).putExtra("flow", "reminder").putExtra("from", "leads"));
        f.findViewById(R.id.date_rl).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = ((DialogFragment) f.getSupportFragmentManager().findFragmentByTag("select_date_modal")).getView();
        // The sheet's apply button stays disabled until a date is chosen.
        assertFalse(sheet.findViewById(R.id.primary_button).isEnabled());
        sheet.findViewById(R.id.select_date).performClick();
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.date_pick);
        LocalDate picked = LocalDate.now().plusDays(20);
        // Reaches the listener registered on the `CalendarView` through its private delegate
        // fields, so the call acts as a user tap would.
        CalendarView.OnDateChangeListener tap = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // The listener takes a zero-based month, so March (3) is passed as 2.
        tap.onSelectedDayChange(calendar, picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        // Saves in the calendar dialog first, then applies the sheet, and only then does the form
        // show the date.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_btn).performClick();
        sheet.findViewById(R.id.primary_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(day(20, "dd/MM/yyyy"), text(f, R.id.date_tv));
        type(f, "Visit with the brochure");
        f.findViewById(R.id.save).performClick();
        awaitStarted(ReminderSuccessActivity.class);
        assertEquals(day(20, "yyyy-MM-dd") + "T00:00:00.000Z", reminder(102).remindAt);

        // Merchant 101 already has a reminder, so the server refuses the add; a toast shows its
        // message and the form stays open.
        ReminderFormActivity again = form(new Intent(app, ReminderFormActivity.class).putExtra("id", 101).putExtra("flow", "reminder").putExtra("from", "leads"));
        pick(again, R.id.fifteen_days);
        type(again, "Second reminder");
        again.findViewById(R.id.save).performClick();
        await(() -> "This merchant already has a reminder".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void promptFormFetchesReminderAndEditsOnlyTheDate() throws Exception {
        token = signIn();
        remind(104, 2, "Bring the brochure");
        // SuccessActivity's "set a reminder" for a merchant that already has one.
        ReminderFormActivity f = form(new Intent(app, ReminderFormActivity.class).putExtra("id", 104).putExtra("flow", "reminder").putExtra("from", "prompts"));
        // From "prompts", the form fetches the existing reminder and prefills it asynchronously.
        await(() -> text(f, R.id.reminder_et).equals("Bring the brochure"));
        assertEquals(day(2, "dd/MM/yyyy"), text(f, R.id.date_tv));
        pick(f, R.id.ten_days);
        f.findViewById(R.id.save).performClick();
        Intent lead = awaitStarted(LeadsCtaActivity.class);
        assertEquals(104, lead.getIntExtra("merchant_id", 0));
        // Only the date changed, so the update lists just that field and the message is kept.
        assertEquals("[date]", lastEvent(104).eventDetails.updatedFields.toString());
        assertEquals("Bring the brochure", reminder(104).message);
        LeadsCtaActivity l = leads(lead);
        // The lead screen reached after saving shows the new date.
        assertEquals(day(10, "dd MMM yyyy"), text(l, R.id.reminder_date_tv));
    }

    // ---- helpers ----

    private ApiService api() {
        // Shared Retrofit service; helpers call `execute()`, so each request finishes before the
        // helper returns.
        return RetrofitSource.getInstance().getService();
    }

    private void lead(int poiId) throws IOException {
        // Sets the merchant to in_progress with a callback reason, which makes it a lead for later
        // calls.
        api().updateMerchantStatus(token, new MerchantStatusUpdateReq(String.valueOf(poiId), "in_progress", "", "Call back later", new String[0])).execute();
    }

    /** A lead with a reminder due in this many days (negative: overdue); its reminder id. */
    private int remind(int poiId, int days, String message) throws IOException {
        lead(poiId);
        // The due day is sent as a plain yyyy-MM-dd date counted from today, e.g. days = -1 gives
        // yesterday.
        api().addReminder(token, new ReminderCreateReq(String.valueOf(poiId), message, day(days, "yyyy-MM-dd"))).execute();
        // The id is read back from a fetch, since the add response is not used.
        return reminder(poiId).id;
    }

    private MerchantResp.ReminderDetails reminder(int poiId) throws IOException {
        // Fetches reminders for this one merchant and returns null when none are left, e.g. after
        // done or delete.
        List<MerchantResp.Data> data = api().getReminders(token, new ReminderFetchReq(new String[]{String.valueOf(poiId)})).execute().body().data;
        return data.isEmpty() ? null : data.get(0).reminderDetails;
    }

    private MerchantResp.TimelineDetails lastEvent(int poiId) throws IOException {
        // Takes the first detail of the first timeline entry, which these tests treat as the most
        // recent event.
        return api().getTimeline(token, new TimelineReq(String.valueOf(poiId))).execute().body().data.get(0).timelineDetails[0];
    }

    private static String day(int days, String pattern) {
        // Counted from the local date, so day(0, "dd/MM/yyyy") is today and negative counts give
        // past days.
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern(pattern));
    }

    private LeadsCtaActivity leads(Intent intent) {
        LeadsCtaActivity l = Robolectric.buildActivity(LeadsCtaActivity.class, intent).setup().get();
        // An empty merchant name means the lead has not loaded yet.
        await(() -> !text(l, R.id.mer_name).isEmpty());
        return l;
    }

    /** As MyRemindersActivity (flow "MyReminder") or LeadsCtaActivity (its own flow) open it. */
    private ReminderDetailsActivity details(int poiId, String flow) {
        ReminderDetailsActivity d = Robolectric.buildActivity(ReminderDetailsActivity.class,
                new Intent(app, ReminderDetailsActivity.class).putExtra("id", poiId).putExtra("flow", flow)).setup().get();
        // Enabled action buttons are the sign that the reminder fetch succeeded.
        await(() -> d.findViewById(R.id.primary_button).isEnabled());
        return d;
    }

    /** The screen once its reminder fetch has an answer. */
    private static <A extends androidx.fragment.app.FragmentActivity> A fetched(A a) {
        // `ViewModelProvider(a)` returns the screen's own `HomeViewModel`, so this waits on the
        // same data the screen observes, whether the fetch succeeded or failed.
        settled(new ViewModelProvider(a).get(HomeViewModel.class).getReminderMerchant());
        return a;
    }

    private ReminderFormActivity form(Intent intent) {
        // Returns at once; callers that need fetched data wait for it themselves.
        return Robolectric.buildActivity(ReminderFormActivity.class, intent).setup().get();
    }

    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.reminder_et)).setText(text);
    }

    /** Opens the date sheet, takes one of its quick choices and applies it. */
    private static void pick(ReminderFormActivity f, int choice) {
        f.findViewById(R.id.date_rl).performClick();
        // Runs the pending fragment transaction so the date sheet exists before it is looked up.
        ShadowLooper.idleMainLooper();
        View sheet = ((DialogFragment) f.getSupportFragmentManager().findFragmentByTag("select_date_modal")).getView();
        sheet.findViewById(choice).performClick();
        sheet.findViewById(R.id.primary_button).performClick();
        // Lets the chosen date reach the form before callers read it.
        ShadowLooper.idleMainLooper();
    }

    /** "Yes, I am sure!" on the confirmation sheet. */
    private static void confirm(androidx.fragment.app.FragmentActivity a) {
        // The confirmation sheet is added asynchronously and is not found until the looper runs.
        ShadowLooper.idleMainLooper();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("button_modal")).getView()
                .findViewById(R.id.primary_button).performClick();
    }

    /** Lets layout and data binding run. */
    private static void frames() {
        // Advances the main looper by 100 ms so `RecyclerView` can lay out and bind its holders.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static View card(RecyclerView list, int position) {
        // Holders exist only for laid-out rows, so this gives a null holder unless `frames()` ran
        // after the data arrived.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text shown; names are capitalized with a trailing space, which is dropped here. */
    private static String text(Activity a, int id) {
        // Searches from the decor view so any view in the window can be read.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString().trim();
    }
}
