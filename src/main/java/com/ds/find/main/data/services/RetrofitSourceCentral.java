/*
 * Keeps one Retrofit client for the central server and rebuilds it whenever the address read from
 * the system property changes, as RetrofitSource does for the domain. getInstance reads the
 * property on every call, so setting it takes effect on the next call.
 */
package com.ds.find.main.data.services;

import android.os.Handler;
import android.os.Looper;

import com.ds.find.main.data.models.auth.sigin.UserCentralResp;
import com.ds.find.main.data.models.auth.sigin.UserReq;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Client of the central server, which checks a phone number and invite code and names the
 * user's domain. Its address is the system property ds.central.url.
 */
public class RetrofitSourceCentral {
    public static final String CENTRAL_URL_PROPERTY = "ds.central.url";
    /**
     * Used only when the property is unset.
     */
    public static final String DEFAULT_CENTRAL_URL = "http://127.0.0.1:8765/";

    private static RetrofitSourceCentral retrofitSourceCentral;
    private final String url;
    private final CentralService service;

    /**
     * The one central endpoint; its path resolves against the base URL.
     */
    public interface CentralService {
        @POST("central/validate")
        Call<UserCentralResp> appUserValidate(@Body UserReq userReq);
    }

    /**
     * As in RetrofitSource, a missing trailing slash is added and replies are posted to the main
     * looper.
     */
    private RetrofitSourceCentral(String url) {
        this.url = url;
        service = new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(CentralService.class);
    }

    /**
     * synchronized so two threads cannot each build a client for the same address.
     */
    public static synchronized RetrofitSourceCentral getInstance() {
        String url = System.getProperty(CENTRAL_URL_PROPERTY, DEFAULT_CENTRAL_URL);
        if (retrofitSourceCentral == null || !retrofitSourceCentral.url.equals(url))
            retrofitSourceCentral = new RetrofitSourceCentral(url);
        return retrofitSourceCentral;
    }

    public CentralService getService() {
        return service;
    }
}
