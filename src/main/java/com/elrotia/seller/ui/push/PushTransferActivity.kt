/*
 * Routes a tapped push notification to the right place, then closes itself. It hands the PushBean
 * to PushPageJumpManager when MainActivity is already open, or else starts MainActivity with the
 * push data.
 */
package com.elrotia.seller.ui.push

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.bean.PushBean
import com.elrotia.seller.ext.lifecycle.KtxActivityManger
import com.elrotia.seller.manager.MMKVManager
import com.elrotia.seller.manager.PushPageJumpManager
import com.elrotia.seller.ui.MainActivity

class PushTransferActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_bg)
        val pushParam = intent?.getSerializableExtra("pushParam") as PushBean
        // If MainActivity is open, the existing screen stack handles the jump, and no new main
        // screen is created.
        if (KtxActivityManger.isOpenActivity(MainActivity::class.java)) {
            // 如果主界面存在则直接跳转
            PushPageJumpManager.handlePushIntent(this@PushTransferActivity, pushParam)
        } else {
            // Sets the app environment URL from the stored setting before MainActivity starts,
            // because a cold start from a push has not set it yet.
            Constant.setAppEnvUrl(MMKVManager.getAppEnvironment())
            val intent = Intent(this@PushTransferActivity, MainActivity::class.java).apply {
                // MainActivity reads "fromPush" and "pushParam" to continue the push routing once
                // it is up.
                putExtra("fromPush", true)
                putExtra("pushParam", pushParam)
            }
            startActivity(intent)
        }
        // Both branches end here, so this screen only passes the push on and never stays in the
        // back stack.
        finish()
    }
}
