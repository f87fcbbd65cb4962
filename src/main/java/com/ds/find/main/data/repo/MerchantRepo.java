/*
 * Runs the app's Retrofit ApiService calls for merchants, leads, reminders, notes, the timeline
 * and prompt logs, and reports each call's progress through a MutableLiveData the caller supplies.
 * Every request method first sets a loading RetrofitResponse tagged with the caller's tag. It then
 * enqueues the call with the token from User.getInstance().getToken(context) and later replaces
 * that value with a completed or errored one. Calls that return MerchantResp pass the body through
 * setup() before delivery. Some error paths read a "message" field from a JSON error body, while
 * others report only the HTTP status code. One shared instance comes from getInstance.
 */
package com.ds.find.main.data.repo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.ds.find.User;
import com.ds.find.main.data.models.auth.decode.UserJWTDecode;
import com.ds.find.main.data.models.merchants.MerchantLeadsReq;
import com.ds.find.main.data.models.merchants.MerchantReq;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateResp;
import com.ds.find.main.data.models.notes.NoteCreateReq;
import com.ds.find.main.data.models.notes.NoteResp;
import com.ds.find.main.data.models.prompt_log.PromptLogReq;
import com.ds.find.main.data.models.prompt_log.PromptLogResp;
import com.ds.find.main.data.models.reminders.ReminderCreateReq;
import com.ds.find.main.data.models.reminders.ReminderDeleteReq;
import com.ds.find.main.data.models.reminders.ReminderDoneReq;
import com.ds.find.main.data.models.reminders.ReminderFetchReq;
import com.ds.find.main.data.models.reminders.ReminderResp;
import com.ds.find.main.data.models.reminders.ReminderUpdateReq;
import com.ds.find.main.data.models.timeline.TimelineReq;
import com.ds.find.main.data.services.ApiService;
import com.ds.find.main.data.services.RetrofitResponse;
import com.ds.find.main.data.services.RetrofitSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantRepo {
    /**
     * Lazily created shared instance; it stays null until the first getInstance call.
     */
    private static MerchantRepo merchantRepo;
    /**
     * Fetched once from the RetrofitSource singleton when the instance is built, and used by every
     * request method.
     */
    private final ApiService retrofitService;
    private int id;
    /**
     * Passed to User.getToken on every request; it is the Context given on the first getInstance
     * call.
     */
    Context context;

    /**
     * Private, so getInstance is the only way to build the repository.
     */
    private MerchantRepo(Context context) {
        this.context = context;
        retrofitService = RetrofitSource.getInstance().getService();
    }

    /**
     * Builds the instance only when none exists, so any Context passed on later calls is ignored;
     * if screen A calls first and screen B later, token lookups keep using A's Context.
     */
    public static MerchantRepo getInstance(Context context) {
        if (merchantRepo == null)
            merchantRepo = new MerchantRepo(context);
        return merchantRepo;
    }

    /**
     * Fetches merchants by name and level around the current position; name is also used as the
     * tag on every state pushed to liveData.
     */
    public void getForShapes(String name, String level, double currLat, double currLng, MutableLiveData<RetrofitResponse<MerchantResp>> liveData) {
        // setValue runs before the call is enqueued, so observers see the loading state first, and
        // LiveData requires this setValue to run on the main thread.
        liveData.setValue(RetrofitResponse.getLoading(name));
        // The token is read when the call is made, so a token change affects only calls made after
        // it.
        retrofitService.getMerchants(User.getInstance().getToken(context), new MerchantReq(name, level, currLat, currLng)).enqueue(new Callback<MerchantResp>() {
            @Override
            public void onResponse(Call<MerchantResp> call, Response<MerchantResp> response) {
                // A successful response with no body still completes, with null data; otherwise
                // observers receive whatever setup() returns.
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(name, response.body() == null ? null : response.body().setup()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(name, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<MerchantResp> call, Throwable t) {
                // Covers transport and conversion failures; getLocalizedMessage can return null,
                // so the errored message may be null.
                liveData.setValue(RetrofitResponse.getErrored(name, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Same flow as getForShapes, but the MerchantReq is built from a target lat/lng plus the
     * current position instead of a name and level.
     */
    public void getForLatLng(String tag, double lat, double lng, double currLat, double currLng, MutableLiveData<RetrofitResponse<MerchantResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.getMerchants(User.getInstance().getToken(context), new MerchantReq(lat, lng, currLat, currLng)).enqueue(new Callback<MerchantResp>() {
            @Override
            public void onResponse(Call<MerchantResp> call, Response<MerchantResp> response) {
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body() == null ? null : response.body().setup()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<MerchantResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Leads request with the status array fixed to {"reserved"}; it behaves exactly like
     * loadLeads(tag, liveData, "reserved").
     */
    public void getReservedMerchant(String tag, MutableLiveData<RetrofitResponse<MerchantResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.getLeads(User.getInstance().getToken(context), new MerchantLeadsReq(new String[]{"reserved"})).enqueue(new Callback<MerchantResp>() {
            @Override
            public void onResponse(Call<MerchantResp> call, Response<MerchantResp> response) {
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body() == null ? null : response.body().setup()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<MerchantResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Sends the new status, comment, remarks and tags array in one MerchantStatusUpdateReq; the
     * result is MerchantStatusUpdateResp rather than a merchant list.
     */
    public void updateMerchantStatus(String tag, String poiId, String status, String comment,String remarks,String[] tags, MutableLiveData<RetrofitResponse<MerchantStatusUpdateResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.updateMerchantStatus(User.getInstance().getToken(context), new MerchantStatusUpdateReq(poiId, status,comment,remarks,tags)).enqueue(new Callback<MerchantStatusUpdateResp>() {
            @Override
            public void onResponse(Call<MerchantStatusUpdateResp> call, Response<MerchantStatusUpdateResp> response) {
                // The body is delivered as it arrives, without setup(), and may be null.
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    // Error bodies here are expected to be JSON with a "message" field; a missing
                    // field, non-JSON text or a read failure reports the HTTP status code instead.
                    try {

                        // errorBody() is never null on an unsuccessful response.
                        String data = response.errorBody().string();
                        // For example, an error body {"message":"Invalid status"} yields the
                        // errored message "Invalid status", while a plain-text 502 page yields
                        // "502".
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<MerchantStatusUpdateResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Asks for lead counts with only the token and delivers the server's string-to-integer map
     * unchanged.
     */
    public void loadLeadCount(String tag, MutableLiveData<RetrofitResponse<HashMap<String, Integer>>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.getCount(User.getInstance().getToken(context)).enqueue(new Callback<HashMap<String, Integer>>() {
            @Override
            public void onResponse(Call<HashMap<String, Integer>> call, Response<HashMap<String, Integer>> response) {
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    try {
                        // string() reads and closes the OkHttp error body, so it can be consumed
                        // only once here.
                        String data = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<HashMap<String, Integer>> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Wraps the single status in a one-element array; a null status becomes {null}, not an empty
     * array.
     */
    public void loadLeads(String tag, MutableLiveData<RetrofitResponse<MerchantResp>> liveData, String status) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.getLeads(User.getInstance().getToken(context), new MerchantLeadsReq(new String[]{status})).enqueue(new Callback<MerchantResp>() {
            @Override
            public void onResponse(Call<MerchantResp> call, Response<MerchantResp> response) {
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body() == null ? null : response.body().setup()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<MerchantResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Sends only the token and delivers the decoded UserJWTDecode body unchanged.
     */
    public void getDecodeData(String tag, MutableLiveData<RetrofitResponse<UserJWTDecode>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.decode(User.getInstance().getToken(context)).enqueue(new Callback<UserJWTDecode>() {
            @Override
            public void onResponse(Call<UserJWTDecode> call, Response<UserJWTDecode> response) {
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    try {
                        String data = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserJWTDecode> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }


    /**
     * Parameter order differs from the request model: the method takes (poiId, date, description),
     * but ReminderCreateReq is built as (poiId, description, date).
     */
    public void addReminder(String tag, String poiId, String date, String description, MutableLiveData<RetrofitResponse<ReminderResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.addReminder(User.getInstance().getToken(context), new ReminderCreateReq(poiId, description, date)).enqueue(new Callback<ReminderResp>() {
            @Override
            public void onResponse(Call<ReminderResp> call, Response<ReminderResp> response) {
                // Unlike the MerchantResp calls, a successful response with an empty body falls
                // into the error branch, where it has no error body and reports its status code.
                if (response.isSuccessful() && response.body() != null)
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    try {

                        // A missing error body becomes "", and new JSONObject("") throws
                        // JSONException; a 204 with no content therefore ends as errored "204".
                        String data = response.errorBody() == null ? "" : response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReminderResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Wraps the one poi id in a single-element array; the reminders come back as a MerchantResp
     * and pass through setup() like the merchant lists.
     */
    public void getReminder(String tag, String poiId, MutableLiveData<RetrofitResponse<MerchantResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        String[] arr = {poiId};
        retrofitService.getReminders(User.getInstance().getToken(context), new ReminderFetchReq(arr)).enqueue(new Callback<MerchantResp>() {
            @Override
            public void onResponse(Call<MerchantResp> call, Response<MerchantResp> response) {
                // Unlike the reminder write calls, an empty successful body here completes with
                // null data instead of erroring.
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body() == null ? null : response.body().setup()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<MerchantResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Sends the reminder id, new time and message, and the list of changed field names, all passed
     * through as given.
     */
    public void updateReminder(String tag, int id, String remindAt, String message, List<String> updatedFields, MutableLiveData<RetrofitResponse<ReminderResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.updateReminder(User.getInstance().getToken(context), new ReminderUpdateReq(id, remindAt, message, updatedFields)).enqueue(new Callback<ReminderResp>() {
            @Override
            public void onResponse(Call<ReminderResp> call, Response<ReminderResp> response) {
                // Uses the same non-null-body rule and error parsing as addReminder.
                if (response.isSuccessful() && response.body() != null)
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    try {
                        String data = response.errorBody() == null ? "" : response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReminderResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Marks a reminder done by id alone; empty bodies and error bodies are handled as in
     * addReminder.
     */
    public void setReminderDone(String tag, int id, MutableLiveData<RetrofitResponse<ReminderResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.doneReminder(User.getInstance().getToken(context), new ReminderDoneReq(id)).enqueue(new Callback<ReminderResp>() {
            @Override
            public void onResponse(Call<ReminderResp> call, Response<ReminderResp> response) {
                if (response.isSuccessful() && response.body() != null)
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    try {
                        String data = response.errorBody() == null ? "" : response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReminderResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Deletes a reminder by id; a successful body is still required, so a server answering 204
     * with no content is reported as errored "204".
     */
    public void deleteReminder(String tag, int id, MutableLiveData<RetrofitResponse<ReminderResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.deleteReminder(User.getInstance().getToken(context), new ReminderDeleteReq(id)).enqueue(new Callback<ReminderResp>() {
            @Override
            public void onResponse(Call<ReminderResp> call, Response<ReminderResp> response) {
                if (response.isSuccessful() && response.body() != null)
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    try {

                        String data = response.errorBody() == null ? "" : response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReminderResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Creates a note from poiId and message; an empty successful body is treated as an error, as
     * in the reminder calls.
     */
    public void addNote(String tag, String poiId, String message, MutableLiveData<RetrofitResponse<NoteResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.addNote(User.getInstance().getToken(context), new NoteCreateReq(poiId, message)).enqueue(new Callback<NoteResp>() {
            @Override
            public void onResponse(Call<NoteResp> call, Response<NoteResp> response) {
                if (response.isSuccessful() && response.body() != null)
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else {
                    try {
                        String data = response.errorBody() == null ? "" : response.errorBody().string();
                        JSONObject jObjError = new JSONObject(data);
                        liveData.setValue(RetrofitResponse.getErrored(tag, jObjError.getString("message")));
                    } catch (IOException | JSONException e) {
                        liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
                    }
                }
            }

            @Override
            public void onFailure(Call<NoteResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Uses the no-argument ReminderFetchReq, so poiId stays null, unlike the one-element array
     * getReminder sends.
     */
    public void getAllReminders(String tag, MutableLiveData<RetrofitResponse<MerchantResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.getReminders(User.getInstance().getToken(context), new ReminderFetchReq()).enqueue(new Callback<MerchantResp>() {
            @Override
            public void onResponse(Call<MerchantResp> call, Response<MerchantResp> response) {
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body() == null ? null : response.body().setup()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<MerchantResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Sends the poi id in a TimelineReq; the timeline comes back as a MerchantResp and passes
     * through setup().
     */
    public void getTimeline(String tag, String poiId, MutableLiveData<RetrofitResponse<MerchantResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.getTimeline(User.getInstance().getToken(context), new TimelineReq(poiId)).enqueue(new Callback<MerchantResp>() {
            @Override
            public void onResponse(Call<MerchantResp> call, Response<MerchantResp> response) {
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body() == null ? null : response.body().setup()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<MerchantResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }


    /**
     * Forwards the five strings unchanged in a PromptLogReq; on failure only the status code is
     * reported, with no error-body parsing.
     */
    public void addPromptLog(String tag,String poiId, String node, String question, String answer, String comment, MutableLiveData<RetrofitResponse<PromptLogResp>> liveData) {
        liveData.setValue(RetrofitResponse.getLoading(tag));
        retrofitService.addPromptLog(User.getInstance().getToken(context), new PromptLogReq( poiId,  node,  question,  answer,  comment)).enqueue(new Callback<PromptLogResp>() {
            @Override
            public void onResponse(Call<PromptLogResp> call, Response<PromptLogResp> response) {
                // A successful response completes even with a null body, unlike addNote and the
                // reminder write calls.
                if (response.isSuccessful())
                    liveData.setValue(RetrofitResponse.getCompleted(tag, response.body()));
                else
                    liveData.setValue(RetrofitResponse.getErrored(tag, String.valueOf(response.code())));
            }

            @Override
            public void onFailure(Call<PromptLogResp> call, Throwable t) {
                liveData.setValue(RetrofitResponse.getErrored(tag, t.getLocalizedMessage()));
            }
        });
    }
}
