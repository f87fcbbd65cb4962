/*
 * Holds a single token string, set once in the constructor.
 */
package com.ds.find.main.data.models.auth.sigin;

public class UserResp {

    public final String token;

    public UserResp(String token) {
        this.token = token;
    }

}
