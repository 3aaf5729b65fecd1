/*
 * Turns an FCM data payload into a system notification whose tap opens a screen picked from the
 * payload. holdFcmMessage chooses the target Intent and hands it to sendNotification with the
 * title, content and an optional image URL. The target is a PushPageJumpManager page when the push
 * belongs to the logged-in seller's current store, and MainActivity otherwise. sendNotification
 * makes sure the channel exists on Android 8.0+ and posts either immediately or after Glide loads
 * the image. getId supplies both request codes and notification ids.
 */
package com.elrotia.seller.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrotia.seller.R
import com.elrotia.seller.bean.PushBean
import com.elrotia.seller.manager.PushPageJumpManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.ui.MainActivity
import org.json.JSONObject

object PushUtils {
    private const val CHANNEL_ID = "channel_id_shop"
    private const val CHANNEL_NAME = "shopseller"

    /**
     * FCM 推送消息处理
     * @param ctx 上下文
     * @param dataMap FCM推送的数据字段（message.data）
     */
    fun holdFcmMessage(ctx: Context, dataMap: Map<String, String>) {
        try {
            val type = dataMap["type"]
            val typeValue = dataMap["type_value"]
            val typeValue2 = dataMap["type_value_2"]
            val title = dataMap["title"]
            val content = dataMap["content"]
            val trackParamJson = dataMap["trackparam"]
            
            // storeId is null when there is no trackparam and 0 when trackparam lacks StoreId. A
            // non-numeric StoreId or malformed JSON throws, the exception is caught below, and
            // nothing is shown.
            val storeId = trackParamJson?.let { getValueFromJson(it, "StoreId")?.toInt() ?: 0 }
            var intent: Intent? = null
            // A missing current store counts as 0, so it matches a payload whose StoreId is absent
            // or 0.
            if (SellerDataManager.isLogin() && storeId != null && (SellerDataManager.currentStore?.storeId ?: 0) == storeId) {
                if (type == "30") {
                    intent = Intent(ctx, MainActivity::class.java)
                } else if (type == PushPageJumpManager.ptToOrder) {
                    // Without type_value no PushBean is built, intent stays null and no
                    // notification is posted.
                    typeValue?.let { PushBean(type, it, null, null) }?.let {
                        intent = PushPageJumpManager.getPushIntent(
                            ctx, it
                        )
                    }
                } else if (type == PushPageJumpManager.ptToChat) {
                    // trackParamJson is non-null here because storeId passed its null check, so
                    // missing buyer fields become empty strings.
                    val buyerId = trackParamJson?.let { getValueFromJson(it, "buyerId") ?: "" }
                    val buyerName = trackParamJson?.let { getValueFromJson(it, "buyerName") ?: "" }
                    
                    typeValue?.let {
                        PushBean(type, it,
                            buyerId, buyerName
                        )
                    }?.let {
                        intent = PushPageJumpManager.getPushIntent(
                            ctx, it
                        )
                    }
                } else {
                    intent = Intent(ctx, MainActivity::class.java)
                }
            } else {
                intent = Intent(ctx, MainActivity::class.java)
            }
            // intent is a var captured by lambdas, so Kotlin can't smart-cast it, hence the !!
            // below. type_value_2 becomes the image URL.
            if (intent != null) {
                sendNotification(ctx, title ?: "", content ?: "", intent!!, typeValue2 ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //发送推送
    fun sendNotification(
        ctx: Context,
        title: String,
        message: String,
        intent: Intent,
        mediumImageUrl: String
    ) {
        try {
            // This assignment replaces any flags the intent already had. NEW_TASK is required when
            // ctx is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // A varying request code stops FLAG_UPDATE_CURRENT from overwriting another push's
            // PendingIntent extras. FLAG_IMMUTABLE satisfies the mutability-flag requirement on
            // Android 12+.
            val pendingIntent = PendingIntent.getActivity(
                ctx,
                getId(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Android 8.0+ drops notifications that have no channel. Re-creating an existing
            // channel ID keeps its original importance and light settings.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //当sdk版本大于等于26
                val channel: NotificationChannel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(true) //是否开启指示灯
                channel.lightColor = Color.RED //指示灯颜色
                channel.setShowBadge(true) //是否在桌面图标上显示角标
                notificationManager.createNotificationChannel(channel)
                NotificationCompat.Builder(ctx, CHANNEL_ID)
            } else {
                //当sdk版本小于26
                NotificationCompat.Builder(ctx)
            }
            //点击通知后自动清除
            builder.setSmallIcon(R.drawable.data_svg_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
            // If building BigTextStyle throws, the notification keeps the single-line style.
            try {
                val style = NotificationCompat.BigTextStyle()
                style.setBigContentTitle(title)
                style.bigText(message)
                builder.setStyle(style)
            } catch (e: Exception) {
                //解析错误 直接发普通样式
            }
            // With an image URL, posting happens in a Glide callback after this method returns,
            // outside the try/catch. A failed load falls back to the app logo, and onLoadCleared
            // posts nothing.
            if (mediumImageUrl != "") {
                val bitmap = BitmapFactory.decodeResource(ctx.resources, R.drawable.data_svg_logo)
                Glide.with(ctx).asBitmap()
                    .load(mediumImageUrl)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            mediumImage: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            builder.setLargeIcon(mediumImage) //加载成功 显示大图
                            notificationManager.notify(getId(), builder.build())
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            builder.setLargeIcon(bitmap) //加载失败 显示默认
                            notificationManager.notify(getId(), builder.build())
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                notificationManager.notify(getId(), builder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Milliseconds modulo 10000 give 0..9999; a clock ending in 12345 gives 2345. Values repeat
     * every 10 seconds, and a repeated id replaces the notification already shown.
     */
    fun getId(): Int {
        return (System.currentTimeMillis() % 10000).toInt()
    }

    /**
     * Throws JSONException on invalid JSON. getString returns non-string values as text, so a
     * numeric 12 comes back as "12". A missing key yields null.
     */
    fun getValueFromJson(jsonString: String, key: String): String? {
        val jsonObject = JSONObject(jsonString)
        return if (jsonObject.has(key)) {
            jsonObject.getString(key)
        } else null
    }
}
