/*
 * Wraps one poi id with a getter and setter; MerchantRepo.getTimeline builds one for the service's
 * timeline call.
 */
package com.ds.find.main.data.models.timeline;

public class TimelineReq {
    String poiId;

    public TimelineReq(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
