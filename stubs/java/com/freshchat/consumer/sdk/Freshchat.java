// Stand-in for the Freshchat support-chat SDK entry point (com.freshchat.consumer.sdk.Freshchat):
// takes the config and conversation calls the app makes; it contacts no service and opens nothing.
package com.freshchat.consumer.sdk;

import android.content.Context;

public class Freshchat {

    private static Freshchat instance;

    private FreshchatConfig config;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    /** The support chat is an outside service; no conversation screen is opened. */
    public static void showConversations(Context context, ConversationOptions options) {
    }
}
