package com.elrotia.seller

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app from its launcher intent against the stand-ins, signing in
 * with -Daccount and -Dpassword (a seller of stubs/server/data.json by default), each screen it
 * reaches drawn to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val account = System.getProperty("account") ?: "amani"
        val password = System.getProperty("password") ?: "Amani#2024"
        val d = AppDriver()
        d.launch()
        d.render("01-welcome")
        d.settle(3)
        d.follow()
        d.render("02-guide")
        repeat(3) { d.click(R.id.bt_next) }
        d.follow()
        d.render("03-role-select")
        d.click(R.id.bt_login)
        d.follow()
        d.render("04-login")
        d.type(R.id.et_account, account)
        d.type(R.id.et_password, password)
        d.click(R.id.bt_login)
        d.settle(1)
        println("toast: " + d.lastToast() + " url=" + Constant.BASE_SELLER_URL)
        d.render("04b-after-login")
        var n = 5
        while (d.followIfStarted() != null) {
            d.render(String.format("%02d-%s", n++, d.current.javaClass.simpleName))
        }
    }
}
