/*
 * The start command's entry (see README): `./start.sh [ActivityClass] [key=value ...]` runs this
 * under Robolectric. With no argument it starts the launcher intent; otherwise the named activity
 * with the given string extras, as `am start` would. The backend stand-in runs on 127.0.0.1 for
 * the while, and the app's base URL and S3 endpoint point at it. Frames come as app time passes, as
 * on a device, so a screen's looping animations do not run the clock on by themselves. The display is
 * 1080 × 2340, the size the screens are drawn at, so screens that size their views from it fit the PNG.
 */
package com.fenvanix.ai.elnerel.host

import android.content.Intent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h2340dp-mdpi")
class StartApp {
    @get:Rule val backend = BackendRule()

    @Test
    fun start() {
        ShadowChoreographer.setPaused(true)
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
    }
}
