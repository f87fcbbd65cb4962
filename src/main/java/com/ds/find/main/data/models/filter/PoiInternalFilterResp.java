package com.ds.find.main.data.models.filter;

import java.util.ArrayList;

/**
 * One internal-details filter of the POIs: its key (for example "GST_status") and the values the
 * POIs hold under it.
 */
public class PoiInternalFilterResp {
    String key;
    /**
     * The element type is Object, so Gson decodes each value by its JSON type: string, number or
     * boolean.
     */
    ArrayList<Object> values;

    public String getKey() {
        return key;
    }

    public ArrayList<Object> getValues() {
        return values;
    }
}
