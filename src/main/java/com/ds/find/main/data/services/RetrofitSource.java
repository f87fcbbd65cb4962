package com.ds.find.main.data.services;

import android.os.Handler;
import android.os.Looper;

import com.ds.find.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the ApiService for the domain in Constants.API. The domain can change (a new login), so
 * getInstance builds a new client whenever Constants.API differs from the one it was built for.
 */
public class RetrofitSource {
    private static RetrofitSource retrofitSource;
    /**
     * The domain this client was built for. getInstance compares it with Constants.API on every
     * call.
     */
    private final String api;
    private final ApiService service;

    private RetrofitSource(String api) {
        this.api = api;
        // The saved domain may lack the trailing slash that Retrofit needs on a base URL.
        // Replies are delivered on the main thread, where the callers touch LiveData and views.
        service = new Retrofit.Builder()
                .baseUrl(api.endsWith("/") ? api : api + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(ApiService.class);
    }

    /**
     * The check and the replacement happen under one lock. A service taken earlier keeps the old
     * domain.
     */
    public static synchronized RetrofitSource getInstance() {
        // Constants.API must not be null here, because the constructor calls endsWith on it.
        if (retrofitSource == null || !retrofitSource.api.equals(Constants.API))
            retrofitSource = new RetrofitSource(Constants.API);
        return retrofitSource;
    }

    public ApiService getService() {
        return service;
    }
}
