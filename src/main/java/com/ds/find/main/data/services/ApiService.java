/*
 * Declares each endpoint of the domain server for Retrofit: the path, whether it is a GET or a
 * POST with a JSON body, and the type Gson turns the reply into. RetrofitSource builds the
 * implementation, so each method returns an unstarted Call that the caller runs with enqueue or
 * execute. Merchant searches, leads, reminders and the timeline all reply with MerchantResp, while
 * writes to reminders, notes and prompt logs return the stored record.
 */
package com.ds.find.main.data.services;

import com.ds.find.main.data.models.auth.decode.UserJWTDecode;
import com.ds.find.main.data.models.auth.sigin.UserReq;
import com.ds.find.main.data.models.auth.sigin.UserResp;
import com.ds.find.main.data.models.config.ConfigResp;
import com.ds.find.main.data.models.filter.PoiInternalFilterResp;
import com.ds.find.main.data.models.kpi.KPIReq;
import com.ds.find.main.data.models.merchants.MerchantLeadsReq;
import com.ds.find.main.data.models.merchants.MerchantReq;
import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateReq;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateResp;
import com.ds.find.main.data.models.notes.NoteCreateReq;
import com.ds.find.main.data.models.notes.NoteResp;
import com.ds.find.main.data.models.poiTypes.MyPoiTypesReq;
import com.ds.find.main.data.models.prompt_log.PromptLogReq;
import com.ds.find.main.data.models.prompt_log.PromptLogResp;
import com.ds.find.main.data.models.reminders.ReminderCreateReq;
import com.ds.find.main.data.models.reminders.ReminderDeleteReq;
import com.ds.find.main.data.models.reminders.ReminderDoneReq;
import com.ds.find.main.data.models.reminders.ReminderFetchReq;
import com.ds.find.main.data.models.reminders.ReminderResp;
import com.ds.find.main.data.models.reminders.ReminderUpdateReq;
import com.ds.find.main.data.models.timeline.TimelineReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The domain API. Paths are relative to the domain saved at login (Constants.API); every call
 * but signIn carries the user token, as stored, in the Authorization header.
 */
public interface ApiService {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path, which
     * RetrofitSource always ends with "/". This is the only call without the Authorization header.
     */
    @POST("auth/signin")
    Call<UserResp> signIn(@Body UserReq userReq);

    /**
     * Sends the token alone, with no body, and gets the decoded user back.
     */
    @POST("auth/decode")
    Call<UserJWTDecode> decode(@Header("Authorization") String token);

    @GET("config")
    Call<ConfigResp> getConfig(@Header("Authorization") String token);

    @POST("poi/types")
    Call<String[]> getPoi(@Header("Authorization") String token, @Body MyPoiTypesReq req);

    /**
     * The body maps a key to the POI types; the reply holds one entry per filter key with the
     * values found under it.
     */
    @POST("poi/filters")
    Call<List<PoiInternalFilterResp>> getPoiInternalFilter(@Header("Authorization") String token, @Body Map<String, String[]> types);

    @POST("merchants/search")
    Call<MerchantResp> getMerchants(@Header("Authorization") String token, @Body MerchantReq req);

    @POST("leads")
    Call<MerchantResp> getLeads(@Header("Authorization") String token, @Body MerchantLeadsReq req);

    @POST("leads/status")
    Call<MerchantStatusUpdateResp> updateMerchantStatus(@Header("Authorization") String token, @Body MerchantStatusUpdateReq req);

    /**
     * The keys come from the server; the client fixes only that each value is an integer.
     */
    @GET("leads/count")
    Call<HashMap<String, Integer>> getCount(@Header("Authorization") String token);

    @POST("reminders/fetch")
    Call<MerchantResp> getReminders(@Header("Authorization") String token, @Body ReminderFetchReq req);

    @POST("reminders/add")
    Call<ReminderResp> addReminder(@Header("Authorization") String token, @Body ReminderCreateReq req);

    @POST("reminders/update")
    Call<ReminderResp> updateReminder(@Header("Authorization") String token, @Body ReminderUpdateReq req);

    @POST("reminders/done")
    Call<ReminderResp> doneReminder(@Header("Authorization") String token, @Body ReminderDoneReq req);

    @POST("reminders/delete")
    Call<ReminderResp> deleteReminder(@Header("Authorization") String token, @Body ReminderDeleteReq req);

    @POST("notes/add")
    Call<NoteResp> addNote(@Header("Authorization") String token, @Body NoteCreateReq req);

    @POST("prompt-logs/add")
    Call<PromptLogResp> addPromptLog(@Header("Authorization") String token, @Body PromptLogReq req);

    /**
     * The reply is an untyped JSON object, read into a map of names to whatever values Gson
     * parses.
     */
    @POST("kpi")
    Call<HashMap<String, Object>> logKPI(@Header("Authorization") String token, @Body KPIReq req);

    @POST("timeline")
    Call<MerchantResp> getTimeline(@Header("Authorization") String token, @Body TimelineReq req);
}
