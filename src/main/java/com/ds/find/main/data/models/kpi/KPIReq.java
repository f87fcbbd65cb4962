/*
 * Request body for a KPI log call: the POI id and type, the action, and latitude and longitude,
 * all as reference types so any of them may be null.
 */
package com.ds.find.main.data.models.kpi;

public class KPIReq {
    Integer poiId;
    String poiType;
    String action;
    Double latitude, longitude;
    public KPIReq(Integer poiId, String poiType, String action, Double latitude, Double longitude){
        this.poiId = poiId;
        this.poiType = poiType;
        this.action = action;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
