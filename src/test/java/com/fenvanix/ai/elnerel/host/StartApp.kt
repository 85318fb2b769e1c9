/*
 * The start command's entry (see README): `./start.sh [ActivityClass] [key=value ...]` runs this
 * under Robolectric. With no argument it starts the launcher intent; otherwise the named activity
 * with the given string extras, as `am start` would. The backend stand-in runs on 127.0.0.1 for
 * the while, and the app's base URL and S3 endpoint point at it.
 */
package com.fenvanix.ai.elnerel.host

import android.content.Intent
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = BackendServer(0).start()
        System.setProperty("app.baseUrl", server.baseUrl)
        System.setProperty("aws.s3.endpoint", server.baseUrl + "/s3")
        val args = System.getProperty("app.start", "").split(' ').filter { it.isNotBlank() }
        val intent = if (args.isEmpty()) AppHost.launcherIntent() else {
            val name = args[0].let { if (it.contains('.')) it else "com.fenvanix.ai.elnerel.ui.activity.$it" }
            Intent().setClassName(AppHost.app, name).apply {
                for (kv in args.drop(1)) { val (k, v) = kv.split('=', limit = 2); putExtra(k, v) }
            }
        }
        val seconds = System.getProperty("app.seconds", "6").toInt()
        for (screen in AppHost.run(intent, seconds, File("target/screens"))) {
            println("== " + screen.activity.javaClass.name + " -> " + screen.png)
            screen.texts.forEach { println("   " + it) }
        }
        server.stop()
    }
}
