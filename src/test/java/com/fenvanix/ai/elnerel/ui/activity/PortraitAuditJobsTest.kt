/*
 * The baby prediction from its photo screen, the portrait lab result, a yearbook result picture opening its
 * detail, the group photos result from the history and AI paint from a prompt, each run from its screen as the system starts it, with the backend stand-in on
 * 127.0.0.1, the older yearbook confirm screen's face, paywall and skin tone step, and the rules they rest on: the
 * prompt's limits and the face count that a picked photo must hold.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookConfirmBean
import com.fenvanix.ai.elnerel.bean.AiYearbookListBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookConfirmBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupPhotosAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoResultAdapter
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PortraitAuditJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** The device's user with a paid order on the stand-in, its member info stored where the use check reads it. */
    private fun payingUser() {
        AppHost.deviceLogin()
        backend.payingUser()
    }

    /** The baby photo screen for a two-parent style, with both parents picked and the create button tapped. */
    private fun babyPhotosSent(): PredictionBabyImageActivity {
        AppHost.allowPhotos()
        val style = EnhanceInfoBean(aiType = 47, algorithmId = 72, portraitStyleId = "B1", title = "Baby")
        val screen = AppHost.run(Intent(AppHost.app, PredictionBabyImageActivity::class.java).putExtra("jump_data", style), 2)
            .single().activity as PredictionBabyImageActivity
        // The picker hands one photo to each parent's slot.
        ImageSlotSelectCallback(1, screen).onResult(arrayListOf(AppHost.pickedPhoto("mother")))
        ImageSlotSelectCallback(2, screen).onResult(arrayListOf(AppHost.pickedPhoto("father")))
        screen.findViewById<View>(R.id.action_button).performClick()
        AppHost.idle(2)
        return screen
    }

    @Test
    fun babyPredictionFromBothParentsPhotosAndAGenderIsUploadedCreatedFollowedAndShown() {
        payingUser()
        val screen = babyPhotosSent()
        // The member starts at once: the gender choice shows; the user picks a boy and confirms.
        val gender = ShadowDialog.getLatestDialog()
        gender.findViewById<View>(R.id.main).performClick()
        gender.findViewById<View>(R.id.button).performClick()
        assertTrue(screen.isFinishing)
        val screens = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 40).map { it.activity }
        assertTrue("$screens", screens.first() is AiLabProcessActivity)
        val task = server.portraitTasks.values.single()
        assertEquals("B1", task.request.get("portraitStyleId").asString)
        assertEquals(EnumGenderType.GENDER_MALE.value, task.request.get("gender").asString)
        // Both photos reach the stand-in, the mother's first.
        assertEquals(2, task.origins.size)
        assertTrue(task.origins.all { it.startsWith(server.baseUrl) })
        // The stand-in names no algorithm for the style, so the finished task opens the detail screen.
        val detail = screens.last()
        assertTrue("$screens after ${task.polls} polls", detail is AiYearbookDetailActivity)
        // It shows the stand-in's two result pictures, the first one in front.
        assertEquals("1/2", detail.findViewById<TextView>(R.id.tv_current_pos).text.toString())
    }

    @Test
    fun babyPredictionForAnUnpaidUserOpensTheSubscriptionAndMakesNoTask() {
        AppHost.deviceLogin()
        babyPhotosSent()
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        assertTrue(server.portraitTasks.isEmpty())
    }

    @Test
    fun portraitLabResultFetchesTheFinishedTaskAndShowsItsPicture() {
        AppHost.deviceLogin()
        val photo = server.baseUrl + "/files/face.png"
        server.portraitTasks["9"] = BackendServer.Task("9", "T9", server.users.values.single().userId, JsonObject(), listOf(photo))
            .apply { polls = 1 }
        // A finished hug or baby task opens this screen with its id and style.
        val screen = AppHost.run(Intent(AppHost.app, AiLabResultActivity::class.java).putExtra("jump_id", "9")
            .putExtra("jump_data", EnhanceInfoBean(aiType = 47, algorithmId = 87, portraitStyleName = "Hug")), 2)
            .single().activity as AiLabResultActivity
        assertEquals(photo, screen.viewModel.getEnhancedPicUrl())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aTappedYearbookResultPictureOpensTheDetailOfItsTask() {
        AppHost.deviceLogin()
        val urls = listOf("a", "b").map { server.baseUrl + "/files/$it.png" }
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", server.users.values.single().userId, JsonObject(), urls)
            .apply { polls = 1 }
        // The finished task screen hands the polled result on whole, with no id beside it.
        val result = AiYearbookResultBean(portraitStyleTaskId = "7", status = 2,
            portraitStyleResPictures = urls.map { AiYearbookListBean(portraitStyleTaskId = "7", enhancePicUrl = it) })
        val screen = AppHost.run(Intent(AppHost.app, AiYearbookResultActivity::class.java).putExtra("jump_data", result), 2)
            .single().activity
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills the screen below its title, two pictures a row.
        AppHost.layOut(screen)
        assertEquals(1080, list.width)
        assertEquals(540, list.findViewHolderForAdapterPosition(1)!!.itemView.width)
        val adapter = list.adapter as AiPhotoResultAdapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        val detail = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        assertTrue("$detail", detail is AiYearbookDetailActivity)
        assertFalse(detail.isFinishing)
        // The detail fetched the task and stacks both of its pictures.
        assertEquals("1/2", detail.findViewById<TextView>(R.id.tv_current_pos).text.toString())
    }

    @Test
    fun groupPhotosResultFromTheHistoryStacksTheTasksPictures() {
        val urls = listOf("a", "b").map { server.baseUrl + "/files/$it.png" }
        // The history's group photo list hands the tapped task on as it holds it.
        val task = AiYearbookResultBean(portraitStyleTaskId = "5", status = 2, enhancePicUrlList = urls.toMutableList())
        val screen = AppHost.run(Intent(AppHost.app, AiGroupPhotosResultActivity::class.java)
            .putExtra("jump_data", task).putExtra("jump_position", 0), 1).single().activity
        assertFalse(screen.isFinishing)
        assertEquals(urls, (screen.findViewById<RecyclerView>(R.id.card_stack_view).adapter as AiGroupPhotosAdapter).spots)
    }

    @Test
    fun yearbookConfirmAsksForAFaceWithoutOnePicksTheDefaultFaceAndGoesOnToTheSkinToneOrTheSubscription() {
        AppHost.deviceLogin()
        fun confirm(style: EnhanceInfoBean) = AppHost.run(Intent(AppHost.app, AiYearbookConfirmActivity::class.java)
            .putExtra("jump_data", style), 2).single().activity as AiYearbookConfirmActivity
        // The user has no face model yet: generating opens the face creation first.
        val face = AppHost.tapOpens(confirm(EnhanceInfoBean(aiType = 47, portraitStyleId = "S1")).findViewById(R.id.btnContinue),
            FacialImageActivity::class.java)
        assertEquals(1, face.getIntExtra("jump_type", 0))
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", server.users.values.single().userId, JsonObject(),
            listOf(server.baseUrl + "/files/face.png"))
        // With a face model the screen picks it; the style is paid and the user is not, so the subscription opens.
        val paid = confirm(EnhanceInfoBean(aiType = 47, portraitStyleId = "S1", portraitStyleName = "Prom"))
        assertEquals("M1", paid.selectedModel?.portraitStyleModelId)
        paid.findViewById<View>(R.id.btnContinue).performClick()
        AppHost.idle(1)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        // A style with one free use a day: the screen shows the count and stops loading; that last use goes through
        // the purchase, as the route is written.
        val counted = confirm(EnhanceInfoBean(aiType = 47, portraitStyleId = "404"))
        val binding = counted.dataBinding as ActivityAiYearbookConfirmBinding
        assertEquals(String.format(counted.getString(R.string.photo_tips_1), "1"), binding.tvTips.text.toString())
        assertEquals(View.GONE, binding.cbLoading.visibility)
        counted.findViewById<View>(R.id.btnContinue).performClick()
        AppHost.idle(1)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        // A free style loads the faces again and goes on to the skin tone step with them and the chosen one.
        confirm(EnhanceInfoBean(aiType = 47, portraitStyleId = "S2", vipOnly = 0)).findViewById<View>(R.id.btnContinue).performClick()
        AppHost.idle(2)
        val skinTone = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(SkinToneActivity::class.java.name, skinTone.component!!.className)
        @Suppress("DEPRECATION")
        val handedOn = skinTone.getParcelableExtra<AiYearbookConfirmBean>("jump_data")!!
        assertEquals("M1", handedOn.portraitStyleModelId)
        assertEquals(listOf("M1"), handedOn.aiYearbookModelBean!!.map { it.portraitStyleModelId })
        assertTrue(server.portraitTasks.isEmpty())
    }

    /** The AI paint screen as the home opens it. */
    private fun paintScreen() = AppHost.run(Intent(AppHost.app, AiPaintActivity::class.java)
        .putExtra("jump_ai_type", "33").putExtra("jump_title", "Paint"), 2).single().activity

    @Test
    fun aiPaintOnAFreeFirstUseCreatesTheTaskFromThePromptAndTheChosenStyleFollowsItAndShowsThePicture() {
        AppHost.deviceLogin()
        // The service lets each tool's first use go without an ad.
        AppLocalDataUtils.saveSystemInfo(NewSystemInfoBean(firstTimeFreeAds = 1))
        try {
            val paint = paintScreen()
            // A tapped style (the catalog's second, "anime") is the one that the task is asked with.
            val styles = paint.findViewById<RecyclerView>(R.id.recycler_view)
            AppHost.layOutList(styles)
            styles.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_item).performClick()
            paint.findViewById<EditText>(R.id.et_content).setText("a red apple on a table")
            paint.findViewById<View>(R.id.ll_submit).performClick()
            AppHost.idle(1)
            val result = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).single().activity
            val picture = result.findViewById<View>(R.id.rl_image)
            AppHost.idleUntil(30) { picture.visibility == View.VISIBLE }
            val task = server.tasks.values.single()
            assertEquals("a red apple on a table", task.request.get("describeMsg").asString)
            assertEquals("33", task.request.get("aiType").asString)
            assertEquals("anime", task.request.get("subType").asString)
            assertEquals("after ${task.polls} polls: " + AppHost.capture(result, null).texts, View.VISIBLE, picture.visibility)
            assertEquals("a red apple on a table", result.findViewById<TextView>(R.id.tv_content).text.toString())
        } finally {
            AppLocalDataUtils.saveSystemInfo(NewSystemInfoBean())
        }
    }

    @Test
    fun aiPaintPromptKeepsTwoThousandCharactersDropsALeadingSpaceAndCannotBeSentEmpty() {
        AppHost.deviceLogin()
        val paint = paintScreen()
        val prompt = paint.findViewById<EditText>(R.id.et_content)
        val submit = paint.findViewById<View>(R.id.ll_submit)
        prompt.setText("a".repeat(2001))
        assertEquals(2000, prompt.text.length)
        assertTrue(submit.isClickable)
        prompt.setText(" a cat")
        assertEquals("", prompt.text.toString())
        assertFalse(submit.isClickable)
        submit.performClick()
        AppHost.idle(1)
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    fun aPickedPhotoMustHoldTheFaceCountThatItsToolAsks() {
        // One face for a single portrait, at least one for the hug, two for a couple, at least two for a group.
        val rules = mapOf(
            EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value to listOf(false, true, false),
            EnumAIFunType.AI_FUN_TYPE_ONE_MORE_FACIAL.value to listOf(false, true, true),
            EnumAIFunType.AI_FUN_TYPE_TWO_FACIAL.value to listOf(false, false, true),
            EnumAIFunType.AI_FUN_NO_FACE.value to listOf(true, false, false),
        )
        for ((funType, allowed) in rules) {
            assertEquals("$funType", allowed, (0..2).map { ImageSelectUtils.isFaceCountMatch(funType, it) })
        }
    }

    /** The gender sheet's girl, tapped after the boy, is the gender that the baby's task is opened with. */
    @Test
    fun babyGenderSheetTakesTheGirlTappedAfterTheBoy() {
        payingUser()
        val screen = babyPhotosSent()
        val gender = ShadowDialog.getLatestDialog()
        // The boy's option, then the girl's (the sheet's compat view).
        gender.findViewById<View>(R.id.main).performClick()
        gender.findViewById<View>(R.id.compat).performClick()
        gender.findViewById<View>(R.id.button).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(EnumGenderType.GENDER_FEMALE.value, shadowOf(AppHost.app).nextStartedActivity.getStringExtra("jump_gender_type"))
    }
}
