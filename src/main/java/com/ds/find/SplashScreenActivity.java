/*
 * Shows a splash layout for 1.5 seconds, then picks the next screen. With no stored userToken or
 * domain it opens LoginActivity; otherwise it checks the token through the decode service, stores
 * the returned user id, starts config loading and opens PermissionActivity. A failed or empty
 * decode response, or a network failure, sends the user to LoginActivity, and every path finishes
 * this activity.
 */
package com.ds.find;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.find.auth.LoginActivity;
import com.ds.find.main.data.models.auth.decode.UserJWTDecode;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.utils.Constants;
import com.ds.find.utils.LoadConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public class SplashScreenActivity extends AppCompatActivity {
    RetrofitSource retrofitSource;

    SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ds_maps_activity_spalsh_screen);

        prefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());

        // The Handler is bound to the main thread's looper, so the lambda runs there after 1500
        // ms.
        new Handler().postDelayed(() -> {
                String token =  prefs.getString("userToken", null);
                String domain = prefs.getString("domain", null);

                // Both values are needed: the token for the decode call and the domain for
                // Constants.API.
                if(token == null || domain == null) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    finish();
                    return;
                }

                // The stored domain is copied into Constants.API before RetrofitSource is used for
                // the decode call.
                Constants.API = domain;
                retrofitSource = RetrofitSource.getInstance();
                retrofitSource.getService().decode(token).enqueue(new Callback<UserJWTDecode>() {
                    @Override
                    @EverythingIsNonNull
                    public void onResponse(Call<UserJWTDecode> call, Response<UserJWTDecode> response) {
                        if (response.isSuccessful() && response.body() !=null ){
                            // The decoded id arrives as a string and is stored as an int under
                            // userId, where User.getId reads it; parseInt throws if it is not a
                            // decimal number.
                            prefs.edit().putInt("userId", Integer.parseInt(response.body().id)).apply();
                            new LoadConfig(getBaseContext()).loadConfig();

                            Constants.appLaunched = true;

                            startActivity(new Intent(getBaseContext(), PermissionActivity.class));

                            finish();
                        }
                        else {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            finish();
                        }
                    }

                    @Override
                    @EverythingIsNonNull
                    public void onFailure(Call<UserJWTDecode> call, Throwable t) {
                       // On a network failure the token cannot be checked, so the user signs in
                       // again, where a missing connection is reported.
                       t.printStackTrace();
                       startActivity(new Intent(getBaseContext(), LoginActivity.class));
                       finish();
                    }
                });


        }, 1500);
    }
}
