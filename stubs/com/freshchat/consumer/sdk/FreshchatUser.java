// Stand-in for the Freshchat SDK (not served by any registry): only the members this app calls.
package com.freshchat.consumer.sdk;

/** The chat user's details. */
public class FreshchatUser {
    private String firstName;
    private String email;

    public String getFirstName() {
        return firstName;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }
}
