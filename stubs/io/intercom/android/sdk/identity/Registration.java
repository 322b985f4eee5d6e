// Stand-in for Intercom's Registration (io.intercom.android:intercom-sdk-base), kept with the
// stand-in messenger (see io.intercom.android.sdk.Intercom): the user the messenger is opened for.
package io.intercom.android.sdk.identity;

/** The identity of a registered messenger user: the email the app passes. */
public class Registration {

    private String email;

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }
}
