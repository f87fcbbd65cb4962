/*
 * Holds a user's identity, contact details, type and roles, with iat and exp as nullable Longs.
 */
package com.ds.find.main.data.models.auth.decode;

public class UserJWTDecode {

    public String id, firstName, lastName, type, email, phoneNumber;
    public Long iat, exp;
    public String[] roles;

    /**
     * Argument order differs from the field declaration order: email and phoneNumber come before
     * type.
     */
    public UserJWTDecode(String id, String firstName, String lastName, String email, String phoneNumber, String type, String[] roles, Long iat, Long exp) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.type = type;
        this.roles = roles;
        this.iat = iat;
        this.exp = exp;
    }
}
