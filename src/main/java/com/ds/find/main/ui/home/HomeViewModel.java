/*
 * Backs the home screen by forwarding each request to the merchant repository together with one of
 * its own LiveData holders, which the repository fills with a RetrofitResponse for the UI to
 * observe. Most action methods have a matching getter that returns the same holder, so a screen
 * observes the getter and then calls the action. Some holders receive results from more than one
 * method, so whichever call finishes last decides what observers see.
 */
package com.ds.find.main.ui.home;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateResp;
import com.ds.find.main.data.models.notes.NoteResp;
import com.ds.find.main.data.models.prompt_log.PromptLogResp;
import com.ds.find.main.data.models.reminders.ReminderResp;
import com.ds.find.main.data.repo.MerchantRepo;
import com.ds.find.main.data.services.RetrofitResponse;
import com.ds.find.main.ui.myMerchants.MyMerchantsFragment;
import com.ds.find.utils.Constants;

import java.util.List;

public class HomeViewModel extends AndroidViewModel {

    private final Application application;
    private final MutableLiveData<RetrofitResponse<PromptLogResp>> promptLogResp = new MutableLiveData<>();
    private final MutableLiveData<Integer> searchHeight = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<ReminderResp>> reminderResp = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<ReminderResp>> updateReminderResp = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<NoteResp>> noteResp = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<ReminderResp>> doneReminderResp = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<ReminderResp>> deleteReminderResp = new MutableLiveData<>();

    private final MutableLiveData<RetrofitResponse<MerchantResp>> timelineMerchant = new MutableLiveData<>();
    /**
     * Receives results from both getReminder overloads, for one POI or for all reminders under a
     * tag, so observers cannot tell from the holder alone which call produced the value.
     */
    private final MutableLiveData<RetrofitResponse<MerchantResp>> reminderMerchant = new MutableLiveData<>();
    /**
     * Filled by both loadOpportunitiesForShape and loadOpportunitiesForLatLng, so a later search
     * of either kind replaces the previous result for observers.
     */
    private final MutableLiveData<RetrofitResponse<MerchantResp>> merchants = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<MerchantResp>> topMerchants = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<MerchantResp>> reservedMerchants = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<MerchantStatusUpdateResp>> statusUpdate =
            new MutableLiveData<>();
    private final MerchantRepo merchantRepo;
    private final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    LifecycleOwner lifecycleOwner;

    public HomeViewModel(Application application) {
        super(application);
        this.application = application;
        // The "domain" preference is copied into the global Constants.API each time this view
        // model is built, before the repository instance is fetched; if the preference was never
        // saved, API becomes null.
        Constants.API = PreferenceManager.getDefaultSharedPreferences(application.getBaseContext()).getString("domain",
                null);
        merchantRepo = MerchantRepo.getInstance(application);

    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * setValue must run on the main thread, so this method and loadOpportunitiesForLatLng have to
     * be called from UI code; the name is recorded as the current query before the repository
     * request starts.
     */
    public void loadOpportunitiesForShape(String name, String level, double currLat, double currLng) {
        searchQuery.setValue(name);
        merchantRepo.getForShapes(name, level, currLat, currLng, merchants);
    }

    /**
     * Here the tag, not a place name, is recorded as the search query; lat/lng give the searched
     * point and currLat/currLng the user's position, all passed through unchanged.
     */
    public void loadOpportunitiesForLatLng(double lat, double lng, double currLat, double currLng, String tag) {
        searchQuery.setValue(tag);
        merchantRepo.getForLatLng(tag, lat, lng, currLat, currLng, merchants);
    }

    public MutableLiveData<RetrofitResponse<MerchantResp>> getMerchants() {
        return merchants;
    }

    /**
     * Uses the same "initialLeads" request tag and first lead type as
     * LeadsViewModel.loadInitialLeads, but delivers into topMerchants, so the two screens hold
     * separate copies of the result.
     */
    public void loadTopMerchants() {
        merchantRepo.loadLeads("initialLeads", topMerchants, MyMerchantsFragment.leadTypes[0]);
    }

    public MutableLiveData<RetrofitResponse<MerchantResp>> getTopMerchants() {
        return topMerchants;
    }

    public void loadReservedMerchants() {
        merchantRepo.getReservedMerchant("Fetch Reserved", reservedMerchants);
    }

    public MutableLiveData<RetrofitResponse<MerchantResp>> getReservedMerchants() {
        return reservedMerchants;
    }

    /**
     * The tags array is passed through as given; the outcome arrives in statusUpdate and is read
     * through getStatusUpdate.
     */
    public void updateMerchantStatus(String tag, String poiId, String status, String comment, String remarks,
                                     String[] tags) {
        merchantRepo.updateMerchantStatus(tag, poiId, status, comment, remarks, tags, statusUpdate);
    }

    public MutableLiveData<RetrofitResponse<MerchantStatusUpdateResp>> getStatusUpdate() {
        return statusUpdate;
    }

    public void addReminder(String tag, String poiId, String date, String description) {
        merchantRepo.addReminder(tag, poiId, date, description, reminderResp);
    }

    public MutableLiveData<RetrofitResponse<ReminderResp>> getReminderResp() {
        return reminderResp;
    }

    public void getReminder(String tag, String poiId) {
        merchantRepo.getReminder(tag, poiId, reminderMerchant);
    }

    public void getReminder(String tag) {
        merchantRepo.getAllReminders(tag, reminderMerchant);
    }

    public MutableLiveData<RetrofitResponse<MerchantResp>> getReminderMerchant() {
        return reminderMerchant;
    }

    /**
     * updatedFields travels to the repository alongside remindAt and message without being changed
     * here; the result lands in updateReminderResp.
     */
    public void updateReminder(String tag, int id, String remindAt, String message,
                               List<String> updatedFields) {
        merchantRepo.updateReminder(tag, id, remindAt, message, updatedFields, updateReminderResp);
    }

    public MutableLiveData<RetrofitResponse<ReminderResp>> getUpdateReminderResp() {
        return updateReminderResp;
    }

    public void setReminderDone(String tag, int id) {
        merchantRepo.setReminderDone(tag, id, doneReminderResp);
    }

    public MutableLiveData<RetrofitResponse<ReminderResp>> getDoneReminderResp() {
        return doneReminderResp;
    }

    public void deleteReminder(String tag, int id) {
        merchantRepo.deleteReminder(tag, id, deleteReminderResp);
    }

    public MutableLiveData<RetrofitResponse<ReminderResp>> getDeleteReminderResp() {
        return deleteReminderResp;
    }

    public void addNote(String tag, String poiId, String message) {
        merchantRepo.addNote(tag, poiId, message, noteResp);
    }

    public MutableLiveData<RetrofitResponse<NoteResp>> getNoteResp() {
        return noteResp;
    }

    public void getTimeline(String tag, String poiId) {
        merchantRepo.getTimeline(tag, poiId, timelineMerchant);
    }

    public MutableLiveData<RetrofitResponse<MerchantResp>> getTimelineMerchant() {
        return timelineMerchant;
    }

    public void addPromptLog(String tag, String poiId, String node, String question, String answer, String comment) {
        merchantRepo.addPromptLog(tag, poiId, node, question, answer, comment, promptLogResp);
    }

}
