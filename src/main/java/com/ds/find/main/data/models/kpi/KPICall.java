/*
 * Builds one event for an action on a POI and sends it through ApiService.logKPI. The constructor
 * captures the service, the user's token and id, and the current location at that moment. sendKPI
 * then wraps the POI id, type, action and coordinates in a KPIReq and enqueues the call
 * asynchronously, ignoring both success and failure.
 */
package com.ds.find.main.data.models.kpi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ds.find.PermissionActivity;
import com.ds.find.User;
import com.ds.find.main.data.services.ApiService;
import com.ds.find.main.data.services.RetrofitSource;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KPICall {
    private final String token;
    private final int id;
    Integer poiId;
    String poiType;
    String action;
    Double latitude, longitude;
    private final ApiService retrofitService;


    public KPICall(Context context, Integer poiId, String poiType, String action){
        this.retrofitService = RetrofitSource.getInstance().getService();
        token = User.getInstance().getToken(context);
        id = User.getInstance().getId(context);
        // getLocation touches only latitude and longitude, so running it before the POI fields are
        // assigned has no effect on them.
        getLocation();
        this.poiId = poiId;
        this.poiType = poiType;
        this.action = action;
    }

    /**
     * With no known location both coordinates become 0.0, so an event sent then reports the point
     * 0,0. The location is read only when this method is called, not again in sendKPI.
     */
    public void getLocation(){
        if(PermissionActivity.currentLocation == null){
            longitude = 0.0;
            latitude = 0.0;
        }
        else{
            latitude = PermissionActivity.currentLocation.getLatitude();
            longitude = PermissionActivity.currentLocation.getLongitude();
        }
    }

    public void sendKPI(){
        KPIReq kpiReq = new KPIReq(poiId, poiType, action, latitude, longitude);
        retrofitService.logKPI(token, kpiReq).enqueue(new Callback<HashMap<String, Object>>() {
            @Override
            public void onResponse(@NonNull Call<HashMap<String, Object>> call, @NonNull Response<HashMap<String, Object>> response) {
            }

            @Override
            public void onFailure(@NonNull Call<HashMap<String, Object>> call, @NonNull Throwable t) {
            }
        });
    }
}
