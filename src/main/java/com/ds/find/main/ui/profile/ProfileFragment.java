/*
 * Builds the profile screen: the user's name and number, two lead-status counts, a reminders
 * button and a logout button. onCreateView starts both loads on ProfileViewModel and observes
 * their LiveData. It takes the stat labels and the count keys from the first and last entries of
 * MyMerchantsFragment.leadTypes. Logging out clears the stored token and domain, sends a KPI event
 * and restarts the app.
 */
package com.ds.find.main.ui.profile;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ds.find.auth.LoginActivity;
import com.ds.find.databinding.DsMapsFragmentProfileBinding;
import com.ds.find.main.MyRemindersActivity;
import com.ds.find.main.data.models.auth.decode.UserJWTDecode;
import com.ds.find.main.data.models.kpi.KPICall;
import com.ds.find.main.ui.myMerchants.MyMerchantsFragment;
import com.ds.find.utils.Constants;
import com.ds.find.utils.ItemUtils;

import java.util.HashMap;

public class ProfileFragment extends Fragment {

    private DsMapsFragmentProfileBinding binding;
    ProfileViewModel profileViewModel;
    SharedPreferences prefs;
    /**
     * Filled from each finished count result; its keys are a lead type plus "_count".
     */
    HashMap<String, Integer> countMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding = DsMapsFragmentProfileBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        binding.versionName.setText(String.format("Version: %s", "0.2.0"));

        // With the two current lead types these labels read "In Progress " and "Onboarded ".
        binding.initialStatText.setText(ItemUtils.capitalize(ItemUtils.removeSnakeCase(MyMerchantsFragment.leadTypes[0])));
        binding.finalStatText.setText(ItemUtils.capitalize(ItemUtils.removeSnakeCase(MyMerchantsFragment.leadTypes[MyMerchantsFragment.leadTypes.length-1])));

        profileViewModel.getUserJWTData();
        profileViewModel.loadCount();

        profileViewModel.getUser().observe(getViewLifecycleOwner(), (userResp) -> {
            if(!userResp.isLoading){
                UserJWTDecode user = userResp.response;
                // A decoded user with no first name, last name or phone number sends the app to
                // LoginActivity. The flags clear the task, so the back button cannot return here.
                if(user.firstName == null && user.lastName == null && user.phoneNumber==null){
                    startActivity(new Intent(getContext(), LoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                binding.name.setText(String.format("%s %s", user.firstName, user.lastName));
                binding.number.setText(user.phoneNumber);
            }
        });

        profileViewModel.getCount().observe(getViewLifecycleOwner(), (count) -> {
            if(!count.isLoading && count.response != null){
                countMap = count.response;
                // Looks up the same "_count" keys that MyMerchantsFragment uses, e.g.
                // "in_progress_count" for the first stat.
                binding.initialStat.setText(String.valueOf(countMap.get(MyMerchantsFragment.leadTypes[0]+"_count")));
                binding.finalStat.setText(String.valueOf(countMap.get(MyMerchantsFragment.leadTypes[MyMerchantsFragment.leadTypes.length-1] + "_count")));
            }
        });

        binding.myReminderBtn.setOnClickListener(view -> {
            startActivity(
                    new Intent(getActivity(), MyRemindersActivity.class)
                            .putExtra("from", "profile")
            );
        });

        binding.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = prefs.edit()
                        .putString(Constants.KEY_USER_TOKEN, null)
                        .putString(Constants.KEY_DOMAIN, null);
                editor.apply();
                Log.i("kpi",Constants.KPIAction[1]);
                // KPIAction[1] is "Logged Out".
                KPICall kpiCall=new KPICall(getContext(),null,null,Constants.KPIAction[1]);
                kpiCall.sendKPI();

                // Restart the app from its launcher activity after a short delay
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The application's context, which stays when this fragment goes first.
                        Context context = view.getContext().getApplicationContext();
                        if(context != null){
                            PackageManager packageManager = context.getPackageManager();
                            Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                            ComponentName componentName = intent.getComponent();
                            // makeRestartActivityTask starts the launcher activity as the root of
                            // a new, cleared task.
                            Intent mainIntent = Intent.makeRestartActivityTask(componentName);
                            context.startActivity(mainIntent);
                            // Ends the whole process, so static state such as the Constants fields
                            // starts fresh when the relaunched app begins.
                            Runtime.getRuntime().exit(0);
                        }
                        else
                            throw new AssertionError();

                    }
                }, 500);
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
