/*
 * The image-to-video family: key frames, video motion, the image-and-prompt video and the Sora video, each run from its
 * screen as the system starts it, with the backend stand-in on 127.0.0.1 and an unpaid user unless a test gives coins or a
 * membership; the video trimmer's range, which bounds the motion video's clip.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.graphics.Bitmap
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.media.MediaPlayer
import java.io.File
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerView
import com.fenvanix.libMvvm.bean.MemberInfoBean
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.app.AlertDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.viewModel.HomeMultiplyViewModel
import com.google.gson.JsonObject
import backend.BackendServer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoFamilyJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** The picker that [open] opens hands back [names] as picked photos, [compressed] as its compression leaves them. */
    private fun pick(vararg names: String, compressed: Boolean = false, open: () -> Unit) =
        AppHost.handPicked(*names.map { AppHost.pickedPhoto(it).apply { if (compressed) compressPath = realPath } }.toTypedArray(), open = open)

    private fun start(screen: Class<*>, style: EnhanceInfoBean, seconds: Int = 2) =
        AppHost.run(Intent(AppHost.app, screen).putExtra("jump_data", style).putExtra("jump_portrait_styleId", style.portraitStyleId), seconds)
            .first().activity

    /** The screen that the route of a tapped home item opens for [style]. */
    private fun routed(style: EnhanceInfoBean): android.app.Activity {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppIntentUtils.routeEnhance(home, style, null, null)
        return AppHost.run(shadowOf(home).nextStartedActivity, 2).first().activity
    }

    @Test
    fun keyFramesFromTwoPickedPhotosReachTheVideoTask() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val style = EnhanceInfoBean(aiType = 47, portraitStyleId = "403", title = "Key frames", isNewFlower = true)
        val intro = start(KeyFramesVideoIntroActivity::class.java, style) as KeyFramesVideoIntroActivity
        // The intro plays its key frames clip.
        assertEquals("android.resource://${intro.packageName}/${R.raw.key_frames}", intro.player?.currentMediaItem?.localConfiguration?.uri.toString())
        intro.findViewById<View>(R.id.button).performClick()
        AppHost.idle(1)
        // The tips sheet's button asks for the photos.
        pick("first", "last") { KeyFramesPickImageAction(intro, false, 0).invoke() }
        val image = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).first().activity
        assertEquals(KeyFramesVideoImageActivity::class.java, image.javaClass)
        image.findViewById<View>(R.id.spark_button).performClick()
        AppHost.idle(2)
        // Both frames reach the backend's task, which ends on the video result.
        val task = processEndsOnTheVideoResult()
        assertEquals("403", task.request.get("portraitStyleId").asString)
        assertEquals(2, task.origins.size)
    }

    @Test
    fun keyFramesNeedTwoPhotosAndTheAddTileOffersOnlyThoseLeftOfEight() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val style = EnhanceInfoBean(aiType = 47, portraitStyleId = "403", title = "Key frames")
        fun screen(photos: Int) = AppHost.run(Intent(AppHost.app, KeyFramesVideoImageActivity::class.java).putExtra("jump_data", style)
            .putParcelableArrayListExtra("jump_list", ArrayList((1..photos).map { AppHost.pickedPhoto("frame$it") })), 2)
            .first().activity as KeyFramesVideoImageActivity
        // One photo: generating only says that more are needed.
        val one = screen(1)
        AppHost.startedScreens()
        one.findViewById<View>(R.id.spark_button).performClick()
        AppHost.idle(1)
        assertEquals(one.getString(R.string.select_image_not_enough),
            org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.toastContent)?.text?.toString())
        assertTrue(AppHost.startedScreens().isEmpty())
        // Six photos: the add tile's picker takes at most the two that make eight.
        val six = screen(6)
        AppHost.pickerTakesNextOpen()
        six.addImageAdapter.clickListener!!.invoke()
        AppHost.idle(1)
        assertEquals(2, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
    }

    /** The video motion screen with a picked photo, whose upload tile's picked clip starts the trimmer: both, the trimmer's start second. */
    private fun motionWithPhoto(style: EnhanceInfoBean = EnhanceInfoBean(aiType = 100008, portraitStyleId = "405", title = "Motion")): Pair<VideoMotionActivity, Intent> {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val screen = start(VideoMotionActivity::class.java, style, 3) as VideoMotionActivity
        // The first tap shows the rules; their button opens the picker.
        screen.findViewById<View>(R.id.cl_add_image).performClick()
        AppHost.idle(1)
        pick("still") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_continue).performClick() }
        // The upload tile of the list picks the user's clip, which the trimmer cuts.
        pick("clip") { screen.startToSelectMedia(true) }
        return screen to shadowOf(AppHost.app).nextStartedActivity
    }

    @Test
    fun videoMotionFromAPhotoAndATrimmedClipSendsAnUnpaidUserToSubscribe() {
        val (screen, trim) = motionWithPhoto()
        val trimmer = AppHost.run(trim, 1).first().activity as VideoTrimmerActivity
        trimmer.onTrimSuccess(12_500, AppHost.pickedPhoto("clip").realPath)
        AppHost.idle(1)
        screen.findViewById<View>(R.id.coins_button).performClick()
        AppHost.idle(3)
        // The photo and the trimmed clip go to the gate, which sends an unpaid user to subscribe.
        assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
    }

    @Test
    fun videoMotionForAMemberSendsThePhotoAndTheTrimmedClipToItsTask() {
        val (screen, trim) = motionWithPhoto()
        val clip = File(AppHost.app.cacheDir, "trimmed.mp4").apply { writeBytes(ByteArray(4096).also { "ftyp".toByteArray().copyInto(it, 4) }) }
        (AppHost.run(trim, 1).first().activity as VideoTrimmerActivity).onTrimSuccess(12_500, clip.path)
        AppHost.idle(1)
        UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false))
        try {
            screen.findViewById<View>(R.id.coins_button).performClick()
            AppHost.idle(3)
            val process = shadowOf(AppHost.app).nextStartedActivity
            assertEquals(TaskProcessingActivity::class.java.name, process?.component?.className)
            val screens = AppHost.run(process, 20).map { it.activity }
            val task = server.tasks.values.single()
            assertEquals(task.request.toString(), 100008, task.request.get("aiType").asInt)
            // The photo and the clip both reach the backend in one task, the clip as it was cut, with the clip's tier (11-20 s).
            assertEquals(task.origins.toString(), 2, task.origins.count { it.startsWith(server.baseUrl) })
            assertTrue(server.uploads.values.any { it.bytes.contentEquals(clip.readBytes()) })
            assertEquals("5", task.request.get("functionStyleType").asString)
            // The task is followed to its end, and its results show what it handed back (the stand-in returns its first upload).
            val result = screens.last() as SoraResultActivity
            assertTrue(task.origins.first() in result.resultAdapter.getDatas().map { it.enhancePicUrl })
        } finally {
            UserPrefs.setMemberInfo(MemberInfoBean())
        }
    }

    /**
     * The motion video paid in coins (the server's motion function 161 in coin mode), its clip of 12.5 s priced at the
     * 11-20 s tier, for a user, a [member] or not, who holds [spare] coins more than that price: the price, once Generate is tapped.
     */
    private fun coinPaidMotion(spare: Int, member: Boolean = false): Int {
        var price = 0
        backend.serve { catalog ->
            catalog.getAsJsonObject("home").getAsJsonArray("motionVideo")[0].asJsonObject.addProperty("vipOnly", 3)
            price = catalog.getAsJsonArray("functionCoins").map { it.asJsonObject }.single { it.get("styleType").asString == "5" }.get("useCoins").asInt
        }
        val (screen, trim) = motionWithPhoto(EnhanceInfoBean(aiId = "161", aiType = 100008, vipOnly = 3, title = "Motion"))
        server.users.values.single().coins = price + spare
        AppHost.signIn()
        val clip = File(AppHost.app.cacheDir, "trimmed.mp4").apply { writeBytes(ByteArray(4096).also { "ftyp".toByteArray().copyInto(it, 4) }) }
        (AppHost.run(trim, 1).first().activity as VideoTrimmerActivity).onTrimSuccess(12_500, clip.path)
        AppHost.idle(1)
        // The button shows the tier's price, as the server's price list gives it.
        assertTrue(screen.dataBinding.coinsButton.getTextView().text.endsWith(" $price"))
        AppHost.startedScreens()
        if (member) UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false))
        screen.findViewById<View>(R.id.coins_button).performClick()
        AppHost.idle(3)
        return price
    }

    @Test
    fun coinPaidMotionSendsAMemberWithTooFewCoinsToBuyCoins() {
        try {
            coinPaidMotion(-1, member = true)
            assertEquals(listOf<String?>(PurchaseActivity::class.java.name), AppHost.startedScreens())
            assertTrue(server.tasks.isEmpty())
        } finally {
            UserPrefs.setMemberInfo(MemberInfoBean())
        }
    }

    @Test
    fun coinPaidMotionSendsAUserWithTooFewCoinsToTheCoinsPaywall() {
        coinPaidMotion(-1)
        assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
        assertTrue(server.tasks.isEmpty())
    }

    @Test
    fun coinPaidMotionWithEnoughCoinsCreatesTheTaskAndSpendsTheShownPrice() {
        coinPaidMotion(3)
        val process = AppHost.started().single()
        assertEquals(TaskProcessingActivity::class.java.name, process.component?.className)
        AppHost.run(process, 20)
        assertEquals("161", server.tasks.values.single().request.get("aiId").asString)
        assertEquals(3, server.users.values.single().coins)
    }

    @Test
    fun coinPaidSlotStyleMadeForAllItsPicturesSpendsItsPriceForEach() {
        // The server's style 403 in coin mode; the user holds one coin more than three pictures cost.
        backend.serve { catalog -> catalog.getAsJsonArray("portraitStyles").map { it.asJsonObject }
            .flatMap { it.getAsJsonArray("portraitStyles").map { e -> e.asJsonObject } }.single { it.get("portraitStyleId").asString == "403" }
            .addProperty("vipOnly", 3) }
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val style = EnhanceInfoBean(aiType = 47, algorithmId = 5, styleId = "403", portraitStyleId = "403", title = "Nano",
            vipOnly = 3, num = 3, imageStyleOrders = listOf(0, 0))
        val screen = AppHost.run(Intent(AppHost.app, NanoEnhanceActivity::class.java).putExtra("jump_data", style).putExtra("jump_position", -1), 2)
            .first().activity as NanoEnhanceActivity
        // Generating with an empty slot opens the picker for it, until every slot holds a photo.
        repeat(screen.selectAdapter.data.size) { i ->
            AppHost.handPicked(AppHost.pickedPhoto("slot$i")) { screen.findViewById<View>(R.id.enhance_all_style).performClick() }
        }
        val user = server.users.values.single()
        user.coins = 31
        AppHost.signIn()
        AppHost.started()
        // Made for all three pictures: the style's price, as the app asked it, is spent three times.
        screen.findViewById<View>(R.id.enhance_all_style).performClick()
        AppHost.idle(3)
        val price = screen.viewModel.enhanceInfo!!.functionCoinsConfig!!.cheapUseCoins!!
        assertEquals(10, price)
        val process = AppHost.started().single()
        assertEquals(3, process.getIntExtra("jump_number", 1))
        AppHost.runProcess(process)
        assertEquals(3, server.portraitTasks.values.single().request.get("num").asInt)
        assertEquals(31 - 3 * price, user.coins)
    }

    /** The trimmer takes a clip of up to 30 s whole, offers the first 30 s of a longer one, and cuts nothing under 3 s. */
    @Test
    fun videoTrimmerKeepsTheCutBetweenThreeAndThirtySeconds() {
        val (_, trim) = motionWithPhoto()
        val path = trim.getStringExtra("jump_url")!!
        fun prepared(ms: Int): VideoTrimmerView {
            val view = (AppHost.run(trim, 1).first().activity as VideoTrimmerActivity).dataBinding.videoTrimmerView
            // The player has read the clip and reports its length.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(ms, 0))
            shadowOf(view.videoView!!).setDuration(ms)
            shadowOf(view.videoView!!).onPreparedListener.onPrepared(MediaPlayer().apply { setDataSource(path) })
            AppHost.idle(1)
            return view
        }
        val long = prepared(75_000)
        assertEquals(listOf(0L, 30_000L), listOf(long.startTime, long.endTime))
        val whole = prepared(12_500)
        assertEquals(listOf(0L, 12_500L), listOf(whole.startTime, whole.endTime))
        assertTrue(whole.findViewById<TextView>(R.id.tv_duration).text.endsWith("12.5"))
        val short = prepared(2_000)
        short.findViewById<View>(R.id.tv_done).performClick()
        assertEquals("视频长不足3秒,无法上传", ShadowToast.getTextOfLatestToast())
    }

    /** Runs the processing screen that was just started; its single portrait task must end on the video result. */
    private fun processEndsOnTheVideoResult(): BackendServer.Task {
        val process = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AiLabProcessActivity::class.java.name, process.component!!.className)
        val started = AppHost.runProcess(process)
        val task = server.portraitTasks.values.single()
        assertEquals("after ${task.polls} polls", AiVideoResultActivity::class.java.name, started.last())
        return task
    }

    /** The image-and-prompt video style that most of these tests run. */
    private val flowerValentine get() =
        EnhanceInfoBean(aiType = 47, algorithmId = 100002, styleId = "10032", portraitStyleId = "403", title = "Valentine", isNewFlower = true)

    /** The image-and-prompt video screen for [style] with a picked photo and a typed prompt, its Generate tapped. */
    private fun valentineGenerate(style: EnhanceInfoBean) {
        val screen = routed(style) as AiValentineActivity
        pick("couple") { screen.findViewById<View>(R.id.relativeLayout1).performClick() }
        // The prompt editor opens after the photo; its icon confirms the typed text.
        val editor = ShadowDialog.getLatestDialog()
        editor.findViewById<EditText>(R.id.edit_textView).setText("dancing in the rain")
        editor.findViewById<View>(R.id.image_icon).performClick()
        AppHost.idle(1)
        assertEquals("dancing in the rain", screen.dataBinding.textView1.text.toString())
        AppHost.startedScreens()
        screen.findViewById<View>(R.id.generate_video_button).performClick()
        AppHost.idle(2)
    }

    @Test
    fun valentinePhotoAndPromptBecomeAVideoTaskWhoseResultShows() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        // The backend's style 403 is an image-to-video one.
        valentineGenerate(flowerValentine)
        // The photo and the prompt reach the backend's task, which ends on the video result.
        val task = processEndsOnTheVideoResult()
        assertEquals("dancing in the rain", task.request.get("describeMsg").asString)
        // The result screen, opened on the task, reads back the photo it was made from and plays the returned video.
        val result = AppHost.run(Intent(AppHost.app, AiVideoResultActivity::class.java).putExtra("jump_id", task.pictureId), 2)
            .first().activity as AiVideoResultActivity
        assertEquals(task.origins.single(), result.viewModel.getFirstOriginPicUrl())
        val played = GSYVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }
        assertTrue(AppHost.idleUntil(10) { played.get(result.dataBinding.videoView) != null })
        assertEquals(task.origins.single(), played.get(result.dataBinding.videoView))
    }

    @Test
    fun videoResultSaveDownloadsTheReturnedVideoIntoTheGallery() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        // A finished image-to-video task whose result is an MP4-style file, handed back as it came.
        server.uploads["result.mp4"] = BackendServer.Upload(ByteArray(4096).also { "ftyp".toByteArray().copyInto(it, 4) }, "video/mp4")
        val request = JsonObject().apply { addProperty("portraitStyleId", "403") }
        server.portraitTasks["9"] = BackendServer.Task("9", "T9", server.users.values.single().userId, request,
            listOf(server.baseUrl + "/files/result.mp4")).apply { polls = 1 }
        val screen = AppHost.run(Intent(AppHost.app, AiVideoResultActivity::class.java).putExtra("jump_id", "9"), 2).single().activity
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements
        // Save downloads it into the gallery.
        screen.findViewById<View>(R.id.ic_save_bottom).performClick()
        assertTrue(AppHost.idleUntil(20) { inserts.isNotEmpty() })
    }

    @Test
    fun imageToVideoOfATwoPhotoStyleFromItsRouteStitchesThePhotosSwappedIntoOneTask() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        // A style that takes two photos opens the screen on its two-photo panel.
        val style = EnhanceInfoBean(portraitStyleId = "403", styleId = "7", algorithmId = 100007, uploadNum = 2, title = "Two photos", isNewFlower = true)
        val screen = routed(style) as ImageToVideoActivity
        assertEquals("2", screen.mediaMode)
        pick("square") { screen.findViewById<View>(R.id.leftIcon).performClick() }
        pick("wide") { screen.findViewById<View>(R.id.rightIcon).performClick() }
        java.io.File(AppHost.app.cacheDir, "wide.png").outputStream().use {
            Bitmap.createBitmap(128, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The swap puts the wide photo on the left.
        screen.dataBinding.llSwitch.performClick()
        assertTrue(screen.leftPath.endsWith("wide.png"))
        screen.findViewById<View>(R.id.button).performClick()
        AppHost.idle(2)
        // The two photos, side by side, go as one picture to the task of the route's style, which ends on the video result.
        val task = processEndsOnTheVideoResult()
        assertEquals("403", task.request.get("portraitStyleId").asString)
        val stitched = javax.imageio.ImageIO.read(server.uploads.filterKeys { it.startsWith("s3/") }.values.single().bytes.inputStream())
        assertEquals(192 to 64, stitched.width to stitched.height)
    }

    @Test
    fun valentineUploadThatFailsShowsItsRetryWhichRunsTheTaskToTheVideoResult() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        valentineGenerate(flowerValentine)
        // The upload fails: the storage refuses it, and the file is gone before the app's own server can take it.
        java.io.File(AppHost.app.cacheDir, "couple.png").delete()
        System.setProperty("aws.s3.endpoint", server.baseUrl + "/refused")
        val screen = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 20).single().activity as AiLabProcessActivity
        assertEquals(View.VISIBLE, screen.dataBinding.llError.visibility)
        assertEquals(screen.getString(R.string.app_112), screen.dataBinding.firstButton.text.toString())
        assertTrue(server.portraitTasks.isEmpty())
        // With the storage and the photo back, the retry uploads it and follows the task to its end.
        System.setProperty("aws.s3.endpoint", server.baseUrl + "/s3")
        AppHost.pickedPhoto("couple")
        screen.dataBinding.firstButton.performClick()
        AppHost.idle(40)
        assertEquals(AiVideoResultActivity::class.java.name, AppHost.startedScreens().last())
        assertEquals("dancing in the rain", server.portraitTasks.values.single().request.get("describeMsg").asString)
    }

    @Test
    fun valentineTaskThatFailsOnItsPhotoShowsTheErrorPollsNoMoreAndItsButtonLeavesForTheRecentTasks() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        valentineGenerate(flowerValentine)
        // The picked file is no picture: it is uploaded, and the backend fails the task on it (1011).
        java.io.File(AppHost.app.cacheDir, "couple.png").writeText("no picture")
        val screen = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 30).single().activity as AiLabProcessActivity
        val task = server.portraitTasks.values.single()
        assertEquals("after ${task.polls} polls", View.VISIBLE, screen.dataBinding.llError.visibility)
        assertEquals(screen.getString(R.string.app_139), screen.dataBinding.firstTextView.text.toString())
        backend.assertPolledNoMore(5, task)
        // No retry mends it: the button closes the screen, the task joins the recent ones and no result opens.
        screen.dataBinding.firstButton.performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
        assertTrue(task.pictureId in com.fenvanix.ai.elnerel.util.AppLocalDataUtils.getRecentYearbooks())
        assertEquals(emptyList<String?>(), AppHost.startedScreens())
        assertEquals(1, server.portraitTasks.size)
    }

    @Test
    fun valentineHiddenWhileItsTaskRunsJoinsTheRecentTasksAndPollsNoMore() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        valentineGenerate(flowerValentine)
        val controller = org.robolectric.Robolectric.buildActivity(AiLabProcessActivity::class.java, shadowOf(AppHost.app).nextStartedActivity).setup()
        val screen = controller.get()
        assertTrue(AppHost.idleUntil(30) { screen.viewModel.taskResult.value != null })
        screen.dataBinding.firstButton.performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
        val task = server.portraitTasks.values.single()
        assertTrue(task.pictureId in com.fenvanix.ai.elnerel.util.AppLocalDataUtils.getRecentYearbooks())
        // The system then destroys the finished screen.
        controller.pause().stop().destroy()
        backend.assertPolledNoMore(5, task)
    }

    @Test
    fun valentineGenerateSendsAnUnpaidUserWithoutFreeUsesToSubscribe() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        valentineGenerate(EnhanceInfoBean(aiType = 47, algorithmId = 100002, styleId = "10032", portraitStyleId = "406", title = "Valentine"))
        assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
        assertTrue(server.portraitTasks.isEmpty())
    }

    @Test
    fun valentineFreeUseWithAdsAsksFirstAndTheStartOpensTheProcessing() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        // A style whose free use only limits downloads starts with ads, after the start dialog.
        valentineGenerate(EnhanceInfoBean(aiType = 47, algorithmId = 100002, styleId = "10032", portraitStyleId = "403", title = "Valentine", freeLimitType = 3))
        assertTrue(AppHost.startedScreens().isEmpty())
        val process = AppHost.tapOpens((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE),
            AiLabProcessActivity::class.java)
        assertTrue(process.getBooleanExtra("jump_boolean", false))
    }

    @Test
    fun soraFromAPickedPhotoWithoutCoinsOrMembershipOpensThePaywall() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val style = EnhanceInfoBean(aiType = 100006, portraitStyleId = "407", title = "Sora")
        val screen = start(SoraEnhanceActivity::class.java, style, 3) as SoraEnhanceActivity
        pick("scene", compressed = true) { screen.dataBinding.sampleImage1.performClick() }
        screen.dataBinding.promptInput.setText("waves at dusk")
        assertTrue(screen.dataBinding.coinsButton.isEnabled)
        screen.dataBinding.coinsButton.performClick()
        AppHost.idle(3)
        // Without coins or a membership the check ends its wait and the user is asked to subscribe; no task is sent.
        assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
        assertTrue(server.tasks.isEmpty())
        assertEquals(View.GONE, screen.dataBinding.loadingContainer.visibility)
    }

    @Test
    fun soraWithEnoughCoinsSendsThePickedPhotoAndThePromptToItsTask() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        server.users.values.single().coins = 1000
        // The app holds the user, with the coins the backend counts, as it signed in.
        com.fenvanix.libMvvm.Global.getInstance().userInfo = AppHost.deviceLogin().userInfo
        val style = EnhanceInfoBean(aiType = 100006, portraitStyleId = "407", title = "Sora")
        val screen = start(SoraEnhanceActivity::class.java, style, 3) as SoraEnhanceActivity
        pick("scene", compressed = true) { screen.dataBinding.sampleImage1.performClick() }
        screen.dataBinding.promptInput.setText("waves at dusk")
        try {
            screen.dataBinding.coinsButton.performClick()
            AppHost.idle(3)
        } finally {
            com.fenvanix.libMvvm.Global.getInstance().userInfo = null
        }
        val process = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(TaskProcessingActivity::class.java.name, process?.component?.className)
        val screens = AppHost.run(process, 20).map { it.activity }
        val task = server.tasks.values.single()
        assertEquals(task.request.toString(), "waves at dusk", task.request.get("describeMsg")?.asString)
        // The task carries the chosen type's tier (an 8 s video), the one whose price the button shows.
        assertEquals("3", task.request.get("functionStyleType")?.asString)
        assertTrue(task.origins.single().startsWith(server.baseUrl))
        // The finished task opens its results.
        assertTrue("$screens after ${task.polls} polls", screens.last() is SoraResultActivity)
    }

    @Test
    fun soraResultsChosenInManageModeAreDeletedAtTheBackend() {
        AppHost.deviceLogin()
        val user = server.users.values.single()
        val origin = server.baseUrl + "/files/scene.png"
        server.tasks["9"] = BackendServer.Task("9", "P9", user.userId, JsonObject(), listOf(origin, origin))
        // The history hands on a Sora picture whose results are its sons.
        val sons = listOf("9-0", "9-1").map { ImageInfoBean(id = it, pictureId = "9", pictureNo = "P9", aiType = 100006, status = 2, originPicUrl = origin, enhancePicUrl = origin) }
        val picture = ImageInfoBean(id = "9", pictureId = "9", pictureNo = "P9", aiType = 100006, originPicUrl = origin, enhancePicUrl = null, historyPictureSons = sons)
        val screen = AppHost.run(Intent(AppHost.app, SoraResultActivity::class.java).putExtra("jump_data", picture), 2)
            .first().activity as SoraResultActivity
        assertEquals(3, screen.resultAdapter.getDatas().size)
        screen.findViewById<View>(R.id.bold_text).performClick()
        screen.dataBinding.checkBox.performClick()
        screen.findViewById<View>(R.id.delete).performClick()
        AppHost.idle(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(2)
        // Both results go at the backend; the original stays on the screen.
        assertEquals(setOf("9-0", "9-1"), server.tasks.getValue("9").deletedSons)
        assertEquals(listOf(origin), screen.resultAdapter.getDatas().map { it.originPicUrl })
    }

    @Test
    fun motionResultsGetMoreSendsAnUnpaidUserToSubscribe() {
        AppHost.deviceLogin()
        // The home page's batch menu request hands the motion video entry on to its result page.
        HomeMultiplyViewModel().getBatchMenList(arrayListOf(2, 7, 100006, 100008))
        AppHost.idle(1)
        val origin = server.baseUrl + "/files/still.png"
        val picture = ImageInfoBean(id = "8", pictureId = "8", pictureNo = "P8", aiType = 100008, status = 2, originPicUrl = origin, enhancePicUrl = origin)
        val screen = AppHost.run(Intent(AppHost.app, SoraResultActivity::class.java).putExtra("jump_data", picture), 2).first().activity
        AppHost.startedScreens()
        screen.findViewById<View>(R.id.button).performClick()
        AppHost.idle(1)
        // The drawer's coins button asks the gate for one more video.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cbv).performClick()
        AppHost.idle(2)
        assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
    }
}
