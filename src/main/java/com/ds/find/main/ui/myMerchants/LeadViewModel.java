/*
 * Keeps the application and the repository returned by MerchantRepo.getInstance, obtained at
 * construction; it declares no methods or observable data beyond its AndroidViewModel base.
 */
package com.ds.find.main.ui.myMerchants;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.ds.find.main.data.repo.MerchantRepo;

public class LeadViewModel extends AndroidViewModel {
    private final Application application;
    private final MerchantRepo merchantRepo;

    public LeadViewModel(Application application) {
        super(application);
        this.application = application;
        merchantRepo = MerchantRepo.getInstance(application);
    }
}
