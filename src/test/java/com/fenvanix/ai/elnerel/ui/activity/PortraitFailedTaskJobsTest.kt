/*
 * What each portrait screen does with a task that the service fails, run from the screen as the system starts it,
 * with the backend stand-in on 127.0.0.1: a task made from a file that is no picture fails on its quality (1011);
 * the yearbook record retries such a task.
 * And the image-and-prompt video's rules before any task: a photo first, then a prompt of at most 150 characters.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.ui.fragment.AiYearbookRecodeFragment
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Each screen is started through AppHost with a number of seconds, which is how long the test lets
 * the screen's background work and polls run.
 */
@RunWith(RobolectricTestRunner::class)
class PortraitFailedTaskJobsTest {

    @get:Rule val backend = BackendRule()
    /**
     * This is a getter, so every use reads the rule's current server instead of a copy captured
     * when the class was built.
     */
    private val server get() = backend.server

    /** The device's user id, and a file of the stand-in that is no picture, by its URL. */
    private fun userWithANoPictureFile(): Pair<String, String> {
        // The login has to come first, because the single() call below fails unless exactly one
        // user is stored.
        AppHost.deviceLogin()
        server.uploads["notes.txt"] = BackendServer.Upload("no picture".toByteArray(), "text/plain")
        // The user id comes first in the pair and the file URL second; the tests destructure it in
        // that order.
        return server.users.values.single().userId to server.baseUrl + "/files/notes.txt"
    }

    /** The processing screen as the confirm screen opens it, on the style and the chosen face model [modelId]. */
    private fun portraitTaskFromModel(modelId: String, seconds: Int) = AppHost.run(Intent(AppHost.app, AiLabProcessActivity::class.java)
        .putExtra("jump_data", EnhanceInfoBean(aiType = 47, portraitStyleId = "S1"))
        .putExtra("jump_portrait_styleId", modelId), seconds).single().activity

    @Test
    fun portraitTaskFromAFaceModelThatIsRefusedOrFailsOnItsPhotoShowsTheErrorAndItsButtonLeavesWithoutRetrying() {
        val (user, notes) = userWithANoPictureFile()
        // A model that the backend no longer holds: the task is refused at its creation.
        val refused = portraitTaskFromModel("gone", 3)
        // No task is stored at all, so the refusal happened before any task was created.
        assertTrue(server.portraitTasks.isEmpty())
        assertEquals(refused.getString(R.string.app_139), refused.findViewById<TextView>(R.id.first_text_view).text.toString())
        // The face model is owned by this user, and its only photo is the text file, so a task
        // built from it fails on its picture.
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", user, JsonObject(), listOf(notes))
        // Thirty seconds gives the poll time to reach the failed state.
        val screen = portraitTaskFromModel("M1", 30)
        // single() also confirms that the refused attempt above left no task behind.
        val task = server.portraitTasks.values.single()
        assertEquals("M1", task.request.get("portraitStyleModelId").asString)
        // The poll count in the message shows how far the task got if this assertion fails.
        assertEquals("after ${task.polls} polls", screen.getString(R.string.app_139),
            screen.findViewById<TextView>(R.id.first_text_view).text.toString())
        // Neither failure is one that a retry mends: the button closes the screen.
        for (failed in listOf(refused, screen)) {
            failed.findViewById<View>(R.id.first_button).performClick()
            AppHost.idle(1)
            assertTrue(failed.isFinishing)
        }
        // There is still only one task after both buttons were tapped, so neither tap created a
        // new one.
        assertEquals(1, server.portraitTasks.size)
    }

    @Test
    fun yearbookRecordListsTheUsersTasksRetriesTheFailedOneAndDeletesTheOneConfirmed() {
        val (user, notes) = userWithANoPictureFile()
        // Task 7 has a picture result and task 8 has the text file; both start with polls set to
        // 1.
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", user, JsonObject(), listOf(server.baseUrl + "/files/face.png")).apply { polls = 1 }
        server.portraitTasks["8"] = BackendServer.Task("8", "T8", user, JsonObject(), listOf(notes)).apply { polls = 1 }
        // The cast gives access to supportFragmentManager, where the record fragment holding the
        // list adapter is found.
        val screen = AppHost.run(Intent(AppHost.app, AiYearbookRecodeActivity::class.java), 2).single().activity as FragmentActivity
        // single() fails the test if the screen holds no record fragment or more than one.
        val records = screen.supportFragmentManager.fragments.filterIsInstance<AiYearbookRecodeFragment>().single().adapter
        // The newest first: the failed task, then the finished one.
        assertEquals(listOf("8" to EnumProcessState.PROCESS_FAILED.value, "7" to EnumProcessState.PROCESS_SUCCESS.value),
            records.data.map { it.portraitStyleTaskId to it.status })
        // !! fails the test at once if the adapter has no child-click listener set.
        val clicks = records.getOnItemChildClickListener()!!
        // Position 0 is task 8, the failed one, according to the order asserted just above.
        clicks.onItemChildClick(records, View(screen).apply { id = R.id.llTryAgain }, 0)
        AppHost.idle(1)
        assertEquals(0, server.portraitTasks.getValue("8").polls)
        assertEquals(EnumProcessState.PROCESS_LOADING.value, records.data[0].status)
        // Position 1 is the finished task 7; deleting it first opens a confirmation dialog, which
        // is accepted below.
        clicks.onItemChildClick(records, View(screen).apply { id = R.id.btn_delete }, 1)
        AppHost.idle(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(1)
        // Task 7 is removed both on the server and from the adapter's list.
        assertEquals(listOf("8"), server.portraitTasks.keys.toList())
        assertEquals(listOf("8"), records.data.map { it.portraitStyleTaskId })
    }

    @Test
    fun aiPhotoTaskThatFailsOnItsPhotosSaysSoAndItsRetryStartsOverAtTheSetPage() {
        val (_, notes) = userWithANoPictureFile()
        // The no-picture file's URL is passed in both the first and the third argument of the one
        // upload entry.
        val uploaded = arrayListOf(UploadImageBean(notes, "", notes, 1, 0, "", 4, 0L, 0L, 0))
        // Thirty-five seconds gives the processing screen time to create the task and poll it to
        // failure.
        val screen = AppHost.run(Intent(AppHost.app, AiPhotoProcessingActivity::class.java)
            .putExtra("jump_data", uploaded).putExtra("jump_type", "1"), 35).single().activity
        val task = server.portraitTasks.values.single()
        // Not a service failure (999, 1999): the photos' failure text, and the task is kept for deletion.
        assertEquals("after ${task.polls} polls", screen.getString(R.string.ai_photo_deal_failed_4),
            screen.findViewById<TextView>(R.id.tv_failed).text.toString())
        // The button reads as a retry, yet tapping it below moves to the set page instead of
        // polling again.
        assertEquals(screen.getString(R.string.ai_photo_deal_retry), screen.findViewById<TextView>(R.id.tv_btn).text.toString())
        screen.findViewById<View>(R.id.ll_btn).performClick()
        AppHost.idle(1)
        assertEquals(AiPhotoSetActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        // The failed task remains on the server, since leaving the screen does not delete it.
        assertEquals(1, server.portraitTasks.size)
    }

    @Test
    fun babyPredictionThatFailsOnAParentsPhotoSaysWhyAndItsRetryCreatesTheTaskAgain() {
        val (_, notes) = userWithANoPictureFile()
        // The left parent's photo is a picture and the right parent's is the text file, so the
        // task fails on that second photo.
        val screen = AppHost.run(Intent(AppHost.app, PredictionBabyProcessActivity::class.java)
            .putExtra("jump_data", HomeListBean(aiType = 70, id = "C1", title = "Baby"))
            .putExtra("jump_left_url", server.baseUrl + "/files/mother.png")
            .putExtra("jump_right_url", notes)
            .putExtra("jump_gender_type", "male"), 12).single().activity
        // The dialog can appear after the first twelve seconds, so the test idles up to twenty
        // more while waiting for it.
        assertTrue(AppHost.idleUntil(20) { ShadowDialog.getLatestDialog() is AlertDialog })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.task_failed_no_sky), shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(2)
        // Two tasks now exist, the first one and the one created again by the dialog's positive
        // button.
        assertEquals(2, server.tasks.size)
        // Both tasks end with the text file, so the retry reuses the same parent photos.
        assertTrue(server.tasks.values.all { it.origins.last() == notes })
    }

    @Test
    fun aiPaintResultOfAFailedTaskShowsTheTasksErrorInPlaceOfThePicture() {
        val (user, notes) = userWithANoPictureFile()
        // The request holds only the paint fields that the result screen reads back.
        val request = JsonObject().apply { addProperty("aiType", 33); addProperty("describeMsg", "a red apple") }
        // The key "5" has to match the jump_id the screen is opened with below, because the screen
        // fetches the task by that id.
        server.tasks["5"] = BackendServer.Task("5", "P5", user, request, listOf(notes)).apply { polls = 1 }
        // The history opens a paint task by its picture id.
        val screen = AppHost.run(Intent(AppHost.app, AiPaintResultActivity::class.java).putExtra("jump_id", "5")
            .putExtra("jump_data", "a red apple").putExtra("jump_ai_type", "33"), 3).single().activity
        // The failure panel is shown in place of the picture, and the picture is hidden.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rl_failed).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rl_image).visibility)
        assertEquals(screen.getString(R.string.task_failed_no_sky), screen.findViewById<TextView>(R.id.tv_error_msg).text.toString())
    }

    @Test
    fun valentineGenerateAsksForThePhotoFirstThenAPromptThatKeepsAHundredAndFiftyCharacters() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        // The same portrait style id "403" is passed both in the bean and as its own extra.
        val style = EnhanceInfoBean(aiType = 47, styleId = "10032", portraitStyleId = "403", title = "Valentine")
        val screen = AppHost.run(Intent(AppHost.app, AiValentineActivity::class.java).putExtra("jump_data", style)
            .putExtra("jump_portrait_styleId", "403"), 2).first().activity
        // Only toasts whose custom view has a toastContent text are read; mapNotNull drops any
        // others.
        fun toasts() = shadowOf(AppHost.app).shownToasts.mapNotNull { it.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString() }
        val generate = screen.findViewById<View>(R.id.generate_video_button)
        generate.performClick()
        AppHost.idle(1)
        // With no photo picked, the single toast asks for an image and no editor opens.
        assertEquals(listOf(screen.getString(R.string.string_choose_image_tips)), toasts())
        // The picker hands back a photo; the prompt editor opens after it and is left without a prompt.
        AppHost.pick(AppHost.pickedPhoto("couple")) { screen.findViewById<View>(R.id.relativeLayout1).performClick() }
        AppHost.idle(1)
        // The editor that opened after the pick is kept so the test can tell whether generate
        // opens a different one.
        val firstEditor = ShadowDialog.getLatestDialog()
        generate.performClick()
        AppHost.idle(1)
        // An empty prompt only raises the edit hint, and the tap opens the editor again.
        assertEquals(screen.getString(R.string.string_edit_tips), toasts().last())
        val editor = ShadowDialog.getLatestDialog()
        // The identity check proves this is a new dialog instance, not the first editor still
        // showing.
        assertTrue(editor !== firstEditor)
        val prompt = editor.findViewById<EditText>(R.id.edit_textView)
        prompt.setText("a".repeat(151))
        // Typing 151 characters keeps 150, and the counter shows it is full.
        assertEquals(150, prompt.text.length)
        assertEquals("150/150", editor.findViewById<TextView>(R.id.text_count).text.toString())
        // Neither tap started a screen or created a portrait task.
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity)
        assertTrue(server.portraitTasks.isEmpty())
    }

    /** The paint result's retry of a task that failed starts it over: the failure gives way to the creating state. */
    @Test
    fun aiPaintResultRetryOfAFailedTaskStartsItOver() {
        val (user, notes) = userWithANoPictureFile()
        val request = JsonObject().apply { addProperty("aiType", 33); addProperty("describeMsg", "a red apple") }
        server.tasks["5"] = BackendServer.Task("5", "P5", user, request, listOf(notes)).apply { polls = 1 }
        val screen = AppHost.run(Intent(AppHost.app, AiPaintResultActivity::class.java).putExtra("jump_id", "5")
            .putExtra("jump_data", "a red apple").putExtra("jump_ai_type", "33"), 3).single().activity
        // The same failed task 5 is set up as in the test above, and retry is tapped on its
        // failure panel.
        screen.findViewById<View>(R.id.tv_retry).performClick()
        AppHost.idle(2)
        // The failure panel is hidden and the creating panel is shown in its place, so the retry
        // has begun.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rl_failed).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rl_create_ing).visibility)
    }
}
