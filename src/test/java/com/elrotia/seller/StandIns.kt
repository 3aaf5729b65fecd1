package com.elrotia.seller

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * The stand-ins that runs and tests point the app at: the seller backend (stubs/server) and the
 * chat server (stubs/chat, which asks the backend whose a seller's token is) on 127.0.0.1, started
 * once per JVM and stopped with it.
 */
object StandIns {
    val backendUrl: String by lazy { start(File("stubs/server/backend.js")) }

    /** The chat server's URL, without a trailing slash (the app appends ?type=&token=). */
    val chatUrl: String by lazy {
        check(File("stubs/chat/node_modules").isDirectory) { "run: npm ci --prefix stubs/chat" }
        start(File("stubs/chat/chat.js"), "--backend", backendUrl).removeSuffix("/")
    }

    private fun start(script: File, vararg args: String): String {
        val log = System.getProperty("standins.log") != null
        val process = ProcessBuilder(listOfNotNull("node", script.path, *args, "--port", "0", if (log) "--log" else null))
            .redirectErrorStream(true)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val lines = BufferedReader(InputStreamReader(process.inputStream))
        var line = lines.readLine()
        while (line != null && !line.startsWith("LISTENING ")) line = lines.readLine()
        line ?: error("the stand-in ${script.path} did not start")
        // Its log goes on to this process's output.
        Thread { lines.forEachLine { println(it) } }.apply { isDaemon = true }.start()
        return "http://127.0.0.1:" + line.removePrefix("LISTENING ").trim() + "/"
    }

    /** Every host the app calls, pointed at the stand-ins (the app sets them when it starts). */
    fun pointApp() {
        val url = backendUrl
        Constant.BASE_SELLER_URL = url
        Constant.BASE_IMAGE_URL = url
        Constant.BASE_AFTER_SALE_URL = url
        Constant.BASE_AFTER_SALE_H5_URL = url
        Constant.BASE_BUYER_URL = url
        Constant.BASE_OLD_BUYER_URL = url
        Constant.BASE_OFS_URL = url
        Constant.BASE_H5_URL = url
        Constant.BASE_Seller_H5_URL = url
        Constant.HelpCenterH5Url = url
        Constant.BASE_CMS_URL = url
        Constant.BASE_SOCKET_URL = chatUrl
    }
}
