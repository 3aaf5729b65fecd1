package com.elrotia.seller.views.chat

import android.content.Context
import android.util.AttributeSet

/**
 * The chat bubble container the chat item layouts and their bindings name; it is a [ChatLayout].
 */
class ChatView(context: Context, attributeSet: AttributeSet?) : ChatLayout(context, attributeSet)
