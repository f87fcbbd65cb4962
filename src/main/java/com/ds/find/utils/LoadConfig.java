/*
 * Fetches the point-of-interest types available to the current user, then the internal filter
 * options for those types, and keeps both the available values and the user's saved selections in
 * static fields of Constants. loadConfig starts two chained Retrofit calls, and the second is sent
 * only from the first one's success callback, with the full sorted type list. For each filter
 * (types, turnover slab, GST status), a string set saved in default SharedPreferences is
 * intersected with the fresh values, or every value is selected when nothing is saved, and the
 * result is saved back. Finishing the chain sets Constants.callLoadOpportunies to true.
 */
package com.ds.find.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.ds.find.User;
import com.ds.find.main.data.models.filter.PoiInternalFilterResp;
import com.ds.find.main.data.models.poiTypes.MyPoiTypesReq;
import com.ds.find.main.data.services.RetrofitSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the context needed for preferences and the user token; prefs is only assigned inside
 * loadConfig, so it is null until that method runs.
 */
public class LoadConfig {
    Context context;
    SharedPreferences prefs;

    public LoadConfig(Context context) {
        this.context = context;

    }

    /**
     * Returns at once and does all its work in asynchronous callbacks. An unsuccessful or failed
     * response at either step is dropped silently, leaving Constants with their earlier values and
     * callLoadOpportunies untouched.
     */
    public void loadConfig(){
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        RetrofitSource retrofitSource = RetrofitSource.getInstance();
        retrofitSource.getService()
                .getPoi(User.getInstance().getToken(context), new MyPoiTypesReq(User.getInstance().getId(context)))
                .enqueue(new Callback<String[]>() {
            @Override
            public void onResponse(Call<String[]> call,
                                   Response<String[]> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Read before the new types are stored, so it still holds the previous
                    // selection; null means no selection has ever been saved.
                    Set<String> filteredItems = prefs.getStringSet("types_filtered_value", null);
                    if(filteredItems!=null) {
                        Log.i("filteredItems", filteredItems.toString());
                    }

                    assert response.body() != null;
                    String[] types=response.body();
                    List<String> types_list = new ArrayList<String>(Arrays.asList(types));
                    // Sorted case-insensitively, so [b, A, c] becomes [A, b, c].
                    Collections.sort(types_list, String.CASE_INSENSITIVE_ORDER);
                    // The list has the same size as types, so toArray copies the sorted order back
                    // into that array instead of allocating a new one.
                    types_list.toArray(types);

                    Constants.types_filter_data = types;
                    // With no saved selection every returned type is selected.
                    if (filteredItems == null) {
                        // create a HashSet and insert all of the elements
                        filteredItems = new HashSet<>();
                        Collections.addAll(filteredItems, response.body());
                        // The full set is also written under the separate key "filteredItems"; the
                        // selection itself is stored under "types_filtered_value" below.
                        prefs.edit().putStringSet("filteredItems", filteredItems).apply();


                        Constants.types_filtered_value= response.body();
                    } else {
                        // Drops saved types the server no longer returns: available [A, b, c] and
                        // saved {A, z} give [A]. The result follows HashSet order, not the sorted
                        // list.
                        Constants.types_filtered_value =  intersection(Constants.types_filter_data, filteredItems.toArray(new String[0]));
                    }

                    // Saves the resolved selection so the next call starts from it.
                    HashSet<String> typeItems = new HashSet<>(Arrays.asList(Constants.types_filtered_value));
                    prefs.edit().putStringSet("types_filtered_value",typeItems).apply();
                    Map<String, String[]> map = new HashMap<>();
                    // The second request is keyed by all available types, not only the selected
                    // ones.
                    map.put("types", Constants.types_filter_data);
                    retrofitSource.getService()
                            .getPoiInternalFilter(User.getInstance().getToken(context), map)
                            .enqueue(new Callback<List<PoiInternalFilterResp>>() {
                                @Override
                                public void onResponse(
                                        Call<List<PoiInternalFilterResp>> call,
                                        Response<List<PoiInternalFilterResp>> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        // Kept whole so other code can read every filter entry;
                                        // the two loops below pick out only the turnover and GST
                                        // entries.
                                        Constants.poiInternalFilter = response.body().toArray(new PoiInternalFilterResp[0]);

                                        //turn over filter

                                        String[] turnoverSlab = new String[0];
                                        // Takes the first entry whose key is "turn_over_slab"; if
                                        // none exists the turnover options stay an empty array.
                                        // Each value is cast to String, so a non-string value
                                        // throws ClassCastException inside the callback.
                                        for (PoiInternalFilterResp p : Constants.poiInternalFilter) {
                                            if(p.getKey().equals("turn_over_slab")) {
                                                ArrayList<Object> objList = p.getValues();
                                                turnoverSlab = new String[objList.size()];
                                                for (int i = 0; i < objList.size(); i++) {
                                                    turnoverSlab[i] = (String) objList.get(i);
                                                }
                                                break;
                                            }
                                        }
                                        Constants.turnover_filter_data = turnoverSlab;

                                        Set<String> turnoverItems = prefs.getStringSet("turnover_filtered_value", null);
                                        // Same rule as for types: nothing saved selects every
                                        // slab, otherwise slabs no longer offered are removed by
                                        // intersection.
                                        if(turnoverItems==null){
                                            Constants.turnover_filtered_value = Constants.turnover_filter_data;
                                        }else {
                                            Constants.turnover_filtered_value = intersection(Constants.turnover_filter_data, turnoverItems.toArray(new String[0]));
                                        }
                                        Log.i("turnoverItems",""+ Arrays.toString(Constants.turnover_filter_data));
                                        HashSet<String> selectedTurnover = new HashSet<>(Arrays.asList(Constants.turnover_filtered_value));
                                        prefs.edit().putStringSet("turnover_filtered_value",selectedTurnover).apply();


                                        //Gst Filter

                                        String[] gst = new String[0];
                                        // Same lookup as the turnover loop, for the "GST_status"
                                        // key.
                                        for (PoiInternalFilterResp p : Constants.poiInternalFilter) {
                                            if(p.getKey().equals("GST_status")) {
                                                ArrayList<Object> objList = p.getValues();
                                                gst = new String[objList.size()];
                                                for (int k = 0; k < objList.size(); k++) {
                                                    gst[k] = (String) objList.get(k);
                                                }
                                                break;
                                            }
                                        }
                                        Constants.gst_filter_data = gst;
                                        Set<String> gstItems = prefs.getStringSet("gst_filtered_value",null);
                                        if(gstItems==null){
                                            Constants.gst_filtered_value = Constants.gst_filter_data;
                                        }
                                        else {
                                            Constants.gst_filtered_value= intersection(Constants.gst_filter_data, gstItems.toArray(new String[0]));
                                        }

                                        HashSet<String> selectedGst = new HashSet<>(Arrays.asList(Constants.gst_filtered_value));
                                        prefs.edit().putStringSet("gst_filtered_value",selectedGst).apply();

                                            // Set only after all three filters are resolved and
                                            // saved, so anything observing it sees complete filter
                                            // data.
                                            Constants.callLoadOpportunies.setValue(true);
                                    }
                                }

                                @Override
                                public void onFailure(
                                        Call<List<PoiInternalFilterResp>> call,
                                        Throwable t) {

                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<String[]> call, Throwable t) {

            }
        });






    }

    /**
     * Returns the values present in both arrays, with duplicates collapsed and in HashSet order:
     * [A, b, c] and [c, A, z] give A and c in no defined order. A null array throws
     * NullPointerException.
     */
    public static String[] intersection(String[] array1, String[] array2) {
        Set<String> s1 = new HashSet<String>(Arrays.asList(array1));
        Set<String> s2 = new HashSet<String>(Arrays.asList(array2));
        s1.retainAll(s2); // this method updates the set with the intersection

        String[] result = new String[s1.size()];
        result = s1.toArray(result);
        return result;
    }

    // This function returns the elements of the first array that are not in the second one
    public static String[] difference(String[] a, String[] b)
    {

        // The nested scan costs a.length times b.length comparisons and keeps the order and
        // duplicates of a, so [x, y, x] minus [y] gives [x, x]. A null element in a throws at
        // equals.
        ArrayList<String> tmp = new ArrayList<String>();

        // For each element in first array, check if it exist
        // in the second array or not.  If not, then add to
        // the list.
        for (int i = 0; i < a.length; i++)
        {
            boolean found = false;
            for (int j = 0; j < b.length; j++)
            {
                if (a[i].equals( b[j]))
                {
                    found = true;
                    break;
                }
            }

            // If element is not present in second array,
            // then add it to list
            if (found == false)
                tmp.add(a[i]);
        }

        // Copy all elements of tmp to res[]
        String[] res = new String[tmp.size()];
        for (int i = 0; i < tmp.size(); i++)
            res[i] = tmp.get(i);

        return res;
    }
}
