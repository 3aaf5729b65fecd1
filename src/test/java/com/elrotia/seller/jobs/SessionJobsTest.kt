/*
 * Drives the seller app under Robolectric through changes to a running session: switching store,
 * region and account, logging out, and renewing the access token. Each test gets a new AppDriver
 * in setUp and finishAll in tearDown, so no screen carries over from one test to the next.
 * Persisted values such as the saved user info and current store are read back through
 * SellerDataManager and mmkv to check what each step left behind. Most tests begin with the logIn
 * extension, then move by view ids and visible texts, asserting both the screen reached and the
 * stored state. The token tests shorten the saved expiry or post to the backend's control endpoint
 * first, then open the store list, whose loading makes the request that tests the refresh.
 */
package com.elrotia.seller.jobs

import android.view.View
import android.widget.TextView
import com.elrotia.seller.AppDriver
import com.elrotia.seller.R
import com.elrotia.seller.StandIns
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.seller.manager.mmkv
import com.elrotia.seller.ui.MainActivity
import com.elrotia.seller.ui.login.SwitchAccountActivity
import com.elrotia.seller.ui.user.login.ui.AddLoginActivity
import com.elrotia.seller.ui.user.login.ui.LoginActivity
import com.elrotia.seller.ui.user.store.ui.SelectStoreActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * Keeping and changing the session: J09 switch store, J10 switch region, J11 switch or
 * add an account, J12 log out, J13 token refresh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionJobsTest {
    /**
     * Created again before each test; every helper below acts through it.
     */
    private lateinit var d: AppDriver

    @Before
    fun setUp() {
        d = AppDriver()
    }

    @After
    fun tearDown() {
        d.finishAll()
    }

    /**
     * Sets the selected item of the bottom bar by its menu id, as a tap would, then lets the
     * driver settle once so the tab's page is attached before its views are looked up.
     */
    private fun tab(item: Int) {
        d.view<BottomNavigationView>(R.id.bottom_view).selectedItemId = item
        // The pager scrolls to the tab's page.
        d.settle(1)
    }

    /**
     * Reads the grey description inside an account row: the row id picks the row and the inner id
     * is the same for each row read here, for example the current store name under the
     * switch-store row.
     */
    private fun label(id: Int): String =
        d.view<View>(id).findViewById<TextView>(R.id.tv_label_gray_desc).text.toString()

    /** Baraka signs in and enters Baraka Electronics. */
    private fun barakaOnMain() {
        d.logIn("baraka", "Baraka#2024")
        // This account has several stores, so login stops on the store list; the name is tapped
        // inside tv_store_ope and follow moves on to Main.
        d.tapText("Baraka Electronics", R.id.tv_store_ope)
        d.follow()
    }

    @Test
    fun j09_switchStoreFromAccount() {
        barakaOnMain()
        tab(R.id.navigation_account)
        // Before the switch, the row shows the store entered at login.
        assertEquals("Baraka Electronics", label(R.id.label_switch_store))
        d.click(R.id.label_switch_store)
        assertTrue(d.follow() is SelectStoreActivity)
        d.tapText("Baraka Home", R.id.tv_store_ope)
        assertTrue(d.follow() is MainActivity)
        assertEquals("Baraka Home", d.text(R.id.tv_store_name))
        // The choice is saved as well as shown: the current store's id is now the second store's,
        // 103.
        assertEquals(103, SellerDataManager.getCurrentStore()?.storeId)
    }

    @Test
    fun j09_switchStoreFromMessages() {
        barakaOnMain()
        tab(R.id.navigation_message)
        // From the message tab the switch happens without a new screen: tapping the current store
        // name opens the choice, and tapping the other store confirms it with a toast.
        d.tapText("Baraka Electronics")
        d.tapText("Baraka Home")
        assertEquals("Switch success", d.lastToast())
        // Home is checked afterwards to show the switch also reached the other tabs.
        tab(R.id.navigation_home)
        assertEquals("Baraka Home", d.text(R.id.tv_store_name))
        d.render("j09-home-after-switch")
    }

    @Test
    fun j10_switchRegionFromHome() {
        d.logIn("amani", "Amani#2024")
        // Home starts on the KE marketplace for this account.
        assertEquals("KE", d.text(R.id.spinner_country))
        assertTrue(d.shows("Mid-Year Mega Sale"))
        // The region is changed from the spinner on home, without leaving Main.
        d.click(R.id.spinner_country)
        d.tapText("CN")
        // Home reloads for the China marketplace: its campaigns, in its currency.
        assertEquals("CN", d.text(R.id.spinner_country))
        assertTrue(d.shows("618 大促"))
        d.render("j10-home-cn")
        tab(R.id.navigation_account)
        // The account tab's region row shows the same choice.
        assertEquals("CN", label(R.id.label_switch_county))
    }

    @Test
    fun j11_addAnotherAccountAndSwitchBack() {
        d.logIn("amani", "Amani#2024")
        tab(R.id.navigation_account)
        // The account list's add entry starts a login that adds a second account next to the first
        // one.
        d.click(R.id.label_switch_account)
        assertTrue(d.follow() is SwitchAccountActivity)
        d.render("j11-switch-account")
        d.click(R.id.ll_add_account)
        assertTrue(d.follow() is AddLoginActivity)
        d.type(R.id.et_account, "baraka")
        d.type(R.id.et_password, "Baraka#2024")
        d.click(R.id.bt_login)
        d.render("j11-add-account-stores")
        // The added account has several stores, so one is picked and confirmed with the enter
        // button before Main opens.
        d.tapText("Baraka Electronics")
        d.click(R.id.bt_enter)
        assertTrue(d.follow() is MainActivity)
        assertEquals("Baraka Electronics", d.text(R.id.tv_store_name))

        tab(R.id.navigation_account)
        d.click(R.id.label_switch_account)
        d.follow()
        // Tapping the first account in the list switches back and opens Main on that account's
        // store.
        d.tapText("amani")
        assertTrue(d.follow() is MainActivity)
        assertEquals("Amani Crafts", d.text(R.id.tv_store_name))
    }

    @Test
    fun j11_accountWithoutStoreIsNotAdded() {
        d.logIn("amani", "Amani#2024")
        tab(R.id.navigation_account)
        d.click(R.id.label_switch_account)
        d.follow()
        d.click(R.id.ll_add_account)
        d.follow()
        d.type(R.id.et_account, "dora")
        d.type(R.id.et_password, "Dora#2024")
        d.click(R.id.bt_login)
        // The credentials are accepted but the account has no store, so the add is refused with
        // this toast and the add-login screen stays current.
        assertEquals("No store information was found on this account", d.lastToast())
        assertTrue(d.current is AddLoginActivity)
    }

    @Test
    fun j12_logOutClearsTheSession() {
        d.logIn("amani", "Amani#2024")
        tab(R.id.navigation_account)
        d.click(R.id.bt_logout)
        // Logging out asks for confirmation; the button is found by the localized confirm string,
        // not by fixed text.
        d.tapText(d.app.getString(R.string.seller_confirm))
        assertTrue(d.follow() is LoginActivity)
        // Both the saved user info and the current store are cleared.
        assertNull(mmkv.decodeString("userInfo"))
        assertNull(SellerDataManager.getCurrentStore())
        // A new start from the launcher, the process still alive, asks for a login again.
        d.launch()
        d.settle(3)
        assertTrue(d.follow() is LoginActivity)
    }

    /** Posts this JSON to a stand-in control endpoint and answers its reply. */
    private fun standIn(path: String, json: String): String {
        // A plain POST with a JSON body; the status must be 200 before the reply is read, so a
        // refused control call fails the test here, not in a later step.
        val c = URL(StandIns.backendUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(HttpURLConnection.HTTP_OK, c.responseCode)
        return c.inputStream.bufferedReader().readText()
    }

    /** Account › Switch store: a screen that loads the seller's stores when it opens. */
    private fun openStoreList() {
        tab(R.id.navigation_account)
        d.click(R.id.label_switch_store)
    }

    @Test
    fun j13_tokenNearExpiryIsRefreshedBeforeTheRequest() {
        d.logIn("amani", "Amani#2024")
        // Nearly two hours on: the session ends in two minutes, less than the three the app
        // refreshes ahead of. (Sessions that short from the start would have each call refresh.)
        val user = SellerDataManager.getUserInfo()!!
        val token = user.accessToken
        // Expiry is kept in epoch seconds, as the division by 1000 shows: now plus 120 leaves two
        // minutes, under the refresh margin.
        user.accessTokenTimeout = System.currentTimeMillis() / 1000 + 120
        SellerDataManager.saveUserInfo(user)
        openStoreList()
        d.follow()
        assertTrue(d.shows("Amani Crafts"))
        // Refreshed before the call went out, now for the stand-in's usual two hours.
        assertNotEquals(token, SellerDataManager.getUserInfo()!!.accessToken)
        // Expiry in seconds times 1000, less now in milliseconds: more than 3,600,000 ms, one
        // hour, left means a new token with a full lifetime was saved.
        assertTrue(SellerDataManager.getUserInfo()!!.accessTokenTimeout * 1000 - System.currentTimeMillis() > 3_600_000)
    }

    @Test
    fun j13_refusedTokenIsRefreshedOnceAndTheCallRetried() {
        d.logIn("amani", "Amani#2024")
        val token = SellerDataManager.getUserInfo()!!.accessToken
        // Expires only the access token on the backend, so the first call is refused while the
        // refresh token still works.
        standIn("stand-in/sessions/expire", "{\"accessToken\":\"$token\"}")
        openStoreList()
        d.follow()
        assertTrue(d.shows("Amani Crafts"))
        assertNotEquals(token, SellerDataManager.getUserInfo()!!.accessToken)
    }

    @Test
    fun j13_refusedRefreshLogsOutToLogin() {
        d.logIn("amani", "Amani#2024")
        val user = SellerDataManager.getUserInfo()!!
        // Expires the refresh token too, so the refresh after the refused call also fails and the
        // app ends the session.
        standIn("stand-in/sessions/expire", "{\"accessToken\":\"${user.accessToken}\",\"refreshToken\":\"${user.refreshToken}\"}")
        openStoreList()
        d.follow()
        // The first follow reached the store list; the failed refresh then moves on to Login,
        // which this second follow picks up.
        assertTrue(d.follow() is LoginActivity)
        assertNull(mmkv.decodeString("userInfo"))
    }
}
