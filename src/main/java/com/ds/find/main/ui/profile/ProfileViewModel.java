/*
 * Serves the profile screen with two LiveData that MerchantRepo fills: the lead count map and the
 * decoded user data. Each load method passes its own LiveData to the repository with a label. The
 * matching getter returns that same object for ProfileFragment to observe. This view model loads
 * its own counts, separate from MyMerchantsViewModel.
 */
package com.ds.find.main.ui.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ds.find.main.data.models.auth.decode.UserJWTDecode;
import com.ds.find.main.data.repo.MerchantRepo;
import com.ds.find.main.data.services.RetrofitResponse;

import java.util.HashMap;

public class ProfileViewModel extends AndroidViewModel {

    private final Application application;
    private final MerchantRepo merchantRepo;
    /**
     * Receives a map from lead-type "_count" keys to counts, the same shape MyMerchantsViewModel
     * uses.
     */
    private MutableLiveData<RetrofitResponse<HashMap<String, Integer>>> count = new MutableLiveData<>();
    private MutableLiveData<RetrofitResponse<UserJWTDecode>> user = new MutableLiveData<>();

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        merchantRepo = MerchantRepo.getInstance(application);
    }

    public void loadCount(){
        merchantRepo.loadLeadCount("load lead count", count);
    }

    public MutableLiveData<RetrofitResponse<HashMap<String, Integer>>> getCount(){
        return count;
    }

    /**
     * Despite the name, returns nothing; the decoded user arrives later through getUser's
     * LiveData.
     */
    public void getUserJWTData(){
        merchantRepo.getDecodeData("decode token", user);
    }

    public MutableLiveData<RetrofitResponse<UserJWTDecode>> getUser(){
        return user;
    }
}
