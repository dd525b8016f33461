// Stand-in for the Freshchat SDK (not served by any registry): only the members this app calls.
package com.freshchat.consumer.sdk;

/** A message for the conversation of a topic tag. */
public class FreshchatMessage {
    private String tag;
    private String message;

    public String getTag() {
        return tag;
    }

    public FreshchatMessage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public FreshchatMessage setMessage(String message) {
        this.message = message;
        return this;
    }
}
