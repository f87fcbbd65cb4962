/*
 * Shows a merchant built entirely from intent extras, with no fetch, and offers call and navigate
 * actions that each send a KPI event first. The "showCTA" extra switches between the action block
 * and a plain phone number, and also decides what back does. Returning from the dialer or the maps
 * app, or pressing back with the actions shown, opens BasicPromptActivity with the same extras and
 * a question id. The flags on that intent clear the task, so this screen leaves the back stack.
 */
package com.ds.find.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ds.find.databinding.DsMapsActivityMerchantCtaBinding;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;

import java.util.Locale;

public class MerchantCtaActivity extends AppCompatActivity {

  DsMapsActivityMerchantCtaBinding binding;
  /**
   * From the "show" extra; it only drives the binding's last-looking-at flag.
   */
  boolean show;
  /**
   * All copied from string extras and forwarded unchanged to BasicPromptActivity; lat and lng are
   * kept as text and inserted into the navigation URI as given.
   */
  String name,
          turnover,
          business_entity,
          legal_name,
          distance,
          type,
          category,
          address,
          contact,
          lat,
          lng;
  int id;
  /**
   * Same request code values as in LeadsCtaActivity; only these two are handled in
   * onActivityResult.
   */
  public int CALL_RETURN = 10001;
  public int NAV_RETURN = 10002;
  boolean showCTA;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DsMapsActivityMerchantCtaBinding.inflate(getLayoutInflater());
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(binding.getRoot());
    Intent intent = getIntent();
    show = intent.getBooleanExtra("show", false);
    id = intent.getIntExtra("merchant_id", 0);
    name = intent.getStringExtra("name");
    turnover = getIntent().getStringExtra("turnover");
    business_entity = getIntent().getStringExtra("business_entity");
    legal_name = getIntent().getStringExtra("legal_name");
    distance = getIntent().getStringExtra("distance");
    type = getIntent().getStringExtra("type");
    category = getIntent().getStringExtra("category");
    address = getIntent().getStringExtra("address");
    contact = getIntent().getStringExtra("contact");
    lat = getIntent().getStringExtra("lat");
    lng = getIntent().getStringExtra("lng");
    showCTA = getIntent().getBooleanExtra("showCTA",false);
    // With the actions shown the phone number and its label are hidden; without them the number is
    // shown and the action block is hidden.
    binding.ctaLlc.setVisibility(showCTA ? View.VISIBLE : View.GONE);
    binding.merNumberLabel.setVisibility(showCTA ? View.GONE : View.VISIBLE);
    binding.merNumber.setVisibility(showCTA ? View.GONE : View.VISIBLE);

    binding.setShowLastLookingAt(show);
    binding.merNumber.setText(contact);
    binding.merName.setText(name);
    binding.merAddress.setText(address);
    binding.merDistance.setText(distance);
    binding.merType.setText(type);
    // business_entity and legal_name are dereferenced directly, so callers must always pass both
    // extras. The string "na" in any case, such as "NA", hides the field and its label below.
    binding.merBusinessEntity.setText(
        ItemUtils.capitalize(business_entity.toLowerCase()));
    binding.merLegalName.setText(ItemUtils.capitalize(legal_name.toLowerCase()));
    binding.merTurnover.setText(turnover);
    binding.merCategory.setText(ItemUtils.removeSnakeCase(category));

    // Turnover uses a null check instead of the "na" rule, so a turnover of "NA" is still shown.
    binding.merTurnover.setVisibility(turnover != null ? View.VISIBLE : View.GONE);
    binding.merTurnoverLabel.setVisibility(turnover != null ? View.VISIBLE : View.GONE);

    binding.merBusinessEntity.setVisibility(
        business_entity.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);
    binding.merBusinessEntityLabel.setVisibility(
        business_entity.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);
    binding.merLegalName.setVisibility(
        legal_name.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);
    binding.merLegalNameLabel.setVisibility(
        legal_name.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);

    binding
        .merNavigateTv
        .getPaint()
        .setShader(ItemUtils.getShader(binding.merNavigateTv.getTextSize(), getBaseContext()));
    binding
        .merCallLl
        .setOnClickListener(
            view -> {
              Log.i("kpi", Constants.KPIAction[6] + " poiID-" + id);
              KPICall kpiCall =
                  new KPICall(getBaseContext(), id, null, Constants.KPIAction[6]);
              kpiCall.sendKPI();

              Intent dialIntent =
                  new Intent(
                      Intent.ACTION_DIAL,
                      Uri.fromParts("tel", contact, null));
              startActivityForResult(dialIntent, CALL_RETURN);
            });

    binding
        .merNavigateLl
        .setOnClickListener(
            view -> {
              Log.i("kpi", Constants.KPIAction[7] + " poiID-" + id);
              KPICall kpiCall =
                  new KPICall(getBaseContext(), id, null, Constants.KPIAction[7]);
              kpiCall.sendKPI();

              // The strings go in as given, so lat "12.97" and lng "77.59" give
              // "google.navigation:q=12.97,77.59"; a missing extra appears as the text "null".
              String coordinates = String.format(Locale.US, "%s,%s", lat, lng);
              Uri gmmIntentUri = Uri.parse("google.navigation:q=" + coordinates);
              Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
              mapIntent.setPackage("com.google.android.apps.maps");
              startActivityForResult(mapIntent, NAV_RETURN);
            });

    binding.backIv.setOnClickListener(view -> onBackPressed());
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The prompt gets questionId 3 after a call and 21 after navigation, which differ from the ids
    // LeadsCtaActivity uses; resultCode is not read. The combined flags clear the current task
    // before starting the prompt, so this activity does not come back.
    if (requestCode == CALL_RETURN) {
      startActivity(
          new Intent(this, BasicPromptActivity.class)
              .putExtra("flow", "Hey, you last called")
              .putExtra("merchant_id", id)
              .putExtra("name", name)
              .putExtra("turnover", turnover)
              .putExtra("distance", distance)
              .putExtra("type", type)
              .putExtra("business_entity", business_entity)
              .putExtra("legal_name",legal_name)
              .putExtra("category", category)
              .putExtra("address", address)
              .putExtra("stack", 0)
              .putExtra("questionId", 3)
              .addFlags(
                  Intent.FLAG_ACTIVITY_NEW_TASK
                      | Intent.FLAG_ACTIVITY_CLEAR_TOP
                      | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    } else if (requestCode == NAV_RETURN) {
      startActivity(
          new Intent(this, BasicPromptActivity.class)
              .putExtra("flow", "Hey, you last navigated")
              .putExtra("merchant_id", id)
              .putExtra("name", name)
              .putExtra("turnover", turnover)
              .putExtra("distance", distance)
              .putExtra("type", type)
              .putExtra("business_entity", business_entity)
              .putExtra("legal_name",legal_name)
              .putExtra("category", category)
              .putExtra("address", address)
              .putExtra("stack", 0)
              .putExtra("questionId", 21)
              .addFlags(
                  Intent.FLAG_ACTIVITY_NEW_TASK
                      | Intent.FLAG_ACTIVITY_CLEAR_TOP
                      | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    } else {
      // Any other request code only shows a short toast.
      Toast.makeText(this, "Something", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onBackPressed() {
    // Without the actions, back simply closes. With them, it records the KPI action at index 8 and
    // opens the prompt with questionId 0, again clearing the task instead of calling finish.
    if(!showCTA)
      finish();
    else{
      Log.i("kpi", Constants.KPIAction[8] + " poiID-" + id);
      KPICall kpiCall =
              new KPICall(getBaseContext(), id, null, Constants.KPIAction[8]);
      kpiCall.sendKPI();
      startActivity(
      new Intent(this, BasicPromptActivity.class)
          .putExtra("flow", "Hey, you don’t seem interested in")
          .putExtra("merchant_id", id)
          .putExtra("name", name)
          .putExtra("turnover", turnover)
          .putExtra("distance", distance)
          .putExtra("type", type)
          .putExtra("business_entity", business_entity)
          .putExtra("legal_name",legal_name)
          .putExtra("category", category)
          .putExtra("address", address)
          .putExtra("stack", 0)
          .putExtra("questionId", 0)
          .addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK
                  | Intent.FLAG_ACTIVITY_CLEAR_TOP
                  | Intent.FLAG_ACTIVITY_CLEAR_TASK));}
  }
}
