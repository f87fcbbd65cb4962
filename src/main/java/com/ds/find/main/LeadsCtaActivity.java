/*
 * Shows one merchant lead: it reads the merchant id from the launching intent, asks HomeViewModel
 * for that merchant's timeline, and fills the header, detail fields, timeline list and reminder
 * row when the observed result arrives. The loaded merchant is kept in merchantResp, which the
 * call, navigate and status buttons read, so those actions depend on a response having landed.
 * Call, navigate, reminder and note screens are started for a result. onActivityResult matches the
 * request code, fetches the timeline again, and after a call or navigation opens
 * BasicPromptActivity with the merchant's details. Back either finishes or restarts MainActivity
 * on the leads tab.
 */
package com.ds.find.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.databinding.DsMapsActivityLeadsCtaBinding;
import com.ds.find.main.data.adapters.TimelineAdapter;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.ui.home.HomeViewModel;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LeadsCtaActivity extends AppCompatActivity {
  HomeViewModel viewModel;

  TimelineAdapter timelineAdapter;
  DsMapsActivityLeadsCtaBinding binding;
  /**
   * Set from the "show" extra, false when absent, and pushed into the layout binding only once the
   * merchant loads.
   */
  boolean show;
  /**
   * The "flow" extra, possibly null; onBackPressed compares it with "ReminderNotification", and
   * the reminder row passes it on to ReminderDetailsActivity.
   */
  String flow;
  /**
   * Merchant id from the "merchant_id" extra, 0 when absent; it is sent as a string to every
   * timeline fetch and used as the id in KPI events and child intents.
   */
  int id;
  MerchantResp timelineResp;
  /**
   * First merchant of the latest non-empty response; it stays null until then, which is why the
   * call and navigate handlers check it before use.
   */
  MerchantResp.Data merchantResp;
  /**
   * Request codes for startActivityForResult; onActivityResult tells the returning screen apart by
   * them, so the four values must stay distinct. REM_RETURN is used both for adding a reminder and
   * for opening reminder details.
   */
  public int CALL_RETURN = 10001;
  public int NAV_RETURN = 10002;
  public int REM_RETURN = 10003;
  public int NOTE_RETURN = 10004;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DsMapsActivityLeadsCtaBinding.inflate(getLayoutInflater());
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(binding.getRoot());
    Intent intent = getIntent();
    show = intent.getBooleanExtra("show", false);
    id = intent.getIntExtra("merchant_id", 0);
    flow = intent.getStringExtra("flow");
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    binding.timelineRv.setLayoutManager(linearLayoutManager);
    viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    // The observer below reacts to the state exposed by getTimelineMerchant; onActivityResult
    // repeats this same fetch after a child screen returns.
    viewModel.getTimeline("fetch timeline", String.valueOf(id));

    // Every emission that passes the checks below redraws the whole screen and builds a new
    // timeline adapter.
    viewModel
        .getTimelineMerchant()
        .observe(
            this,
            response -> {
              // Loading states and null responses are skipped, so the content already on screen
              // stays while a refresh is in flight.
              if (!response.isLoading && response.response != null) {
                if (response.response.data != null && !response.response.data.isEmpty()) {
                  // Only the first entry of data is used; an empty list leaves the screen unset.
                  merchantResp = response.response.data.get(0);
                  timelineResp = response.response;
                  binding.setShow(show);
                  binding.merName.setText(ItemUtils.capitalize(merchantResp.name));
                  binding.merAddress.setText(merchantResp.address);
                  binding.merDistance.setText(
                      ItemUtils.getPoiDistance(
                          merchantResp.geometry, MainActivity.currentLocation));
                  binding.merType.setText(
                      ItemUtils.capitalize(ItemUtils.removeSnakeCase(merchantResp.type)));

                  // Business entity and legal name are lowercased and then capitalized, or set to
                  // "NA" when null; in that same null case the views and their labels are hidden
                  // below, so the "NA" text is not visible.
                  binding.merBusinessEntity.setText(
                      merchantResp.internalDetails.business_entity != null
                          ? ItemUtils.capitalize(
                              merchantResp.internalDetails.business_entity.toLowerCase())
                          : "NA");
                  binding.merLegalName.setText(
                      merchantResp.internalDetails.legal_name != null
                          ? ItemUtils.capitalize(
                              merchantResp.internalDetails.legal_name.toLowerCase())
                          : "NA");
                  binding.merTurnover.setText(merchantResp.internalDetails.turn_over_slab);
                  binding.merCategory.setText(ItemUtils.removeSnakeCase(merchantResp.category));

                  // Turnover and its label are shown only when turn_over_slab is non-null; the
                  // text above is set either way.
                  binding.merTurnover.setVisibility(
                      merchantResp.internalDetails.turn_over_slab != null
                          ? View.VISIBLE
                          : View.GONE);
                  binding.merTurnoverLabel.setVisibility(
                      merchantResp.internalDetails.turn_over_slab != null
                          ? View.VISIBLE
                          : View.GONE);

                  binding.merBusinessEntity.setVisibility(
                      merchantResp.internalDetails.business_entity != null
                          ? View.VISIBLE
                          : View.GONE);
                  binding.merBusinessEntityLabel.setVisibility(
                      merchantResp.internalDetails.business_entity != null
                          ? View.VISIBLE
                          : View.GONE);
                  binding.merLegalName.setVisibility(
                      merchantResp.internalDetails.legal_name != null ? View.VISIBLE : View.GONE);
                  binding.merLegalNameLabel.setVisibility(
                      merchantResp.internalDetails.legal_name != null ? View.VISIBLE : View.GONE);
                  // Each response expands the timeline again and replaces the adapter with a new
                  // one built from this merchant's timelineDetails.
                  binding.setShowTimeline(true);
                  timelineAdapter = new TimelineAdapter(merchantResp.timelineDetails);
                  binding.timelineRv.setAdapter(timelineAdapter);
                  // Exactly one of the reminder row and the add-reminder button is visible: the
                  // row when remindAt is set, otherwise the button, which also covers a null
                  // reminderDetails.
                  if (merchantResp.reminderDetails != null) {
                    binding.remindAtRl.setVisibility(
                        merchantResp.reminderDetails.remindAt != null ? View.VISIBLE : View.GONE);
                    binding.addReminderBtn.setVisibility(
                        merchantResp.reminderDetails.remindAt == null ? View.VISIBLE : View.GONE);
                    if (merchantResp.reminderDetails.remindAt != null) {
                      // The reminder time is read as ISO-8601 UTC with milliseconds, for example
                      // "2023-05-01T10:30:00.000Z", and shown as "01 May 2023" in the device zone.
                      SimpleDateFormat simpleDateFormat =
                          new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                      SimpleDateFormat sfd = new SimpleDateFormat("dd MMM yyyy");
                      try {
                        Date date = simpleDateFormat.parse(merchantResp.reminderDetails.remindAt);

                        binding.reminderDateTv.setText(sfd.format(date.getTime()));
                      } catch (ParseException e) {
                        // On a parse failure the stack trace is printed and reminderDateTv keeps
                        // whatever text it had, while the row itself stays visible.
                        e.printStackTrace();
                      }
                    }
                  } else {
                    binding.remindAtRl.setVisibility(View.GONE);
                    binding.addReminderBtn.setVisibility(View.VISIBLE);
                  }
                }
              }
            });

    binding
        .merNavigateTv
        .getPaint()
        .setShader(ItemUtils.getShader(binding.merNavigateTv.getTextSize(), getBaseContext()));
    binding
        .merCallLl
        .setOnClickListener(
            view -> {
              // Nothing to call until the merchant has loaded.
              if (merchantResp == null) return;
              // The call action logs and sends the KPI action at index 6 with this merchant id
              // before opening the dialer; the navigate action below uses index 7.
              Log.i("kpi", Constants.KPIAction[6] + " poiID-" + id);
              KPICall kpiCall =
                  new KPICall(getBaseContext(), id, null, Constants.KPIAction[6]);
              kpiCall.sendKPI();

              // ACTION_DIAL opens the dialer with the contact number filled in rather than placing
              // the call; starting it for a result makes the return land in onActivityResult under
              // CALL_RETURN.
              Intent dialIntent =
                  new Intent(
                      Intent.ACTION_DIAL,
                      Uri.fromParts("tel", merchantResp.contact, null));
              startActivityForResult(dialIntent, CALL_RETURN);
            });

    binding
        .merNavigateLl
        .setOnClickListener(
            view -> {
              // Nothing to navigate to until the merchant has loaded.
              if (merchantResp == null) return;
              Log.i("kpi", Constants.KPIAction[7] + " poiID-" + id);
              KPICall kpiCall =
                  new KPICall(getBaseContext(), id, null, Constants.KPIAction[7]);
              kpiCall.sendKPI();

              // Index 1 of coordinates is written before index 0, so coordinates {77.59, 12.97}
              // give the URI "google.navigation:q=12.97,77.59".
              String coordinates =
                  String.format(
                      Locale.US,
                      "%s,%s",
                      merchantResp.geometry.coordinates[1],
                      merchantResp.geometry.coordinates[0]);
              Uri gmmIntentUri = Uri.parse("google.navigation:q=" + coordinates);
              Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
              mapIntent.setPackage("com.google.android.apps.maps");
              startActivityForResult(mapIntent, NAV_RETURN);
            });
    binding.backIv.setOnClickListener(view -> onBackPressed());
    binding.noTv.getPaint().setShader(ItemUtils.getShader(binding.noTv.getTextSize(), getBaseContext()));
    // Declining only hides the status-update panel; accepting opens BasicPromptActivity with
    // questionId 36 and the merchant details, using "na" for a null business entity or legal name.
    binding.noLl.setOnClickListener(view -> binding.updateStatusLl.setVisibility(View.GONE));
    binding
        .yesLl
        .setOnClickListener(
            view ->
                startActivity(
                    new Intent(this, BasicPromptActivity.class)
                        .putExtra("flow", "What status update do you have?")
                        .putExtra("merchant_id", id)
                        .putExtra("name", ItemUtils.capitalize(merchantResp.name))
                        .putExtra("turnover", merchantResp.internalDetails.turn_over_slab)
                        .putExtra(
                            "distance",
                            ItemUtils.getPoiDistance(
                                merchantResp.geometry, MainActivity.currentLocation))
                        .putExtra("type", merchantResp.internalDetails.GST_status)
                        .putExtra(
                            "business_entity",
                            merchantResp.internalDetails.business_entity != null
                                ? merchantResp.internalDetails.business_entity
                                : "na")
                        .putExtra(
                            "legal_name",
                            merchantResp.internalDetails.legal_name != null
                                ? merchantResp.internalDetails.legal_name
                                : "na")
                        .putExtra("category", merchantResp.type)
                        .putExtra("address", merchantResp.address)
                        .putExtra("stack", 0)
                        .putExtra("questionId", 36)
                        .putExtra("allow", "back")));

    // Reminder and note both open ReminderFormActivity for this id, told apart by the "flow"
    // extra, with "from" set to "leads"; their results trigger a timeline refresh.
    binding.addReminderBtn.setOnClickListener(view -> {
      startActivityForResult(
          new Intent(this, ReminderFormActivity.class)
              .putExtra("id",id).putExtra("flow","reminder").putExtra("from","leads"),
          REM_RETURN);
    });
    binding.addNoteBtn.setOnClickListener(view -> {
      startActivityForResult(
          new Intent(this, ReminderFormActivity.class)
              .putExtra("id",id).putExtra("flow","note").putExtra("from","leads")
          , NOTE_RETURN);
    });
    // Tapping an existing reminder opens its details under REM_RETURN, so coming back refreshes
    // the timeline the same way as adding one.
    binding.remindAtRl.setOnClickListener(view -> {
      startActivityForResult(new Intent(this,ReminderDetailsActivity.class)
      .putExtra("id",id).putExtra("flow",flow),REM_RETURN);
    });
    // Flips the timeline visibility flag held in the binding; each new response sets it back to
    // true.
    binding.timelineLlc.setOnClickListener(view -> binding.setShowTimeline(!binding.getShowTimeline()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode and data are not read, so any return with one of these codes refreshes the
    // timeline.
    if (requestCode == REM_RETURN || requestCode == NOTE_RETURN) {
      viewModel.getTimeline("fetch timeline", String.valueOf(id));
    } else if (requestCode == CALL_RETURN) {
      viewModel.getTimeline("fetch timeline", String.valueOf(id));
      // Unlike the prompt from the yes button, merchant_id here comes from merchantResp.id rather
      // than the id extra.
      startActivity(
          new Intent(this, BasicPromptActivity.class)
              .putExtra("flow", "Hey, you last called")
              .putExtra("merchant_id", merchantResp.id)
              .putExtra("name", ItemUtils.capitalize(merchantResp.name))
              .putExtra(
                  "turnover",
                  merchantResp.internalDetails.turn_over_slab == null
                      ? "NA"
                      : merchantResp.internalDetails.turn_over_slab)
              .putExtra(
                  "distance",
                  "Just "
                      + ItemUtils.getPoiDistance(
                          merchantResp.geometry, MainActivity.currentLocation)
                      + " away")
              .putExtra("type", merchantResp.internalDetails.GST_status)
              .putExtra("category", merchantResp.type)
              .putExtra("address", merchantResp.address)
              .putExtra("stack", 0)
              .putExtra(
                  "business_entity",
                  merchantResp.internalDetails.business_entity == null
                      ? "NA"
                      : merchantResp.internalDetails.business_entity)
              .putExtra(
                  "legal_name",
                  merchantResp.internalDetails.legal_name == null
                      ? "NA"
                      : merchantResp.internalDetails.legal_name)
              .putExtra("questionId", 2)
              .putExtra("allow", "back"));
    } else if (requestCode == NAV_RETURN) {
      viewModel.getTimeline("fetch timeline", String.valueOf(id));
      startActivity(
          new Intent(this, BasicPromptActivity.class)
              .putExtra("flow", "Hey, you last navigated")
              .putExtra("merchant_id", merchantResp.id)
              .putExtra("name", ItemUtils.capitalize(merchantResp.name))
              .putExtra(
                  "turnover",
                  merchantResp.internalDetails.turn_over_slab == null
                      ? "NA"
                      : merchantResp.internalDetails.turn_over_slab)
              .putExtra(
                  "distance",
                  "Just "
                      + ItemUtils.getPoiDistance(
                          merchantResp.geometry, MainActivity.currentLocation)
                      + " away")
              .putExtra("type", merchantResp.internalDetails.GST_status)
              .putExtra("category", merchantResp.type)
              .putExtra("address", merchantResp.address)
              .putExtra("stack", 0)
              .putExtra(
                  "business_entity",
                  merchantResp.internalDetails.business_entity == null
                      ? "NA"
                      : merchantResp.internalDetails.business_entity)
              .putExtra(
                  "legal_name",
                  merchantResp.internalDetails.legal_name == null
                      ? "NA"
                      : merchantResp.internalDetails.legal_name)
              .putExtra("questionId", 20)
              .putExtra("allow", "back"));
    }
  }

  @Override
  public void onBackPressed() {
    // A lead opened from a reminder notification just closes. Any other flow, including a null
    // one, relaunches MainActivity with "goto" set to "MyLeads", which makes it select the leads
    // tab, and the flags clear the existing task so the back stack starts over.
    if (flow != null && flow.equals("ReminderNotification"))
      finish();
    else
      startActivity(
              new Intent(this, MainActivity.class)
                      .putExtra("goto", "MyLeads")
                      .addFlags(
                              Intent.FLAG_ACTIVITY_NEW_TASK
                                      | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                      | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }
}
