/*
 * Carries a domain, an SSO provider name and a logo string, with a getter and setter for each so
 * any value can be read or replaced after construction.
 */
package com.ds.find.main.data.models.auth.sigin;

public class UserCentralResp {

    /**
     * Package-private fields, so code outside this package must go through the accessors.
     */
    String domain;
    String ssoProvider;
    String logo;

    public UserCentralResp(String domain, String ssoProvider, String logo) {
        this.domain = domain;
        this.ssoProvider = ssoProvider;
        this.logo = logo;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSsoProvider() {
        return ssoProvider;
    }

    public void setSsoProvider(String ssoProvider) {
        this.ssoProvider = ssoProvider;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
