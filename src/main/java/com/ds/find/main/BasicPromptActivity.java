/*
 * Walks a merchant through one step of a question flow and shows the merchant's details above it.
 * The step is taken from Constants.questions, indexed by the "questionId" extra. Each option
 * becomes a radio button; picking one logs the answer and hands the linked next entry to
 * applyNextAction. Depending on that entry's type, applyNextAction opens a nested copy of this
 * screen, shows one or two buttons or a bottom modal, navigates straight away, or sends a status
 * update. The status update's result comes back through the observer set in onCreate, which then
 * calls gotoNextPage.
 */
package com.ds.find.main;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.ViewModelProvider;

import com.ds.find.R;
import com.ds.find.databinding.DsMapsActivityBasicPromptBinding;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.main.data.models.question.QuestionResp;
import com.ds.find.main.ui.CTABottomModal;
import com.ds.find.main.ui.home.HomeViewModel;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;
import com.ds.find.utils.ToastUtils;

import java.util.Objects;

public class BasicPromptActivity extends AppCompatActivity {

    DsMapsActivityBasicPromptBinding binding;
    /**
     * Only ever reset to false, by the delayed task posted in onBackPressed.
     */
    boolean doubleBackToExitPressed = false;
    HomeViewModel viewModel;
    /**
     * node, question and remarks hold the last radio selection, and comment holds the text of the
     * option's input; message is the text of the last "action" entry, which gotoNextPage splits
     * into header and body.
     */
    String message, node, question, remarks, comment;
    /**
     * Read by gotoNextPage; action() or the "navigate" branch must set it first.
     */
    String selectedAction;
    CTABottomModal ctaBottomModal;
    RadioGroup.LayoutParams radioLayoutParams;
    /**
     * Parallel to the radio options: index i is the input shown under option i.
     */
    EditText[] editTexts;


    /**
     * stack is how deep this screen is in the nested question chain (0 for the first one);
     * questionId is an index into Constants.questions, not a question id.
     */
    public int stack, questionId, id;
    public String flow, name, turnover, distance, type, business_entity, legal_name, category, address, allow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DsMapsActivityBasicPromptBinding.inflate(getLayoutInflater());
        // Window features have to be requested before setContentView, so this must stay above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        stack = intent.getIntExtra("stack", 0);
        id = intent.getIntExtra("merchant_id", 0);
        // Defaults to index 1. Nested screens pass getId() - 1, turning the 1-based id into a list
        // index.
        questionId = intent.getIntExtra("questionId", 1);
        flow = intent.getStringExtra("flow");
        name = intent.getStringExtra("name");
        turnover = getIntent().getStringExtra("turnover");
        distance = getIntent().getStringExtra("distance");
        type = getIntent().getStringExtra("type");
        business_entity = getIntent().getStringExtra("business_entity");
        legal_name = getIntent().getStringExtra("legal_name");
        category = getIntent().getStringExtra("category");
        address = getIntent().getStringExtra("address");
        allow = getIntent().getStringExtra("allow");

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Loading emissions are ignored. Once loading ends, a non-null response moves on to the
        // next page; otherwise the error message is shown.
        viewModel.getStatusUpdate().observe(this, res -> {
            if (!res.isLoading) {
                if (res.response != null) {
                    gotoNextPage();
                } else ToastUtils.showLong(this, res.errorMessage);
            }
        });

        binding.flowTv.setText(flow);
        binding.merName.setText(name);
        binding.merAddress.setText(address);
        binding.merDistance.setText(distance);
        binding.merType.setText(type);
        // business_entity and legal_name are dereferenced here, so both extras must be present or
        // this throws.
        binding.merBusinessEntity.setText(ItemUtils.capitalize(business_entity.toLowerCase()));
        binding.merLegalName.setText(ItemUtils.capitalize(legal_name.toLowerCase()));
        binding.merTurnover.setText(turnover);
        binding.merCategory.setText(ItemUtils.removeSnakeCase(category));
        binding.merTurnover.setVisibility(turnover != null ? View.VISIBLE : View.GONE);
        binding.merTurnoverLabel.setVisibility(turnover != null ? View.VISIBLE : View.GONE);
        // A value of "na" (any case) hides the field and its label.
        binding.merBusinessEntity.setVisibility(business_entity.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);
        binding.merBusinessEntityLabel.setVisibility(business_entity.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);
        binding.merLegalName.setVisibility(legal_name.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);
        binding.merLegalNameLabel.setVisibility(legal_name.equalsIgnoreCase("na") ? View.GONE : View.VISIBLE);

        binding.setShowData(false);
        binding.showDetails.setPaintFlags(binding.showDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.showDetails.setOnClickListener(view -> binding.setShowData(!binding.getShowData()));
        binding.backArrow.setOnClickListener(view -> onBackPressed());
        // The back arrow only appears on nested screens, where back pops to the previous question.
        binding.setShowArrow(stack != 0);

        binding.question.setText(Constants.questions.get(questionId).getDesc());
        setOptions();

        // The checked id equals the option index, because setOptions gives radio button i the id
        // i.
        binding.answers.setOnCheckedChangeListener((radioGroup, i) -> {
            int j;
            // Hides every comment input first, so only the one for the new choice can reappear
            // below.
            for (j = 0; j < editTexts.length; j++) {
                editTexts[j].setVisibility(View.GONE);
            }

            question = Constants.questions.get(questionId).getDesc();
            // Falls back to the numeric id as the node when the entry has no node.
            node = Constants.questions.get(questionId).getNode() != null ? Constants.questions.get(questionId).getNode() : String.valueOf(Constants.questions.get(questionId).getId());
            comment = "";
            remarks = Constants.questions.get(questionId).getOptions()[i];
            addPromptLog(String.valueOf(id), node, question, remarks, comment);

            // next_action holds 1-based question ids, hence the - 1. For example, next_action {4,
            // 7} with option 0 picked loads Constants.questions.get(3).
            QuestionResp questionResp = Constants.questions.get(Constants.questions.get(questionId).getNext_action()[i] - 1);
            // The "($)" marker in an option's text means that option needs a typed comment.
            boolean hasComment = Constants.questions.get(questionId).getOptions()[i].contains("($)");
            if (hasComment) {
                editTexts[i].setVisibility(View.VISIBLE);
                editTexts[i].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        //empty
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        //enable button when character greater than 2
                        if (!charSequence.toString().trim().equals("") && charSequence.length() > 2) {
                            binding.singleButton.setEnabled(true);
                            comment = charSequence.toString();
                        } else {
                            binding.singleButton.setEnabled(false);
                            comment = "";
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        //empty
                    }
                });
            }
            // hasComment makes the "button" case start disabled until the watcher sees enough
            // text.
            applyNextAction(questionResp, hasComment);
        });
    }

    private void addPromptLog(String poi_id, String node, String question, String selectedOpt, String comment) {
        viewModel.addPromptLog("adding prompt log", poi_id, node, question, selectedOpt, comment);
    }

    /**
     * Sends a KPI event tagged with Constants.KPIAction[9], then routes on selectedAction.
     */
    private void gotoNextPage() {
        Log.i("kpi", Constants.KPIAction[9] + " poiID-" + id);
        KPICall kpiCall = new KPICall(getBaseContext(), id, null, Constants.KPIAction[9]);
        kpiCall.sendKPI();

        switch (selectedAction) {
            case "onboarded":
            case "in_progress-call later":
            case "in_progress-visit later":
            case "in_progress":
                // The text is split the same way as in the modal branch. "<b>Done||%s added"
                // becomes "Done|%s added", so the header is "Done" and the body is "%s added" with
                // the merchant name filled in.
                String[] nMessage = message.replace("<b>", "").replace("||", "|").split("[|]");
                String header = nMessage[0];
                String body = String.format(nMessage[1], name);
                // The clear-task flags make the success screen the only one in the task, dropping
                // the whole question chain.
                startActivity(new Intent(this, SuccessActivity.class).putExtra("header", header).putExtra("body", body).putExtra("buttonText", "Go back Home").putExtra("merchant_id", id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
            case "unreserved":
            case "rejected":
            case "lost":
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
            // Note and reminder forms open on top without clearing flags, so back returns here.
            case "add_note":
                startActivity(new Intent(this, ReminderFormActivity.class).putExtra("id", id).putExtra("flow", "note").putExtra("from", "prompts"));
                break;
            case "add_reminder":
                startActivity(new Intent(this, ReminderFormActivity.class).putExtra("id", id).putExtra("flow", "reminder").putExtra("from", "prompts"));
                break;
            case "home_page":
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case "lead_details":
                startActivity(new Intent(this, LeadsCtaActivity.class).putExtra("merchant_id", id).putExtra("show", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
        }
    }

    /**
     * Runs recursively: each button or modal choice calls it again with the entry that choice
     * points to, always with hasComment false.
     */
    private void applyNextAction(QuestionResp questionResp, boolean hasComment) {
        // Both button areas are hidden first, so only the branch below that needs one shows it
        // again.
        binding.buttonGroup.setVisibility(View.GONE);
        binding.singleButton.setVisibility(View.GONE);

        final String question = questionResp.getDesc();
        final String node = questionResp.getNode() != null ? questionResp.getNode() : String.valueOf(questionResp.getId());

        switch (questionResp.getType()) {
            // Opens a fresh copy of this screen for the next question with stack + 1. Only "stack"
            // and "questionId" change from the extras this screen received.
            case "question":
                startActivity(new Intent(this, BasicPromptActivity.class).putExtra("flow", flow).putExtra("merchant_id", id).putExtra("name", name).putExtra("turnover", turnover).putExtra("distance", distance).putExtra("type", type).putExtra("business_entity", business_entity).putExtra("legal_name", legal_name).putExtra("category", category).putExtra("address", address).putExtra("stack", stack + 1
                ).putExtra("questionId", questionResp.getId() - 1));
                break;

            case "action":
                // The action step itself is logged with an empty answer and whatever comment is
                // currently held.
                String answer = "";
                addPromptLog(String.valueOf(id), node, question, answer, comment);
                message = questionResp.getMessage();
                // The entry's desc is the action name, and action() maps it to a status update.
                action(questionResp.getDesc());
                break;

            case "navigate":
                // selectedAction stays unchanged when desc matches none of these four names.
                if (questionResp.getDesc().equals("lead_details")) selectedAction = "lead_details";
                else if (questionResp.getDesc().equals("home_page")) selectedAction = "home_page";
                else if (questionResp.getDesc().equals("add_reminder"))
                    selectedAction = "add_reminder";
                else if (questionResp.getDesc().equals("add_note")) selectedAction = "add_note";
                gotoNextPage();
                break;

            case "buttons":
                // Entries of this type must have at least two options and two next_action ids.
                binding.primaryButton.setText(questionResp.getOptions()[0]);
                binding.secondaryButton.setText(questionResp.getOptions()[1]);
                // Paints the secondary button's text with a shader from ItemUtils, sized to the
                // current text size.
                binding.secondaryButton.getPaint().setShader(ItemUtils.getShader(binding.secondaryButton.getTextSize(), getBaseContext()));

                binding.buttonGroup.setVisibility(View.VISIBLE);
                binding.primaryButton.setOnClickListener(view -> {
                    String selectedOpt = questionResp.getOptions()[0];
                    addPromptLog(String.valueOf(id), node, question, selectedOpt, comment);
                    applyNextAction(Constants.questions.get(questionResp.getNext_action()[0] - 1), false);
                });
                binding.secondaryButton.setOnClickListener(view -> {
                    String selectedOpt = questionResp.getOptions()[1];
                    addPromptLog(String.valueOf(id), node, question, selectedOpt, comment);
                    applyNextAction(Constants.questions.get(questionResp.getNext_action()[1] - 1), false);
                });

                break;

            case "button":
                binding.singleButton.setText(questionResp.getDesc());
                binding.singleButton.setVisibility(View.VISIBLE);
                // When the chosen option needs a comment, the button stays disabled until the
                // comment watcher enables it.
                binding.singleButton.setEnabled(!hasComment);
                binding.singleButton.setOnClickListener(view -> {
                    addPromptLog(String.valueOf(id), node, question, "", comment);
                    applyNextAction(Constants.questions.get(questionResp.getNext_action()[0] - 1), false);
                });

                break;

            case "buttons-modal":
                // "||" is collapsed to "|" before splitting. message[0] is the header with "<b>"
                // removed and message[1] is the body, so the message needs at least one separator.
                String[] message = questionResp.getMessage().replace("||", "|").split("[|]");
                String headerText = message[0].replace("<b>", "");
                String midText = message[1];
                String primaryText = questionResp.getOptions()[0];
                String secondaryText = questionResp.getOptions()[1];

                // Only headers mentioning "turnover" are formatted, with the turnover extra
                // filling the placeholder.
                if (headerText.contains("turnover"))
                    headerText = String.format(headerText, turnover);

                ctaBottomModal = new CTABottomModal(this, headerText, midText, primaryText, secondaryText);
                // The modal can't be dismissed by tapping outside, so one of its two buttons must
                // be used.
                ctaBottomModal.setCancelable(false);
                ctaBottomModal.show(getSupportFragmentManager(), "button_modal");

                //primary button listener
                ctaBottomModal.onPrimaryClicked.observe(this, aBoolean -> {
                    // Only a true value acts. The flag is set back to false before moving on, and
                    // the modal is dismissed after the next step has been applied.
                    if (aBoolean) {
                        addPromptLog(String.valueOf(id), node, question, primaryText, comment);
                        ctaBottomModal.setOnPrimaryClickedToFalse();
                        applyNextAction(Constants.questions.get(questionResp.getNext_action()[0] - 1), false);
                        ctaBottomModal.dismiss();
                    }
                });

                //secondary button listener
                ctaBottomModal.onSecondaryClicked.observe(this, aBoolean -> {
                    if (aBoolean) {
                        addPromptLog(String.valueOf(id), node, question, secondaryText, comment);
                        ctaBottomModal.setOnSecondaryClickedToFalse();
                        applyNextAction(Constants.questions.get(questionResp.getNext_action()[1] - 1), false);
                        ctaBottomModal.dismiss();
                    }
                });
                break;

        }
    }

    /**
     * Sends a merchant status update built from the chosen action, the held comment and remarks
     * (the last radio option's text).
     */
    private void action(String action) {
        selectedAction = action;

        switch (action) {
            case "onboarded":
                viewModel.updateMerchantStatus(selectedAction, String.valueOf(id), "onboarded", comment, remarks, new String[0]);
                break;
            case "in_progress-call later":
                // The two "later" variants both send status "in_progress" and differ only in the
                // one-element extra array.
                viewModel.updateMerchantStatus(selectedAction, String.valueOf(id), "in_progress", comment, remarks, new String[]{"call later"});
                break;
            case "in_progress-visit later":
                viewModel.updateMerchantStatus(selectedAction, String.valueOf(id), "in_progress", comment, remarks, new String[]{"visit later"});
                break;
            case "in_progress":
                viewModel.updateMerchantStatus(selectedAction, String.valueOf(id), "in_progress", comment, remarks, new String[0]);
                break;
            case "unreserved":
                viewModel.updateMerchantStatus(selectedAction, String.valueOf(id), "unreserved", comment, remarks, new String[0]);
                break;
            case "rejected":
                viewModel.updateMerchantStatus(selectedAction, String.valueOf(id), "rejected", comment, remarks, new String[0]);
                break;
            case "lost":
                viewModel.updateMerchantStatus(selectedAction, String.valueOf(id), "lost", comment, remarks, new String[0]);
                break;
        }
    }

    /**
     * Builds one radio button plus one hidden comment input per option of the current question,
     * adding them in pairs so each input sits right under its option.
     */
    private void setOptions() {
        String[] options = Constants.questions.get(questionId).getOptions();
        String[] placeHolder = Constants.questions.get(questionId).getPlaceholder();
        // If the question has placeholders, that array must be at least as long as options, since
        // it is indexed by the same i.
        editTexts = new EditText[Objects.requireNonNull(options).length];

        for (int i = 0; i < options.length; i++) {
            RadioButton radioButton = new RadioButton(getBaseContext());
            // The "($)" marker only drives comment handling and is stripped from the visible
            // label.
            radioButton.setText(options[i].trim().replace("($)", ""));
            radioButton.setId(i);
            radioButton.setTextAppearance(R.style.RadioButtonStyle);
            radioButton.setButtonTintList(ColorStateList.valueOf(Color.BLACK));


            editTexts[i] = new EditText(new ContextThemeWrapper(this, R.style.EditTextStyle));
            // Input ids start at 2000, so they don't collide with the radio ids 0..n-1 that the
            // check listener relies on.
            editTexts[i].setId(2000 + i);
            editTexts[i].setText("");
            editTexts[i].setHint(placeHolder != null ? placeHolder[i] : "");
            editTexts[i].setVisibility(View.GONE);
            // The input gets a fixed height of 200 px and is indented from the left under its
            // radio button.
            radioLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 200);
            radioLayoutParams.setMargins(66, 20, 32, 32);

            editTexts[i].setLayoutParams(radioLayoutParams);


            // A new params object is built for the radio button, so the input keeps the params set
            // above.
            radioLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioLayoutParams.setMargins(0, 32, 0, 0);

            binding.answers.addView(radioButton, radioLayoutParams);
            binding.answers.addView(editTexts[i]);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first screen, back only closes the activity when the "allow" extra is "back";
        // otherwise the user is told to pick an option.
        if (stack == 0) {
            if (allow != null && allow.equals("back")) finish();
            else Toast.makeText(this, "Please select an option, to proceed", Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(() -> doubleBackToExitPressed = false, 2000);
        } else {
            // Nested screens log a "back" entry with node "0" before popping to the previous
            // question.
            addPromptLog(String.valueOf(id), "0", "back", "", "");
            super.onBackPressed();
        }
    }
}
