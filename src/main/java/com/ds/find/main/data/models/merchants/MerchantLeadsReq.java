/*
 * Wraps an array of status strings as a request, storing the caller's array as given.
 */
package com.ds.find.main.data.models.merchants;

public class MerchantLeadsReq {
    String[] status;

    public MerchantLeadsReq(String[] status){
        this.status = status;
    }
}
