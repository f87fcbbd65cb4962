/*
 * Holds the lead count map for MyMerchantsFragment in a LiveData that MerchantRepo fills.
 * loadCount hands that LiveData to the repository with a label. getCount returns the same object
 * for observing, so a result from each load reaches the fragment's observer.
 */
package com.ds.find.main.ui.myMerchants;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ds.find.main.data.repo.MerchantRepo;
import com.ds.find.main.data.services.RetrofitResponse;

import java.util.HashMap;

public class MyMerchantsViewModel extends AndroidViewModel {

    private final Application application;
    private final MerchantRepo merchantRepo;
    /**
     * Created once per view model, so results from repeated loadCount calls all arrive in this one
     * object.
     */
    private MutableLiveData<RetrofitResponse<HashMap<String, Integer>>> count = new MutableLiveData<>();


    public MyMerchantsViewModel(@NonNull Application application) {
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


}
