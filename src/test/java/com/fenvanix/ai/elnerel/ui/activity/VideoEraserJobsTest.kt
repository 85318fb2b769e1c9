/*
 * The video enhance (J6), AI eraser (J8) and AI expand (J9) jobs as the user runs them from the
 * home's feature through the picker, with the backend stand-in on 127.0.0.1; a picked file that
 * holds no video is refused when its task is asked for.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.BackendServer
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.getInfoByUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvanix.ai.elnerel.bean.CoinsItemBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.repository.UserRepository
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.fenvanix.ai.elnerel.ui.fragment.FragmentCoinsRecord
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyFragment
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.viewModel.PreviewVideoViewModel
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoEraserJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var image: File

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        image = AppHost.photo(Color.rgb(100, 80, 60))
        AppHost.deviceLogin()
    }

    /** The home opens the feature, and the picker that opens hands it the photo, as the user picks it. */
    private fun pickFromHome(bean: EnhanceInfoBean, width: Int = 0, height: Int = 0, media: LocalMedia? = null): Intent =
        AppHost.pickFromHome(bean, media ?: LocalMedia().apply { realPath = image.path; this.width = width; this.height = height })!!

    /** The home's video enhance entry, free of counted uses. */
    private val video get() = EnhanceInfoBean(aiType = 69, title = "Video", vipOnly = EnumSwitchState.SWITCH_CLOSE.value,
        freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value)

    /** The expand entry, for members only when [vipOnly] is open. */
    private fun expand(vipOnly: Int = EnumSwitchState.SWITCH_CLOSE.value) =
        EnhanceInfoBean(aiType = 59, title = "Expand", vipOnly = vipOnly, freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value)


    /** A local video clip (an MP4-style file), as the picker hands it over. */
    private fun clip(): LocalMedia {
        val video = File(AppHost.app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }.also { "ftyp".toByteArray().copyInto(it, 4) }) }
        return LocalMedia().apply { path = video.path; realPath = video.path; mimeType = "video/mp4" }
    }

    /** The preview of a picked local video, its start button pressed. */
    private fun startVideoEnhance(preview: Intent) {
        AppHost.run(preview, 1).single().activity.findViewById<View>(R.id.spark_button).performClick()
        AppHost.idle(1)
    }

    @Test
    fun videoEnhanceFromTheHomePreviewsThePickedVideoUploadsItAndItsResultPlays() {
        val preview = pickFromHome(video, media = clip())
        assertEquals(PreviewVideoActivity::class.java.name, preview.component!!.className)
        startVideoEnhance(preview)
        val process = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        val processing = AppHost.run(process, 20).first().activity as TaskProcessingActivity
        val task = server.tasks.values.single()
        assertEquals(69, task.request.get("aiType").asInt)
        assertTrue(task.origins.single().startsWith(server.baseUrl))
        // A video takes long: once it is created the screen says so, and the result is opened later.
        assertTrue(processing.errorDialog!!.isShowing)
        // The screen polls no more, and its OK closes it.
        assertEquals(0, task.polls)
        processing.errorDialog!!.findViewById<View>(R.id.activity_search_text_view).performClick()
        assertTrue(processing.isFinishing)
        // The user finds the task in the history and opens it; by then its work is done.
        val history = (AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity)
            .supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
        val rows = history.historyInfoAdapter
        val row = { rows.data.indexOfFirst { it.itemType == 0 && it.pictureId == task.pictureId } }
        assertTrue(AppHost.idleUntil(30) { row() >= 0 })
        rows.getOnItemClickListener()!!.onItemClick(rows, history.requireView(), row())
        val detail = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).single().activity as VideoEnhanceDetailActivity
        // The result screen plays the finished task's video.
        assertEquals(task.origins.single(), detail.viewModel.imageInfo.value?.enhancePicUrl)
        // Its share button hands the video to the system share.
        detail.findViewById<View>(R.id.share_text).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider", AppHost.sentShare().getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        // Its save button, and its album save, write the video into the gallery.
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements
        detail.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(AppHost.idleUntil(20) { inserts.isNotEmpty() })
        val saved = inserts.size
        detail.findViewById<View>(R.id.tvAlbumSave).performClick()
        assertTrue(AppHost.idleUntil(20) { inserts.size > saved })
        // Back closes the result and starts nothing more.
        detail.findViewById<View>(R.id.imgBack).performClick()
        AppHost.idle(1)
        assertTrue(detail.isFinishing)
        assertEquals(1, server.tasks.size)
    }

    /** The home's video entry with one free use a day: the use makes the task, and the entry then opens the paywall. */
    @Test
    fun theHomesVideoEntrySpendsItsFreeUseOnATaskAndThenOpensThePaywall() {
        AppHost.deviceLogin()
        val home = AppHost.home()
        startVideoEnhance(AppHost.pick(clip()) { AppHost.startedScreens(); AppHost.tapHomeEntry(home) { it.aiType == 69 } }!!)
        AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 20)
        assertEquals("31", server.tasks.values.single().request.get("aiId").asString)
        AppHost.startedScreens()
        AppHost.tapHomeEntry(home) { it.aiType == 69 }
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        assertEquals(SubscribeActivity::class.java.name, AppHost.startedScreens().last())
        assertEquals(1, server.tasks.size)
    }

    /**
     * The home's video entry paid in coins (5 a task, no free uses) with the 12 coins that the home shows; the server
     * holds [coins] by the time the user picks a clip from the entry and starts its task: [check] sees the home and the task screen.
     */
    private fun coinPaidVideoTaskFromTheHome(coins: Int, check: (HomeMultiplyFragment, TaskProcessingActivity) -> Unit) {
        serveVideoPaidInCoins(5)
        server.users.values.single().coins = 12
        val home = AppHost.home()
        assertTrue(AppHost.idleUntil(10) { home.binding.multiplyBoldTextTwo.text.toString() == "12" })
        server.users.values.single().coins = coins
        startVideoEnhance(AppHost.pick(clip()) { AppHost.tapHomeEntry(home) { it.aiType == 69 } }!!)
        check(home, AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 20).first().activity as TaskProcessingActivity)
    }

    /** The server's home lists the video entry paid in coins, [price] a task, with no free uses; this device signs in there. */
    private fun serveVideoPaidInCoins(price: Int) = backend.servePaidInCoins("31", price)

    @Test
    fun aCoinPaidVideoTaskFromTheHomeLowersTheBalanceThatTheHomeShowsByItsPrice() = coinPaidVideoTaskFromTheHome(12) { home, _ ->
        assertEquals("31", server.tasks.values.single().request.get("aiId").asString)
        assertTrue(AppHost.idleUntil(10) { home.binding.multiplyBoldTextTwo.text.toString() == "7" })
        // The coins history lists the spending under the function's name.
        val record = AppHost.run(Intent(AppHost.app, CoinsRecordActivity::class.java), 2).first().activity as FragmentActivity
        val rows = record.supportFragmentManager.fragments.filterIsInstance<FragmentCoinsRecord>().first().binding.recyclerView.adapter as BaseQuickAdapter<*, *>
        assertTrue(AppHost.idleUntil(10) { rows.data.isNotEmpty() })
        assertEquals(listOf(-5 to "Video"), rows.data.map { (it as CoinsItemBean).coins to it.styleName })
    }

    /** Coins spent since the home showed them: the server refuses the task, whose screen offers the top-up on the paywall. */
    @Test
    fun aCoinPaidVideoTaskThatTheBalanceCannotPayIsRefusedAndItsScreenOffersTheTopUp() = coinPaidVideoTaskFromTheHome(3) { _, processing ->
        assertTrue(server.tasks.isEmpty())
        assertEquals(3, server.users.values.single().coins)
        val topUp = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(processing.getString(R.string.tips_title), shadowOf(topUp).title.toString())
        topUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(1)
        val paywall = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, paywall.component!!.className)
    }

    /** The home's video entry opens the picture selector on the clip that the device's media store holds; the clip ticked and confirmed there is previewed and sent. */
    @Test
    fun theHomesVideoEntryPicksTheClipThatTheMediaStoreHoldsInThePictureSelectorAndSendsIt() {
        val clip = AppHost.clip()
        AppHost.holdInMediaStore(listOf(clip), "video/mp4", 16, 16, 1000)
        // The user lets the selector read their videos, as it asks them before it lists any.
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO)
        val home = AppHost.home()
        AppHost.started()
        AppHost.pickerTakesNextOpen()
        AppHost.tapHomeEntry(home) { it.aiType == 69 }
        assertTrue(AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        val picker = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        assertTrue("${shadowOf(picker).lastRequestedPermission?.requestedPermissions?.toList()}", AppHost.idleUntil(20) { (grid.adapter?.itemCount ?: 0) > 0 })
        AppHost.layOut(picker)
        (0 until grid.adapter!!.itemCount).firstNotNullOf { grid.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(com.luck.picture.lib.R.id.btnCheck) }.performClick()
        picker.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        val opened = AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        AppHost.holdInMediaStore(null)
        assertTrue(opened)
        val preview = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(PreviewVideoActivity::class.java.name, preview.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(clip.path, preview.getParcelableExtra<LocalMedia>("jump_data")!!.realPath)
        startVideoEnhance(preview)
        AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 20)
        // The task is made on the clip's upload, as it was picked.
        assertTrue(server.tasks.values.single().origins.single().startsWith(server.baseUrl))
        assertTrue(server.uploads.values.single().bytes.contentEquals(clip.readBytes()))
    }

    @Test
    fun videoEnhanceOfAFileThatIsNoVideoIsRefusedAndItsBackClosesTheTaskScreen() {
        val broken = File(AppHost.app.cacheDir, "broken.mp4").apply { writeBytes(ByteArray(4096)) }
        val preview = pickFromHome(video, media = LocalMedia().apply { path = broken.path; realPath = broken.path; mimeType = "video/mp4" })
        startVideoEnhance(preview)
        val processing = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 20).first().activity as TaskProcessingActivity
        assertTrue(server.tasks.isEmpty())
        val failed = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(processing.getString(R.string.failed_str), shadowOf(failed).title.toString())
        failed.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.idle(1)
        assertTrue(processing.isFinishing)
        assertTrue(server.tasks.isEmpty())
    }

    @Test
    fun videoPreviewsSubscribeOpensThePaywallWhereAnUnpaidUserStaysUnpaid() {
        val preview = pickFromHome(video, media = clip())
        val screen = AppHost.run(preview, 1).single().activity
        val paywall = AppHost.tapOpens(screen.findViewById(R.id.imageViewSubscribe), SubscribeActivity::class.java)
        assertEquals(EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value, paywall.getIntExtra("jump_type", 0))
        AppHost.run(paywall, 3)
        assertFalse(AppLocalDataUtils.isCurrentVip())
        // Back on the preview, its close leaves with no task made.
        screen.findViewById<View>(R.id.iv_clear).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
        assertTrue(server.tasks.isEmpty())
    }

    @Test
    fun videoEnhancePaidInCoinsSendsAUserWithoutEnoughCoinsToSubscribe() {
        // The home hands the preview its entry with no price: the preview asks the server, whose price is 10 coins.
        serveVideoPaidInCoins(10)
        server.users.values.single().coins = 9
        runBlocking { PreviewVideoViewModel().getInfoByUser(true, false) }
        val style = EnhanceInfoBean(aiId = "31", aiType = 69, title = "Video", vipOnly = EnumSwitchState.SWITCH_COINS.value,
            freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value)
        val preview = AppHost.run(pickFromHome(style, media = clip()), 1).single()
        // Its start button shows the price beside the balance.
        assertTrue("10" in preview.texts && "9" in preview.texts)
        preview.activity.findViewById<View>(R.id.spark_button).performClick()
        AppHost.idle(1)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        assertTrue(server.tasks.isEmpty())
    }

    @Test
    fun videoEnhancePaidInCoinsStartsTheTaskForAUserWithEnoughCoins() {
        // The server's price is the coins that the day's sign-in gives, which the app's next fetch of the user brings in.
        serveVideoPaidInCoins(BackendServer.SIGN_IN_COINS)
        runBlocking { UserRepository().submitUserSign().await(); PreviewVideoViewModel().getInfoByUser(true, false) }
        val style = EnhanceInfoBean(aiId = "31", aiType = 69, title = "Video", vipOnly = EnumSwitchState.SWITCH_COINS.value)
        startVideoEnhance(Intent(AppHost.app, PreviewVideoActivity::class.java).putExtra("jump_data", clip()).putExtra("jump_bean", style))
        val process = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        AppHost.run(process, 20)
        assertEquals(69, server.tasks.values.single().request.get("aiType").asInt)
    }

    @Test
    fun aMembersVideoEnhanceStartsWithoutCountingFreeUses() {
        // A paid order on the stand-in, its member info stored where the route check reads it.
        backend.payingUser()
        // The stand-in knows no free uses of this feature: counting them would open the paywall.
        val style = EnhanceInfoBean(aiId = "99", aiType = 69, title = "Video", freeLimitType = EnumFreeType.ENHANCE_FREE_DAILY.value)
        startVideoEnhance(Intent(AppHost.app, PreviewVideoActivity::class.java).putExtra("jump_data", clip()).putExtra("jump_bean", style))
        assertEquals(TaskProcessingActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun videoPlayerOffersTheVoiceToggleOnlyForAVideoWithSound() {
        fun voice(sound: Int): Int {
            val bean = ImageInfoBean(enhancePicUrl = server.baseUrl + "/files/clip.mp4", videoSound = sound)
            val intent = Intent(AppHost.app, VideoWatchActivity::class.java).putExtra("jump_data", bean)
            return (AppHost.run(intent, 1).single().activity as VideoWatchActivity).dataBinding.videoView.ivVoice.visibility
        }
        assertEquals(View.VISIBLE, voice(EnumSwitchState.SWITCH_OPEN.value))
        assertEquals(View.GONE, voice(EnumSwitchState.SWITCH_CLOSE.value))
    }

    @Test
    fun videoPlayersBackButtonClosesIt() {
        val bean = ImageInfoBean(enhancePicUrl = server.baseUrl + "/files/clip.mp4")
        val screen = AppHost.run(Intent(AppHost.app, VideoWatchActivity::class.java).putExtra("jump_data", bean), 1).single().activity
        screen.findViewById<View>(R.id.iv_play_fast).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** One finger stroke across the middle of the photo that [view] shows, as the user paints the mask. */
    private fun stroke(view: View) {
        // The view finds the photo's place on screen when it draws.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        AppHost.drag(view, (0..8).map { view.width * (0.3f + it * 0.05f) to view.height * (0.45f + it * 0.01f) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eraserSendsThePhotoWithThePaintedMaskAndShowsTheResultInTheScreen() {
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        val intent = pickFromHome(EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser", freeLimitType = EnumFreeType.ENHANCE_FREE_TOTAL.value))
        val screen = AppHost.run(intent, 2).single().activity as AiEraserOperaActivity
        AppHost.layOut(screen)
        val brush = screen.dataBinding.brushMaskView
        stroke(brush)
        assertEquals(1, brush.pathList.size)
        screen.dataBinding.eraseButton.performClick()
        val finished = AppHost.idleUntil(60) { screen.viewModel.eraserTaskResult.value?.status == 2 && brush.pathList.isEmpty() }
        assertTrue("polls ${server.tasks.values.map { it.polls }}, created ${screen.viewModel.createTaskResult.value}, " +
            "upload ${screen.erasedFilePath}, strokes ${brush.pathList.size}, photo ${screen.originalBitmap}, mask ${screen.maskBitmap}, " +
            "toast ${ShadowToast.getTextOfLatestToast()}, dialog ${ShadowDialog.getLatestDialog()}, started ${AppHost.startedScreens()}", finished)
        val task = server.tasks.values.single()
        assertTrue(task.origins.single().startsWith(server.baseUrl))
        // The result is the photo with the painted area filled from around it: the sent photo's half, its blue throughout, no mask.
        val result = javax.imageio.ImageIO.read(java.net.URL(task.results.single()))
        val sent = javax.imageio.ImageIO.read(java.net.URL(task.origins.single()))
        assertEquals(sent.width / 2 to sent.height, result.width to result.height)
        // Its last column, at the seam with the mask in the sent picture, is left out: the photo's scaling blends it.
        val off = (0 until result.height).flatMap { y -> (0 until result.width - 1).map { x -> result.getRGB(x, y) } }
            .filterNot { (it shr 16 and 0xFF) < 40 && (it shr 8 and 0xFF) < 40 && (it and 0xFF) > 200 }
        assertTrue("${off.size} pixels not blue, e.g. ${off.take(5).map { Integer.toHexString(it) }}", off.isEmpty())
        // The result replaces the photo and its strokes.
        assertEquals(View.GONE, screen.dataBinding.cbLoading.visibility)
        // The feature's one free use is spent: a second erase asks the user to become a member.
        stroke(brush)
        screen.dataBinding.eraseButton.performClick()
        AppHost.idle(3)
        val upgrade = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnVipConfirm)
        assertTrue(upgrade.isShown)
        assertEquals(1, server.tasks.size)
        // Its upgrade opens the paywall.
        AppHost.startedScreens()
        upgrade.performClick()
        assertEquals(SubscribeActivity::class.java.name, AppHost.startedScreens().single())
        // The download button saves the result into the gallery.
        screen.dataBinding.ivDownload.performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
        // The share button hands the result to the system share through the app's file provider.
        AppHost.startedScreens()
        screen.dataBinding.shareButton.performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider", AppHost.sentShare().getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        // Done opens the result's detail screen and closes the eraser.
        AppHost.startedScreens()
        screen.findViewById<View>(R.id.doneButton).performClick()
        AppHost.idle(1)
        assertTrue(AppHost.startedScreens().first() in listOf(ImageDetailActivity::class.java.name, EnhanceResultActivity::class.java.name))
        assertTrue(screen.isFinishing)
    }

    /** The eraser opened on a 640 by 480 photo for a user who holds [coins] as the app signed them in, priced in coins, with one stroke painted and erased. */
    private fun coinPaidErase(coins: Int): AiEraserOperaActivity {
        server.users.values.single().coins = coins
        AppHost.signIn()
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        val intent = Intent(AppHost.app, AiEraserOperaActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser", vipOnly = EnumSwitchState.SWITCH_COINS.value))
        val screen = AppHost.run(intent, 2).single().activity as AiEraserOperaActivity
        AppHost.layOut(screen)
        stroke(screen.dataBinding.brushMaskView)
        screen.dataBinding.eraseButton.performClick()
        return screen
    }

    /** The eraser paid in coins (4 an erase, no free uses): a balance that cannot pay gets the screen's membership offer before any upload; one that can pays for the task. */
    @Test
    fun aCoinPaidEraseOffersMembershipToABalanceThatCannotPayAndLowersOneThatCan() {
        backend.servePaidInCoins("13", 4)
        val refused = coinPaidErase(3)
        assertTrue(AppHost.idleUntil(30) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvVipTitle)?.text == refused.getString(R.string.mine_mvip) })
        assertTrue(server.uploads.isEmpty())
        assertTrue(server.tasks.isEmpty())
        assertEquals(3, server.users.values.single().coins)
        val paid = coinPaidErase(10)
        assertTrue(AppHost.idleUntil(60) { paid.viewModel.eraserTaskResult.value?.status == 2 })
        assertEquals(1, server.tasks.size)
        assertEquals(6, server.users.values.single().coins)
    }

    /** Once the task is created, back closes the screen; after the system destroys it, the task is polled no more. */
    private fun backStopsThePoll(controller: ActivityController<out FragmentActivity>, back: View) {
        assertTrue(AppHost.idleUntil(30) { server.tasks.isNotEmpty() })
        back.performClick()
        AppHost.idle(1)
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        backend.assertPolledNoMore(6)
    }

    @Test
    fun eraserBackWhileItsTaskRunsClosesTheScreenAndItsPollStops() {
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        val intent = Intent(AppHost.app, AiEraserOperaActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser", freeLimitType = EnumFreeType.ENHANCE_FREE_TOTAL.value))
        val controller = Robolectric.buildActivity(AiEraserOperaActivity::class.java, intent).setup()
        val screen = controller.get()
        AppHost.idle(2)
        AppHost.layOut(screen)
        stroke(screen.dataBinding.brushMaskView)
        screen.dataBinding.eraseButton.performClick()
        backStopsThePoll(controller, screen.dataBinding.backButton)
    }

    @Test
    fun eraserWhosePhotoCannotLoadOffersRetryWhichLoadsTheResultAndCancelWhichHidesThePanel() {
        val intent = Intent(AppHost.app, AiEraserOperaActivity::class.java).putExtra("jump_url", File(image.parent, "gone.png").path)
            .putExtra("jump_data", EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser"))
        val screen = AppHost.run(intent, 1).single().activity as AiEraserOperaActivity
        val panel = screen.dataBinding.rlImageError
        assertTrue(AppHost.idleUntil(20) { panel.visibility == View.VISIBLE })
        screen.findViewById<View>(R.id.cancelButton).performClick()
        AppHost.idle(1)
        assertEquals(View.GONE, panel.visibility)
        // Retry loads the task's result, which the stand-in serves.
        server.uploads["result.png"] = BackendServer.Upload(image.readBytes(), "image/png")
        screen.viewModel.eraserTaskResult.value = ImageInfoBean(enhancePicUrl = server.baseUrl + "/files/result.png")
        screen.findViewById<View>(R.id.retryButton).performClick()
        assertTrue(AppHost.idleUntil(20) { screen.originalBitmap != null })
        assertEquals(View.GONE, panel.visibility)
    }

    /** The expand screen that the home's entry opens on the picked photo (64 by 48), laid out. */
    private fun expandFromHome(): AiUncropActivity =
        (AppHost.run(pickFromHome(expand(), 64, 48), 2).single().activity as AiUncropActivity).also { AppHost.layOut(it) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun expandByScaleUploadsThePhotoCreatesTheTaskAndShowsTheResult() {
        val screen = expandFromHome()
        screen.dataBinding.actionButton.performClick()
        val shown = AppHost.idleUntil(60) { screen.recodeAdapter.data.isNotEmpty() }
        assertTrue("polls ${server.tasks.values.map { it.polls }}", shown)
        val task = server.tasks.values.single()
        assertEquals(59, task.request.get("aiType").asInt)
        val expand = task.request.getAsJsonObject("expandImagesParam")
        assertEquals("1.25", expand.get("proportion")?.asString)
        // In the photo's own pixels (64 by 48), the canvas grows by 1.25 and the photo sits in its middle.
        val edges = listOf("width", "height", "startX", "startY", "endX", "endY").map { expand.get(it).asDouble }
        listOf(80.0, 60.0, 8.0, 6.0, 72.0, 54.0).zip(edges).forEach { (want, got) -> assertEquals("$edges", want, got, 1.0) }
        // The finished result joins the screen's strip of results.
        assertEquals(task.origins.single(), screen.recodeAdapter.data.single().enhancePicUrl)
        assertEquals(View.VISIBLE, screen.dataBinding.recyclerImage.visibility)
        // The download button saves the selected result into the gallery.
        screen.findViewById<View>(R.id.iv_refresh_left).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
        // The finished save offers the share, which the user declines; the share button offers it again, and its
        // confirm sends the selected result through the app's file provider.
        assertTrue(AppHost.idleUntil(20) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.startedScreens()
        screen.findViewById<View>(R.id.ll_content_1).performClick()
        AppHost.idle(1)
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(ask.isShowing)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        @Suppress("DEPRECATION")
        val shared = AppHost.sentShare().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${AppHost.app.packageName}.fileprovider", shared.authority)
        val pixels = AppHost.app.contentResolver.openInputStream(shared)!!.use { BitmapFactory.decodeStream(it) }
        val centre = pixels.getPixel(pixels.width / 2, pixels.height / 2)
        // The stand-in hands back the uploaded photo as the result: its colour, through the JPEG steps.
        listOf(Color::red to 100, Color::green to 80, Color::blue to 60).forEach { (part, want) -> assertEquals(Integer.toHexString(centre), want.toDouble(), part(centre).toDouble(), 4.0) }
    }

    @Test
    fun expandByRatioSendsThePickedPresetWithACanvasOfItsShapeAroundThePhoto() {
        val screen = expandFromHome()
        screen.dataBinding.panel1.performClick()
        val presets = screen.aiUncropAdapter
        presets.getOnItemClickListener()!!.onItemClick(presets, screen.dataBinding.recyclerView, 4)
        AppHost.layOut(screen)
        screen.dataBinding.actionButton.performClick()
        assertTrue(AppHost.idleUntil(60) { screen.recodeAdapter.data.isNotEmpty() })
        val expand = server.tasks.values.single().request.getAsJsonObject("expandImagesParam")
        assertEquals("16:9", expand.get("proportion")?.asString)
        // In the photo's own pixels, the canvas has the preset's shape and the whole photo sits in its middle.
        val (width, height, startX, startY) = listOf("width", "height", "startX", "startY").map { expand.get(it).asDouble }
        val (endX, endY) = listOf("endX", "endY").map { expand.get(it).asDouble }
        assertEquals("$expand", 16 / 9.0, width / height, 0.05)
        listOf(64.0 to endX - startX, 48.0 to endY - startY, startX to width - endX, startY to height - endY)
            .forEach { (want, got) -> assertEquals("$expand", want, got, 1.0) }
    }

    @Test
    fun expandBackWhileItsTaskRunsClosesTheScreenAndItsPollStops() {
        val intent = Intent(AppHost.app, AiUncropActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", expand())
        val controller = Robolectric.buildActivity(AiUncropActivity::class.java, intent).setup()
        val screen = controller.get()
        AppHost.idle(2)
        AppHost.layOut(screen)
        screen.dataBinding.actionButton.performClick()
        backStopsThePoll(controller, screen.findViewById(R.id.iv_image_mother))
    }

    /** The expand entry with one free use runs one task; its next expand finds none left and offers the membership, starting no task. */
    @Test
    fun expandWithOneFreeUseRunsOneTaskThenOffersTheMembershipInsteadOfAnother() {
        backend.serve { it.getAsJsonArray("functions").add(com.google.gson.JsonParser.parseString("""{"aiId": "59", "aiType": 59, "title": "Expand", "freeLimitType": 1, "freeLimitCount": 1}""")) }
        AppHost.deviceLogin()
        val intent = Intent(AppHost.app, AiUncropActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", expand().apply { aiId = "59"; freeLimitType = EnumFreeType.ENHANCE_FREE_TOTAL.value })
        val screen = AppHost.run(intent, 2).single().activity as AiUncropActivity
        AppHost.layOut(screen)
        screen.dataBinding.actionButton.performClick()
        assertTrue(AppHost.idleUntil(60) { screen.dataBinding.ivPhoto.isShown })
        // With the result shown, a first tap goes back to editing and the next asks for a task.
        screen.dataBinding.actionButton.performClick()
        AppHost.idle(1)
        screen.dataBinding.actionButton.performClick()
        AppHost.idle(2)
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(offer.isShowing)
        assertEquals(View.GONE, screen.dataBinding.llLoadingView.visibility)
        assertEquals(1, server.tasks.size)
        AppHost.started()
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(1)
        assertEquals(SubscribeActivity::class.java.name, AppHost.startedScreens().last())
    }

    @Test
    fun expandForMembersOnlySendsAnUnpaidUserToSubscribe() {
        val intent = Intent(AppHost.app, AiUncropActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", expand(EnumSwitchState.SWITCH_OPEN.value))
        val screen = AppHost.run(intent, 2).single().activity as AiUncropActivity
        AppHost.layOut(screen)
        screen.dataBinding.actionButton.performClick()
        AppHost.idle(2)
        assertEquals(SubscribeActivity::class.java.name, AppHost.startedScreens().last())
        assertTrue(server.tasks.isEmpty())
    }
}
