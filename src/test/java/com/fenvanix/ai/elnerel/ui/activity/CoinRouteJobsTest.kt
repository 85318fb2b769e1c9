/*
 * The coin gate as the photo editing screens answer it, with the backend stand-in on 127.0.0.1: a feature paid in
 * coins, for a user short of them, leads a member to buy coins and anyone else to subscribe; a coin purchase that
 * brings enough goes on with the task, and a balance that pays makes the task, whose price the stand-in takes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinRouteJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @After
    fun tearDown() {
        EnhanceConstants.videoEnhanceInfo = null
    }

    /** The user holds [coins] at the backend, and the app has signed them in with that balance. */
    private fun holding(coins: Int) {
        AppHost.deviceLogin()
        server.users.values.single().coins = coins
        AppHost.signIn()
    }

    /** The coin purchase's success screen, closed, tells the screens behind it that coins came. */
    private fun bought() {
        val done = AppHost.run(Intent(AppHost.app, PurchaseSuccessActivity::class.java)
            .putExtra("jump_from_where", EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value).putExtra("jump_data", "1"), 1).single().activity
        done.findViewById<View>(R.id.textView28).performClick()
        AppHost.idle(1)
    }

    /** The AI filter's style paid in coins, 10 a task: a member short of them buys coins, and the purchase that brings enough goes on to the task. */
    @Test
    fun aiFilterPaidInCoinsSendsAMemberShortOfThemToBuyCoinsAndGoesOnOnceTheySuffice() {
        backend.serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeClassification").flatMap { it.asJsonObject.getAsJsonArray("list") }
            .map { it.asJsonObject }.single { it.get("aiId").asString == "35" }.apply { addProperty("vipOnly", 3); addProperty("useCoins", 10) } }
        holding(4)
        backend.payingUser()
        val style = EnhanceInfoBean(aiId = "35", aiType = 100001, id = "S31", title = "Film grain", vipOnly = 3, freeLimitType = 0, imgToImgBaseStyleId = "301")
        val crop = AppHost.run(Intent(AppHost.app, AiFilterCropActivity::class.java).putExtra("jump_data", style)
            .putExtra("jump_url", AppHost.photo(Color.BLUE).path), 2).single().activity
        AppHost.layOut(crop)
        crop.findViewById<View>(R.id.tvConfirm).performClick()
        AppHost.idle(3)
        assertEquals(listOf<String?>(PurchaseActivity::class.java.name), AppHost.startedScreens())
        holding(10)
        bought()
        val process = AppHost.started().single()
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        AppHost.run(process, 20)
        assertEquals("35", server.tasks.values.single().request.get("aiId").asString)
        assertEquals(0, server.users.values.single().coins)
    }

    /** The merge screen's try-on style paid in coins, priced by its style: a member short of them buys coins, and the purchase goes on to the task screen. */
    @Test
    fun mergeTryOnPaidInCoinsSendsAMemberShortOfThemToBuyCoinsAndGoesOnOnceTheySuffice() {
        backend.serve { catalog -> catalog.getAsJsonArray("portraitStyles").map { it.asJsonObject }
            .flatMap { it.getAsJsonArray("portraitStyles").map { s -> s.asJsonObject } }
            .single { it.get("portraitStyleId").asString == "404" }.apply { addProperty("vipOnly", 3); addProperty("freeLimitCount", 0) } }
        holding(9)
        backend.payingUser()
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", server.users.values.single().userId, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        EnhanceConstants.videoEnhanceInfo = EnhanceInfoBean(aiType = 47, algorithmId = 78, styleId = "404", portraitStyleId = "404", title = "Try-on")
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppIntentUtils.openMergeEnhance(caller, 47, 0L, "7")
        val screen = AppHost.run(AppHost.started().single(), 3).first().activity as MergeEnhanceActivity
        screen.wardrobeAdapter.getOnItemClickListener()!!.onItemClick(screen.wardrobeAdapter, View(screen), 1)
        screen.findViewById<View>(R.id.imgEnhance).performClick()
        AppHost.idle(3)
        assertEquals(listOf<String?>(PurchaseActivity::class.java.name), AppHost.startedScreens())
        holding(10)
        bought()
        assertEquals(listOf<String?>(AiLabProcessActivity::class.java.name), AppHost.startedScreens())
    }

    /** The photo detail's enhance entry paid in coins: a user who is no member, short of them, is asked to subscribe; one who can pay gets the task. */
    @Test
    fun photoDetailsEntryPaidInCoinsAsksAUserShortOfThemToSubscribeAndStartsForOneWhoPays() {
        backend.serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeCenter").map { it.asJsonObject }
            .single { it.get("aiId").asString == "11" }.apply { addProperty("vipOnly", 3); addProperty("freeLimitCount", 0) } }
        var started = emptyList<Intent>()
        for ((coins, next) in listOf(1 to SubscribeActivity::class.java, 2 to TaskProcessingActivity::class.java)) {
            holding(coins)
            server.tasks["7"] = BackendServer.Task("7", "P7", server.users.values.single().userId, JsonObject(), listOf(server.baseUrl + "/files/a.png"))
            val result = ImageInfoBean(pictureId = "7", aiType = 1, enhancePicUrl = server.baseUrl + "/files/a.png")
            val screen = AppHost.run(Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result), 1).first().activity
            screen.findViewById<View>(R.id.iv_watermark_enhance).performClick()
            AppHost.idle(3)
            started = AppHost.started()
            assertEquals(listOf<String?>(next.name), started.map { it.component?.className })
        }
        val user = server.users.values.single()
        val coins = user.coins
        AppHost.runProcess(started.single(), 20)
        assertEquals(listOf("11"), server.tasks.values.mapNotNull { it.request.get("aiId")?.asString })
        assertEquals(coins - 2, user.coins)
    }
}
