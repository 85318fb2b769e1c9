/*
 * The backend stand-in for one test: started on this machine before it, with the app's base URL
 * and its S3 uploads pointed at it, and stopped after it.
 */
package com.fenvanix.ai.elnerel.host

import app.util.SharedPrefs
import backend.BackendServer
import com.fenvanix.libMvvm.util.SpUtils
import org.junit.rules.ExternalResource

class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        // Each test starts as a fresh install: the app's two store singletons outlive the test's
        // Application (first uses, the upload token that names an earlier test's stand-in), so they
        // are bound again to this one and emptied.
        unbindStores()
        SpUtils.getInstance().editor?.clear()?.commit()
        SharedPrefs.getInstance().clear()
        server = BackendServer(0).start()
        System.setProperty("app.baseUrl", server.baseUrl)
        System.setProperty("aws.s3.endpoint", server.baseUrl + "/s3")
    }

    override fun after() {
        server.stop()
        System.clearProperty("app.baseUrl")
        System.clearProperty("aws.s3.endpoint")
        // The next test's App.onCreate then binds them to its own, empty store.
        unbindStores()
    }

    private fun unbindStores() {
        for (store in listOf(SpUtils::class.java, SharedPrefs::class.java))
            store.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
