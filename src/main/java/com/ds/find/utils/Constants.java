/*
 * Holds app-wide constants and mutable static state shared across screens. String constants name
 * question and navigation types, lead statuses, KPI actions and SharedPreferences keys. The static
 * fields that are not final hold filter data, search settings, flags and loaded questions. Other
 * code reads and replaces these fields directly. They live only as long as the process, which is
 * why a restart after logout resets them.
 */
package com.ds.find.utils;

import androidx.lifecycle.MutableLiveData;

import com.ds.find.main.data.models.filter.PoiInternalFilterResp;
import com.ds.find.main.data.models.question.QuestionResp;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    /**
     * Volatile, so a value written on one thread is seen by reads on other threads.
     */
    public static volatile String API = "";

    public static final String TYPE_QUESTION = "question";
    public static final String TYPE_BUTTON = "button";
    public static final String TYPE_BUTTONS = "buttons";
    public static final String TYPE_BUTTONS_MODAL = "buttons-modal";
    public static final String TYPE_ACTION = "action";
    public static final String TYPE_NAVIGATE = "navigate";

    public static final String NAVIGATE_HOME = "home_page";
    public static final String NAVIGATE_LEAD_DETAILS = "lead_details";
    public static final String NAVIGATE_ADD_NOTE = "add_note";
    public static final String NAVIGATE_ADD_REMINDER = "add_reminder";


    /**
     * Starting values for numbered question flows, kept here as fixed indices.
     */
    public static final int LEAD_CALL_QUESTION_START = 3;
    public static final int BACK_QUESTION_START = 1;
    public static final int CALL_QUESTION_START = 4;
    public static final int ONBOARD_ACTION_START = 10;
    public static final int LEAD_NAV_QUESTION_START = 21;
    public static final int NAV_QUESTION_START = 22;
    public static final int LOST_QUESTION_START = 26;
    public static final int UPDATE_STATUS_START = 37;

    public static final String ACTION_REJECTED = "rejected";
    /**
     * Lead statuses; the names also form count keys with a "_count" suffix, e.g.
     * "in_progress_count".
     */
    public static final String ACTION_IN_PROGRESS = "in_progress";
    public static final String ACTION_IN_PROGRESS_CALL_LATER = "in_progress-call later";
    public static final String ACTION_IN_PROGRESS_VISIT_LATER = "in_progress-visit later";
    public static final String ACTION_ONBOARDED = "onboarded";
    public static final String ACTION_LOST = "lost";
    public static final String ACTION_UNRESERVED = "unreserved";

    /**
     * Entries containing %s are templates filled with String.format. Index 1, "Logged Out", is
     * sent by ProfileFragment on logout.
     */
    public static final String[] KPIAction = new String[]{"Logged In","Logged Out","Ping","App Launched - %s","Take Action","Remove","Merchant Call","Merchant Navigate", "Merchant Back","Merchant Status Update","%sDetails"};


    /**
     * SharedPreferences keys; logout clears KEY_USER_TOKEN and KEY_DOMAIN.
     */
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_TOKEN="userToken";
    public static final String KEY_SSO_PROVIDER="ssoProvider";
    public static final String KEY_LOGO="logo";
    public static final String KEY_DOMAIN="domain";
    public static final String KEY_GST_FILTERED_VALUE = "gst_filtered_value";
    public static final String KEY_TYPE_FILTERED_VALUE = "types_filtered_value";
    public static final String KEY_turnover_FILTERED_VALUE = "turnover_filtered_value";

    public static boolean loggedIn = false;
    public static boolean appLaunched = true;

    /**
     * Arrays start empty rather than null, so they can be looped over before any filter data is
     * loaded.
     */
    public static String[] gst_filter_data=new String[0];
    public static String[] gst_filtered_value=new String[0];
    public static String[] types_filter_data=new String[0];
    public static String[] types_filtered_value=new String[0];
    public static String[] barred_POIs=new String[0];
    public static double radius=2;
    public static int opportunityCount = 10;
    public static String[] turnover_filter_data=new String[0];
    public static String[] turnover_filtered_value=new String[0];
    public static PoiInternalFilterResp[] poiInternalFilter=new PoiInternalFilterResp[0];
    /**
     * Starts at false; its observers are triggered by setting a new value.
     */
    public static MutableLiveData<Boolean> callLoadOpportunies = new MutableLiveData<>(false);
    public static final String KEY_LAST_SHOWN_REMINDER_NOTIFICATION="reminder_notif";
    public static final String[] REMINDER_UPDATE_TYPE = {"date", "message", "done"};

    /**
     * Shared question list, initially empty.
     */
    public static List<QuestionResp> questions = new ArrayList<>();

    public static final String PASSWORD = "strong-password";
}
