/*
 * Shows one tab per lead status in leadTypes, each labelled with its count, above a view pager
 * that follows the selected tab. onCreateView gets the view model and inflates the binding.
 * onViewCreated then asks the view model to load the counts. When a finished, non-null map
 * arrives, it is stored and the tabs are rebuilt through setTabs. setTabs can run once per result,
 * so it first removes the old tabs and listeners.
 */
package com.ds.find.main.ui.myMerchants;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ds.find.R;
import com.ds.find.databinding.DsMapsFragmentMyMerchantsBinding;
import com.ds.find.main.ui.TabAdapter;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class MyMerchantsFragment extends Fragment {

    private DsMapsFragmentMyMerchantsBinding binding;
    /**
     * Counts keyed by a lead type followed by "_count", e.g. "onboarded_count". The map stays
     * empty until the first result arrives, and while it is empty the labels carry no counts.
     */
    HashMap<String, Integer> count = new HashMap<>();
    /**
     * Static, but reassigned to this fragment's own view model each time the view is created.
     */
    public static MyMerchantsViewModel myMerchantsViewModel;
    /**
     * Gives the tab order and the keys into count; ProfileFragment also reads the first and last
     * entries.
     */
    public static String[] leadTypes = new String[]{
            Constants.ACTION_IN_PROGRESS,
            Constants.ACTION_ONBOARDED,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myMerchantsViewModel = new ViewModelProvider(this).get(MyMerchantsViewModel.class);
        binding = DsMapsFragmentMyMerchantsBinding.inflate(inflater,container,false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myMerchantsViewModel.loadCount();

        // Observed on the view lifecycle, so the callback stops before onDestroyView clears
        // binding; results that are still loading or null are skipped.
        myMerchantsViewModel.getCount().observe(getViewLifecycleOwner(), count -> {
            if(count.response != null && !count.isLoading) {
                this.count = count.response;
                setTabs();
            }
        });
    }

    private void setTabs() {
        binding.tabLayout.removeAllTabs();

        for (int i = 0; i < leadTypes.length; i++) {
            // For "in_progress", removeSnakeCase gives "In Progress" and capitalize adds a
            // trailing space, giving "In Progress ".
            String tabText = ItemUtils.capitalize(ItemUtils.removeSnakeCase(leadTypes[i]));

            if(count.size()>0)
                tabText = ItemUtils.capitalize(ItemUtils.removeSnakeCase(leadTypes[i])) + " (" +
                        String.valueOf(count.get(leadTypes[i] + "_count")) + ")";

            TabLayout.Tab tab = binding.tabLayout.newTab();
            // Each tab gets its own TextView, so its style can be switched between normal and
            // bold.
            TextView tv = new TextView(getContext());
            tv.setText(tabText);
            tv.setTextAppearance(R.style.tab_textView);
            tv.setGravity(Gravity.CENTER);
            tab.setCustomView(tv);
            binding.tabLayout.addTab(tab);
        }
        binding.tabLayout.bringToFront();

        // The adapter gets the tab count, two here, so there is one page per tab.
        TabAdapter adapter = new TabAdapter(getContext(),getChildFragmentManager(), binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(adapter);

        // The listener below only restyles tabs whose selection changes later, so the tab already
        // selected after the rebuild is made bold here.
        int pos = binding.tabLayout.getSelectedTabPosition();

        TextView tv = (TextView) binding.tabLayout.getTabAt(pos).getCustomView();
        if(tv!=null)
            tv.setTextAppearance(R.style.tab_textView_Bold);
        else
            throw new AssertionError();
        // The listeners of an earlier call go, so each change is handled once.
        binding.viewPager.clearOnPageChangeListeners();
        binding.tabLayout.clearOnTabSelectedListeners();
        // Swipes on the pager move the tab selection, which then reaches onTabSelected and
        // onTabUnselected below.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView t = (TextView) tab.getCustomView();
                if(t!=null)
                    t.setTextAppearance(R.style.tab_textView_Bold);
                else
                    throw new AssertionError();
                // A tap moves the pager to the same index, since pages and tabs come from the same
                // count.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView t = (TextView) tab.getCustomView();
                if (t!=null)
                    t.setTextAppearance(R.style.tab_textView);
                else
                    throw new AssertionError();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Toast.makeText(getContext(), "reselected", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
