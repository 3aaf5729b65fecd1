/*
 * Gives the app one shared gateway to the Freshchat SDK: init configures it with an app id and key
 * and enables camera capture and gallery selection, and the show methods open its conversation
 * list filtered by tags under a title.
 */
package com.elrotia.seller.manager;

import android.app.Activity;
import android.content.Context;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;

import java.util.ArrayList;
import java.util.List;

public class FreshchatManager {

    private FreshchatManager () {
    }

    public static FreshchatManager getInstance () {
        // The holder class loads on the first call here, so the instance is created once, lazily,
        // under the JVM's class-initialization locking.
        return FreshchatManagerSingleton.INSTANCE;
    }

    public void init (Context context) {
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        Freshchat.getInstance(context).init(freshchatConfig);
    }

    public void showGoodsConversations (Activity context) {
        List<String> tags = new ArrayList<>();
        tags.add("goods_queries");
        // Shows only conversations carrying the single tag goods_queries.
        showConversations(context, tags, "Good Queries");
    }

    public void showConversations (Activity context, List<String> tags, String title) {
        List<String> newTags = new ArrayList<>();
        Freshchat.showConversations(context, new ConversationOptions().filterByTags(tags, title));
    }

    private static class FreshchatManagerSingleton {
        private static final FreshchatManager INSTANCE = new FreshchatManager();
    }
}
