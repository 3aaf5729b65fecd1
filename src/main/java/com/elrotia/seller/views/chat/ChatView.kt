package com.elrotia.seller.views.chat

import android.content.Context
import android.util.AttributeSet

/**
 * The container of a card in a chat message (goods, order, voucher, text, unsupported). The chat
 * item layouts name it; it is the transparent ChatLayout under the name they use.
 */
class ChatView(context: Context, attributeSet: AttributeSet?) : ChatLayout(context, attributeSet)
