package com.ds.find.main.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ds.find.main.ui.myMerchants.FinalLeadsFragment;
import com.ds.find.main.ui.myMerchants.InitialLeadsFragment;
import com.ds.find.main.ui.myMerchants.LeadFragment;

/**
 * Pager with two fixed pages: position 0 shows initial leads and position 1 final leads.
 */
public class TabAdapter extends FragmentPagerAdapter {

    // below line is used for setting
    // number of tabs for our tab layout
    int totalTabs;
    public static LeadFragment[] leadFragments;

    private Context myContext;

    // Constructor to initialize the parameters
    public TabAdapter(Context context, FragmentManager fm, int totalTabs) {
        // Only the visible page is resumed; off-screen pages stay started but are not resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        myContext = context;
        this.totalTabs = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, so totalTabs must not exceed 2 or the pager
        // will get a null fragment.
        switch (position) {
            case 0:
                return new InitialLeadsFragment();

            case 1:
                return new FinalLeadsFragment();

        }

        return null;
    }

    // getCount() method is used for returning the
    // number of tabs to be created
    @Override
    public int getCount() {
        return totalTabs;
    }
}
