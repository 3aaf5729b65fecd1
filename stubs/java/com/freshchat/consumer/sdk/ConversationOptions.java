// Stand-in for the Freshchat SDK's ConversationOptions (com.freshchat.consumer.sdk): the tags and
// title that filter the conversation list.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationOptions {

    final List<String> tags = new ArrayList<>();
    String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String title) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        filteredViewTitle = title;
        return this;
    }
}
