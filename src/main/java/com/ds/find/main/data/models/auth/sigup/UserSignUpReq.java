/*
 * Sign-up payload whose password and roles always take the fixed defaults below; callers supply
 * only the names, phone number and email.
 */
package com.ds.find.main.data.models.auth.sigup;

public class UserSignUpReq {

    private String password = "strong-password";
    private String[] roles = {"basic", "merchant-acquisition"};
    private String firstname, lastname, phonenumber, email;

    public UserSignUpReq(String firstname, String lastname, String phonenumber, String email) {
        this.firstname = firstname;
        // A null last name is stored as an empty string; the other arguments are stored as given,
        // nulls included.
        this.lastname = (lastname == null) ? "" : lastname;
        this.phonenumber = phonenumber;
        this.email = email;
    }
}
