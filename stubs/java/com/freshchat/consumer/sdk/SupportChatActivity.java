// Stand-in for the Freshchat SDK's conversation screen (com.freshchat.consumer.sdk): what
// Freshchat.showConversations opens. The support chat is an outside service that is not reached
// here, so the screen shows the conversation list asked for (its title and tags) and says so.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SupportChatActivity extends Activity {

    static final String EXTRA_TITLE = "title";
    static final String EXTRA_TAGS = "tags";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title == null ? "Support" : title);
        TextView text = new TextView(this);
        text.setId(android.R.id.text1);
        text.setPadding(32, 32, 32, 32);
        text.setText("Support chat (stand-in): " + getTitle()
                + "\nTopics: " + getIntent().getStringArrayListExtra(EXTRA_TAGS)
                + "\nThe chat service is not reached from this build.");
        setContentView(text);
    }
}
