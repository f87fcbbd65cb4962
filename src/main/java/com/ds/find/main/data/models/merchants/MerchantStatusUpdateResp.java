/*
 * Wraps one response string, set in the constructor.
 */
package com.ds.find.main.data.models.merchants;

public class MerchantStatusUpdateResp {
    String response;
    public MerchantStatusUpdateResp(String response){
        this.response = response;
    }
}
