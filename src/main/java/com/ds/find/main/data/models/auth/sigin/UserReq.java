/*
 * Immutable pair of a phone number and a code, both fixed at construction.
 */
package com.ds.find.main.data.models.auth.sigin;

public class UserReq {

    public final String phoneNumber;
    public final String code;

    public UserReq(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }
}
