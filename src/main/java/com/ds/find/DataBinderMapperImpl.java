/*
 * Resolves a data-binding layout to its generated binding class in two steps: the layout id the
 * caller asks for must be one of the fifteen in LAYOUT_IDS, and the tag on the inflated root must
 * map back to that same id. Only after both checks does getDataBinder choose a constructor by the
 * tag string. LAYOUT_IDS is filled once in the static block and afterwards only read, by
 * getDataBinder and getLayoutId. The views-array overload and convertBrIdToString answer null.
 */
package com.ds.find;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ds.find.databinding.*;

import java.util.HashMap;

/**
 * Maps each data-binding layout, by the tag on its root view, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are root tags, "layout/" plus the layout name plus "_0", and values are R.layout ids;
     * getDataBinder searches the values and getLayoutId searches the keys.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // A layout added here also needs a case with the same string in getDataBinder's switch, or
        // getDataBinder passes both checks for it and then returns null.
        LAYOUT_IDS.put("layout/ds_maps_activity_basic_prompt_0", R.layout.ds_maps_activity_basic_prompt);
        LAYOUT_IDS.put("layout/ds_maps_activity_leads_cta_0", R.layout.ds_maps_activity_leads_cta);
        LAYOUT_IDS.put("layout/ds_maps_activity_login_0", R.layout.ds_maps_activity_login);
        LAYOUT_IDS.put("layout/ds_maps_activity_merchant_cta_0", R.layout.ds_maps_activity_merchant_cta);
        LAYOUT_IDS.put("layout/ds_maps_activity_my_reminders_0", R.layout.ds_maps_activity_my_reminders);
        LAYOUT_IDS.put("layout/ds_maps_activity_otp_0", R.layout.ds_maps_activity_otp);
        LAYOUT_IDS.put("layout/ds_maps_activity_reminder_details_0", R.layout.ds_maps_activity_reminder_details);
        LAYOUT_IDS.put("layout/ds_maps_fragment_home_0", R.layout.ds_maps_fragment_home);
        LAYOUT_IDS.put("layout/ds_maps_item_merchant_card_0", R.layout.ds_maps_item_merchant_card);
        LAYOUT_IDS.put("layout/ds_maps_item_merchant_lead_card_0", R.layout.ds_maps_item_merchant_lead_card);
        LAYOUT_IDS.put("layout/ds_maps_item_merchant_top_card_0", R.layout.ds_maps_item_merchant_top_card);
        LAYOUT_IDS.put("layout/ds_maps_item_reminder_card_0", R.layout.ds_maps_item_reminder_card);
        LAYOUT_IDS.put("layout/ds_maps_item_timeline_0", R.layout.ds_maps_item_timeline);
        LAYOUT_IDS.put("layout/ds_maps_item_todays_reminder_card_0", R.layout.ds_maps_item_todays_reminder_card);
        LAYOUT_IDS.put("layout/filter_item_0", R.layout.filter_item);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // containsValue scans every entry; null here means the layout is not one this mapper
        // knows.
        if (!LAYOUT_IDS.containsValue(layoutId)) {
            return null;
        }
        final Object tag = view.getTag();
        // A root inflated without its tag cannot be matched, so this throws rather than returning
        // null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: asked for R.layout.filter_item with a root tagged
        // "layout/ds_maps_item_timeline_0", getLayoutId gives the timeline id, the two ids differ
        // and the exception names both. An unknown tag gives 0, which no resource id equals, so it
        // also fails here.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        switch (tag.toString()) {
            case "layout/ds_maps_activity_basic_prompt_0":
                return new DsMapsActivityBasicPromptBindingImpl(component, view);
            case "layout/ds_maps_activity_leads_cta_0":
                return new DsMapsActivityLeadsCtaBindingImpl(component, view);
            case "layout/ds_maps_activity_login_0":
                return new DsMapsActivityLoginBindingImpl(component, view);
            case "layout/ds_maps_activity_merchant_cta_0":
                return new DsMapsActivityMerchantCtaBindingImpl(component, view);
            case "layout/ds_maps_activity_my_reminders_0":
                return new DsMapsActivityMyRemindersBindingImpl(component, view);
            case "layout/ds_maps_activity_otp_0":
                return new DsMapsActivityOtpBindingImpl(component, view);
            case "layout/ds_maps_activity_reminder_details_0":
                return new DsMapsActivityReminderDetailsBindingImpl(component, view);
            case "layout/ds_maps_fragment_home_0":
                return new DsMapsFragmentHomeBindingImpl(component, view);
            case "layout/ds_maps_item_merchant_card_0":
                return new DsMapsItemMerchantCardBindingImpl(component, view);
            case "layout/ds_maps_item_merchant_lead_card_0":
                return new DsMapsItemMerchantLeadCardBindingImpl(component, view);
            case "layout/ds_maps_item_merchant_top_card_0":
                return new DsMapsItemMerchantTopCardBindingImpl(component, view);
            case "layout/ds_maps_item_reminder_card_0":
                return new DsMapsItemReminderCardBindingImpl(component, view);
            case "layout/ds_maps_item_timeline_0":
                return new DsMapsItemTimelineBindingImpl(component, view);
            case "layout/ds_maps_item_todays_reminder_card_0":
                return new DsMapsItemTodaysReminderCardBindingImpl(component, view);
            case "layout/filter_item_0":
                return new FilterItemBindingImpl(component, view);
        }
        // Reached only by a tag that is in LAYOUT_IDS but has no case above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every request that passes several root views gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 stands for "no layout", both for a null tag and for one not in the map.
            return 0;
        }
        Integer layoutId = LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
