// Stand-in for the Freshchat support-chat SDK entry point (com.freshchat.consumer.sdk.Freshchat):
// takes the config and conversation calls the app makes; it contacts no service, and a conversation
// call opens the stand-in's own screen (SupportChatActivity).
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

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

    /** Opens the conversation list the options ask for (the stand-in's screen). */
    public static void showConversations(Context context, ConversationOptions options) {
        Intent intent = new Intent(context, SupportChatActivity.class);
        intent.putExtra(SupportChatActivity.EXTRA_TITLE, options.filteredViewTitle);
        intent.putStringArrayListExtra(SupportChatActivity.EXTRA_TAGS, new ArrayList<>(options.tags));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
