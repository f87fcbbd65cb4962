/*
 * Lazily creates a single shared instance kept in a static field, so every caller of getInstance
 * gets the same object and the same two LiveData holders. Each load method asks the repository to
 * fill its holder with leads of the given status.
 */
package com.ds.find.main.ui.myMerchants;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ds.find.main.data.models.merchants.MerchantResp;
import com.ds.find.main.data.repo.MerchantRepo;
import com.ds.find.main.data.services.RetrofitResponse;

public class LeadsViewModel extends AndroidViewModel {
    private final Application application;
    private final MerchantRepo merchantRepo;
    private static LeadsViewModel instance;
    private final MutableLiveData<RetrofitResponse<MerchantResp>> initialLeads = new MutableLiveData<>();
    private final MutableLiveData<RetrofitResponse<MerchantResp>> finalLeads = new MutableLiveData<>();

    private LeadsViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        merchantRepo = MerchantRepo.getInstance(application);
    }


    /**
     * Only the first caller's application is used; later calls return the existing instance
     * whatever they pass.
     */
    public static LeadsViewModel getInstance(Application application){
        if(instance == null){
            instance = new LeadsViewModel(application);

        }

        return instance;
    }

    public void loadInitialLeads(String status){
        merchantRepo.loadLeads("initialLeads", initialLeads, status);
    }

    public MutableLiveData<RetrofitResponse<MerchantResp>> getInitialLeads(){
        return initialLeads;
    }



    public void loadFinalLeads(String status){
        // Sends the same "initialLeads" tag as loadInitialLeads; only the status and the target
        // holder, finalLeads, differ.
        merchantRepo.loadLeads("initialLeads", finalLeads, status);
    }

    public MutableLiveData<RetrofitResponse<MerchantResp>> getFinalLeads(){
        return finalLeads;
    }
}
