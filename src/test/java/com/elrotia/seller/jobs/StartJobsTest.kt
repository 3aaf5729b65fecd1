/*
 * Drives the ways into the seller app: launch routing, the guide and role screens, the environment
 * picker, the language, password and SMS-code login, and choosing a store. Each test uses its own
 * AppDriver, and tearDown also puts back a language field of MultiLanguageUtils through
 * reflection. The file also defines the AppDriver extensions toLogin and logIn, which the session
 * tests reuse: toLogin taps through the first-install screens to Login, and logIn fills the form
 * and follows to whatever screen login opens next. Several checks read what the app would start,
 * using Robolectric's record of the next started activity, without running that activity.
 */
package com.elrotia.seller.jobs

import android.content.Intent
import android.os.Process
import android.view.View
import com.elrotia.seller.AppDriver
import com.elrotia.seller.Constant
import com.elrotia.seller.R
import com.elrotia.seller.StandIns
import com.elrotia.seller.manager.MMKVManager
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.manager.mmkv
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.WelcomeActivity
import com.elrotia.seller.ui.manage.welcome.ui.GuideActivity
import com.elrotia.seller.ui.manage.welcome.ui.RoleSelectActivity
import com.elrotia.seller.ui.user.login.ui.LoginActivity
import com.elrotia.seller.ui.user.register.ui.company.RegisterCompanyEditActivity
import com.elrotia.seller.ui.user.store.ui.SelectStoreActivity
import com.elrotia.seller.utils.MultiLanguageUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowProcess
import java.net.URL

/**
 * The ways into the app: J01 routing from the launcher, J02 the environment picker,
 * J03 the language, J04 password login, J05 SMS-code login, J07 entering a store.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartJobsTest {
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        d = AppDriver()
    }

    @After
    fun tearDown() {
        d.finishAll()
        // The language the app keeps in memory goes back to its default with the next app.
        MultiLanguageUtils::class.java.getDeclaredField("defaultLanguageId").apply { isAccessible = true }.set(MultiLanguageUtils, "2")
    }

    @Test
    fun j01_newInstallGoesThroughGuideAndSignedInSellerStartsOnMain() {
        d.launch()
        d.settle(3)
        assertTrue(d.follow() is GuideActivity)
        // Three taps on next pass the guide and reach the role screen.
        repeat(3) { d.click(R.id.bt_next) }
        assertTrue(d.follow() is RoleSelectActivity)
        d.click(R.id.bt_login)
        assertTrue(d.follow() is LoginActivity)
        d.type(R.id.et_account, "amani")
        d.type(R.id.et_password, "Amani#2024")
        d.click(R.id.bt_login)
        assertTrue(d.follow() is MainActivity)
        assertEquals("Amani Crafts", d.text(R.id.tv_store_name))

        // The next start: straight to Main.
        d.launch()
        d.settle(3)
        assertTrue(d.follow() is MainActivity)
    }

    @Test
    fun j02_environmentPickerSavesTheChoiceClearsTheSessionAndRestarts() {
        d.logIn("amani", "Amani#2024")
        // Account's environment entry (hidden in release builds) opens Welcome with from=1.
        d.view<View>(R.id.label_domain).performClick()
        assertTrue(d.follow() is WelcomeActivity)
        assertEquals(View.VISIBLE, d.view<View>(R.id.ll_domain).visibility)
        d.render("j02-environment-picker")
        d.tapText("Test")
        d.click(R.id.btn_confirm)
        // Confirming saves the choice both in storage and in the in-memory environment value, and
        // clears the session.
        assertEquals("Test", MMKVManager.getAppEnvironment())
        assertEquals("Test", Constant.appEnvUrl)
        assertNull(mmkv.decodeString("userInfo"))
        assertNull(SellerDataManager.getCurrentStore())
        // The restart is not run: Robolectric records its intent, which must target Welcome with
        // the clear-task flag set, and it records the process as killed.
        val restart = shadowOf(d.app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun j03_languageSpinnerShowsTheScreensInTheOtherLanguage() {
        d.launch()
        d.settle(3)
        d.follow()
        repeat(3) { d.click(R.id.bt_next) }
        d.follow()
        // The role screen starts in English; picking the other language from the spinner changes
        // this button's text straight away.
        assertEquals("Log in", d.text(R.id.bt_login))
        d.click(R.id.spinner_language)
        d.tapText("中文")
        assertEquals("去登录", d.text(R.id.bt_login))
        d.render("j03-role-select-zh")
        d.click(R.id.bt_login)
        d.follow()
        // The next screen also opens in the chosen language.
        assertEquals("登录", d.text(R.id.tv_logo_desc))
        // And back to English from the login screen.
        d.click(R.id.spinner_language)
        d.tapText("English")
        assertEquals("Log in", d.text(R.id.bt_login))
    }

    @Test
    fun j04_passwordLoginChecksEmptyFieldsAndShowsTheServersRefusal() {
        d.toLogin()
        // Empty fields are checked in order, the account first, then the password, each message
        // shown in the error line.
        d.click(R.id.bt_login)
        assertEquals("The account cannot be empty", d.text(R.id.tv_error_tips))
        d.type(R.id.et_account, "amani")
        d.click(R.id.bt_login)
        assertEquals("Please enter password", d.text(R.id.tv_error_tips))
        d.type(R.id.et_password, "wrong")
        d.click(R.id.bt_login)
        // A wrong password shows the server's refusal as a toast, and the screen stays on Login.
        assertEquals("Account or password is incorrect", d.lastToast())
        assertTrue(d.current is LoginActivity)
        d.type(R.id.et_password, "Amani#2024")
        d.click(R.id.bt_login)
        assertTrue(d.follow() is MainActivity)
    }

    /** The code the stand-in's SMS gateway last "sent" to this phone. */
    private fun smsCode(phone: String): String {
        // Reads the outbox reply as text and takes the last code match in it; a reply with no
        // match makes last throw NoSuchElementException.
        val body = URL(StandIns.backendUrl + "stand-in/sms-outbox?phone=$phone").readText()
        return Regex("\"code\":\"(\\d+)\"").findAll(body).last().groupValues[1]
    }

    private fun sendCode() {
        // The send link sits inside the code field's compound view; check fails the test if
        // performClick reports that no click listener ran.
        val code = d.view<View>(R.id.et_verify_code)
        check(code.findViewById<View>(R.id.tv_edit_send).performClick())
        d.settle()
    }

    /**
     * The phone and code fields wrap an inner editor with id clear_edit_text, so text is set on
     * that editor, not on the outer view.
     */
    private fun typeIn(id: Int, text: String) =
        d.view<View>(id).findViewById<android.widget.EditText>(R.id.clear_edit_text).setText(text)

    @Test
    fun j05_smsCodeLogin() {
        d.toLogin()
        d.click(R.id.tv_login_phone)
        typeIn(R.id.et_phone_number, "712000001")
        sendCode()
        assertEquals("Code sent", d.lastToast())
        // Picks a code that is surely wrong: 000000, unless that is the code just sent, in which
        // case 111111.
        typeIn(R.id.et_verify_code, "000000".takeIf { it != smsCode("712000001") } ?: "111111")
        d.click(R.id.bt_login)
        assertEquals("The verification code is incorrect", d.lastToast())
        // The code is read again, so the one the server holds now is typed.
        typeIn(R.id.et_verify_code, smsCode("712000001"))
        d.click(R.id.bt_login)
        assertTrue(d.follow() is MainActivity)
        assertEquals("Amani Crafts", d.text(R.id.tv_store_name))
    }

    @Test
    fun j05_unknownPhoneIsOfferedRegistration() {
        d.toLogin()
        d.click(R.id.tv_login_phone)
        typeIn(R.id.et_phone_number, "799999999")
        sendCode()
        // An unknown number brings an offer to register; after accepting it, the phone field on
        // the screen now shown still holds the number.
        d.tapText(d.app.getString(R.string.seller_to_register))
        assertEquals("799999999", d.view<View>(R.id.et_phone_number).findViewById<android.widget.EditText>(R.id.clear_edit_text).text.toString())
    }

    @Test
    fun j07_severalStoresAreChosenInSelectStore() {
        d.logIn("baraka", "Baraka#2024")
        // With several stores, login stops on the store list instead of Main.
        assertTrue(d.current is SelectStoreActivity)
        d.render("j07-select-store")
        // An application in review opens read-only, a rejected one for editing.
        d.tapText(d.app.getString(R.string.seller_store_status_in_review))
        // The status tab changes the list; the driver settles once before a name is tapped.
        d.settle(1)
        d.tapText("Baraka Outdoor", R.id.tv_store_ope)
        // The edit screen is only recorded; canEdit is read with the opposite of the expected
        // value as default, so a missing extra fails the check.
        var opened = shadowOf(d.app).nextStartedActivity
        assertEquals(RegisterCompanyEditActivity::class.java.name, opened.component!!.className)
        assertEquals(false, opened.getBooleanExtra("canEdit", true))
        d.tapText(d.app.getString(R.string.seller_store_status_in_reject))
        d.settle(1)
        d.tapText("Baraka Kids", R.id.tv_store_ope)
        opened = shadowOf(d.app).nextStartedActivity
        assertEquals(RegisterCompanyEditActivity::class.java.name, opened.component!!.className)
        assertEquals(true, opened.getBooleanExtra("canEdit", false))
        // An approved store opens Main.
        d.tapText(d.app.getString(R.string.seller_store_status_approved))
        d.settle(1)
        d.tapText("Baraka Electronics", R.id.tv_store_ope)
        assertTrue(d.follow() is MainActivity)
        assertEquals("Baraka Electronics", d.text(R.id.tv_store_name))
    }
}

/** From the launcher to the login screen as on a new install: Welcome, Guide, RoleSelect, Login. */
internal fun AppDriver.toLogin() {
    launch()
    settle(3)
    follow()
    // The same three next taps as a first install, then the role screen's login button.
    repeat(3) { click(R.id.bt_next) }
    follow()
    click(R.id.bt_login)
    follow()
}

/** Signs in from the launcher with a password and opens the screen the app goes to next. */
internal fun AppDriver.logIn(account: String, password: String) {
    toLogin()
    type(R.id.et_account, account)
    type(R.id.et_password, password)
    click(R.id.bt_login)
    // follow returns whichever screen comes next: Main for an account with one store, the store
    // list for several.
    follow()
}
