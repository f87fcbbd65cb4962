/*
 * Request body for changing a POI's lead status, carrying the id as a string plus status, comment,
 * remarks and tags, each stored as given.
 */
package com.ds.find.main.data.models.merchants;

public class MerchantStatusUpdateReq {
    String poiId;
    String status;
    String comment;
    String remarks;
    String[] tags;
    public MerchantStatusUpdateReq(String poiId, String status, String comment, String remarks, String[] tags){
        this.poiId = poiId;
        this.status = status;
        this.comment = comment;
        this.remarks = remarks;
        this.tags = tags;
    }
}
