/*
 * Runs the seller HTTP client against a MockWebServer on the loopback address, and points the
 * app's base seller URL at it before each test. The first test sends one request three times
 * through the view model's request helper: once for a success, once for a non-zero server code and
 * once to a closed port, checking callbacks, loading flags and headers. The second test puts a
 * dispatcher in front of the server that accepts only the refreshed token. Three concurrent calls
 * then show that one refresh serves them all, first when the server refuses the token and then
 * when the token has already expired locally.
 */
package com.elrotia.seller.http

import android.os.Looper
import com.elrotia.base.mvvm.base.BaseApp
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.base.mvvm.network.AppException
import com.elrotia.base.mvvm.network.RequestLoadingType
import com.elrotia.seller.Constant
import com.elrotia.seller.SellerApplication
import com.elrotia.seller.bean.LoginBean
import com.elrotia.seller.bean.WaitSettingBean
import com.elrotia.seller.ext.request
import com.elrotia.seller.manager.SellerDataManager
import com.elrotia.widgets.loading.LoadPage
import java.net.HttpURLConnection
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller client against a server on 127.0.0.1: request's success, server-error and
 * network-error paths, and the token interceptors refreshing an expired token once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SellerHttpTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, which is
     * shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; server.url then reports the one in use.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        Constant.BASE_SELLER_URL = server.url("/").toString()
        // A fresh SellerTokenViewModel, with no one signed in, so the first request goes out
        // without an AccessToken header.
        SellerApplication.sellerTokenViewModel = SellerTokenViewModel()
        SellerDataManager.userInfo = null
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to 10 seconds and idles the main looper each time, so callbacks posted there
     * run; fails if the condition is still false at the end.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun requestSuccessServerErrorAndNetworkError() {
        val viewModel = BaseViewModel()
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"ok","data":{"num":3}}"""))
        var data: WaitSettingBean? = null
        var error: AppException? = null
        viewModel.request({ sellerApiService.getStoreDealNum() }, { data = it }, { error = it })
        // The loading flag is already true before any response arrives, since the request has only
        // been queued.
        assertEquals(true, viewModel.loadingChange.value)
        waitFor { data != null }
        assertEquals(3, data!!.num)
        assertNull(error)
        assertEquals(false, viewModel.loadingChange.value)
        // takeRequest returns the earliest recorded request, here the only one.
        val sent = server.takeRequest()
        assertEquals("/need-set-items", sent.path)
        assertEquals("Android", sent.getHeader("Pfx-OS"))
        assertNull(sent.getHeader("AccessToken"))

        // HTTP 200 but a non-zero code: the body's code and message become the AppException, and
        // the parsed body is kept on it.
        server.enqueue(MockResponse().setBody("""{"code":1001,"message":"store closed","data":null}"""))
        data = null
        viewModel.request({ sellerApiService.getStoreDealNum() }, { data = it }, { error = it },
            RequestLoadingType.STATUS_LOADING)
        waitFor { error != null }
        assertNull(data)
        assertEquals(1001, error!!.errCode)
        assertEquals("store closed", error!!.errorMsg)
        assertEquals(1001, error!!.responseBody!!.code)
        // With STATUS_LOADING, a failure is also shown as the load-error page state.
        assertEquals(LoadPage.StatusType.STATE_LOAD_ERROR.ordinal, viewModel.statusChange.value)

        // The base URL is read at each request: a host where nothing listens fails as a network error.
        val gone = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0); shutdown() }
        Constant.BASE_SELLER_URL = gone.url("/").toString()
        error = null
        viewModel.request({ sellerApiService.getStoreDealNum() }, { data = it }, { error = it })
        waitFor { error != null }
        // Transport failures carry -1 as their code and keep the IOException as the throwable.
        assertEquals(-1, error!!.errCode)
        assertTrue(error!!.throwable is java.io.IOException)
        assertEquals(false, viewModel.loadingChange.value)
    }

    @Test
    fun tokenInterceptorsRefreshAnExpiredTokenOnce() {
        // Synchronized, because the dispatcher runs on the server's threads while the test reads
        // the list.
        val refreshes = Collections.synchronizedList(ArrayList<RecordedRequest>())
        // Token timeouts are epoch seconds; an hour ahead counts as not expired.
        val farFuture = System.currentTimeMillis() / 1000 + 3600
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path.startsWith("/session/token") -> {
                    refreshes.add(request)
                    // The 200 ms delay keeps the refresh in flight while all three calls hit the
                    // refusal, so a second refresh would show up in the count.
                    MockResponse().setBodyDelay(200, TimeUnit.MILLISECONDS).setBody(
                        """{"code":0,"message":"ok","data":{"accessToken":"new","refreshToken":"r2",
                        "accessTokenTimeout":$farFuture,"refreshTokenTimeout":$farFuture}}""")
                }
                // Only the refreshed token is accepted; any other call, including one with the old
                // token, gets 401.
                request.getHeader("AccessToken") == "new" ->
                    MockResponse().setBody("""{"code":0,"message":"ok","data":{"brands":[]}}""")
                else -> MockResponse().setResponseCode(HttpURLConnection.HTTP_UNAUTHORIZED)
            }
        })
        fun login(accessTokenTimeout: Long) {
            SellerDataManager.userInfo = LoginBean().apply {
                accessToken = "old"
                refreshToken = "r1"
                this.accessTokenTimeout = accessTokenTimeout
            }
        }
        // Three threads each make a blocking call; each join waits at most 10 seconds, and the
        // returned codes are in finishing order.
        fun callConcurrently(): List<Int> {
            val codes = Collections.synchronizedList(ArrayList<Int>())
            List(3) { Thread { codes.add(getSellerApiService().getProductFilterBrand().execute().code()) } }
                .onEach { it.start() }.forEach { it.join(10_000) }
            return codes
        }

        // Response side: the server refuses the old token, one refresh, each call sent again.
        login(farFuture)
        // The old token has not expired locally, so each call goes out with it, gets 401 and is
        // sent again after the one shared refresh.
        assertEquals(listOf(200, 200, 200), callConcurrently())
        assertEquals(1, refreshes.size)
        // The refresh sends the stored refresh token as a form body.
        assertEquals("refreshToken=r1", refreshes[0].body.readUtf8())
        assertEquals("new", SellerDataManager.userInfo!!.accessToken)
        assertEquals("r2", SellerDataManager.userInfo!!.refreshToken)

        // Request side: a token that has expired is refreshed once before the calls go out.
        refreshes.clear()
        // A timeout of now counts as expired before sending, so the refresh happens on the request
        // side.
        login(System.currentTimeMillis() / 1000)
        val before = server.requestCount
        assertEquals(listOf(200, 200, 200), callConcurrently())
        assertEquals(1, refreshes.size)
        // Four requests in all, one refresh and three calls, so no call went out with the old
        // token first.
        assertEquals(4, server.requestCount - before)
    }
}
