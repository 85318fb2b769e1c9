/*
 * The older portrait screens that no current screen opens, each started as the system would start it, with the
 * backend stand-in on 127.0.0.1: the baby prediction's gender step, the group photos task screen and its polled
 * results; and the portrait task's retry codes on its processing screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Drives older portrait screens under Robolectric against the backend rule's local server and
 * checks what each screen hands on, shows or asks the server to do. Each test opens a screen with
 * AppHost.run and then either taps its views or sets its view model's polled value directly. It
 * then asserts on the next started intent, on view visibility, or on the tasks and poll counters
 * the server records. The portrait task test first logs the device in and seeds a model, so that
 * opening the processing screen creates a task whose retries can be traced.
 */
@RunWith(RobolectricTestRunner::class)
class PortraitOlderChainJobsTest {

    @get:Rule val backend = BackendRule()
    /**
     * A getter, not a stored value, so each use reads the rule's server when the test runs rather
     * than when the class is built.
     */
    private val server get() = backend.server

    @Test
    fun babyGenderStepHandsTheChosenGenderAndBothParentsToTheProcessing() {
        val mother = server.baseUrl + "/files/mother.png"
        val father = server.baseUrl + "/files/father.png"
        val screen = AppHost.run(Intent(AppHost.app, PredictionBabyGenderActivity::class.java)
            .putExtra("jump_data", HomeListBean(aiType = 70, id = "C1", title = "Baby", vipOnly = 0, freeLimitType = 0))
            .putExtra("jump_left_url", mother).putExtra("jump_right_url", father), 1).single().activity
        // The female choice must be made before predicting; the gender extra asserted below comes
        // only from this tap.
        screen.findViewById<View>(R.id.ll_female).performClick()
        val process = AppHost.tapOpens(screen.findViewById(R.id.tv_predict), PredictionBabyProcessActivity::class.java)
        assertEquals(EnumGenderType.GENDER_FEMALE.value, process.getStringExtra("jump_gender_type"))
        assertEquals(listOf(mother, father), listOf(process.getStringExtra("jump_left_url"), process.getStringExtra("jump_right_url")))
        // Handing on to the processing screen also closes the gender step.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun groupPhotosTaskScreenOpensOnItsLoadingAndItsButtonCloses() {
        val screen = AppHost.run(Intent(AppHost.app, AiGroupPhotosTaskActivity::class.java), 1).single().activity
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rl_loading).visibility)
        screen.findViewById<View>(R.id.ll_btn).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun groupPhotosTaskScreenShowsAPolledFailureAndOpensAFinishedResult() {
        val screen = AppHost.run(Intent(AppHost.app, AiGroupPhotosTaskActivity::class.java), 1).single().activity as AiGroupPhotosTaskActivity
        // LiveData's setValue on the main thread calls active observers at once, so the error view
        // can be checked with no idling; status 1 with error code -76 shows the model-failed note.
        screen.getViewModel().loopCreateResult.value = AiYearbookResultBean(status = 1, errorCode = -76)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rl_error).visibility)
        assertEquals(screen.getString(R.string.ai_photo_model_failed_note), screen.findViewById<TextView>(R.id.tv_failed_title).text.toString())
        // Status 2 counts as finished: the screen starts the yearbook result screen, read back as
        // the app's next started activity.
        screen.getViewModel().loopCreateResult.value = AiYearbookResultBean(status = 2)
        assertEquals(AiYearbookResultActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
    }

    @Test
    fun portraitTaskServiceFailuresRetryTheTaskAndANetworkFailureCreatesItAgain() {
        AppHost.deviceLogin()
        server.uploads["notes.txt"] = BackendServer.Upload("no picture".toByteArray(), "text/plain")
        // users.values.single() needs exactly one user, which deviceLogin provides; the model's
        // only origin is the text upload above.
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", server.users.values.single().userId, JsonObject(),
            listOf(server.baseUrl + "/files/notes.txt"))
        val screen = AppHost.run(Intent(AppHost.app, AiLabProcessActivity::class.java)
            .putExtra("jump_data", EnhanceInfoBean(aiType = 47, portraitStyleId = "S1"))
            .putExtra("jump_portrait_styleId", "M1"), 30).single().activity as AiLabProcessActivity
        // single() also asserts that opening the screen created exactly one portrait task.
        val task = server.portraitTasks.values.single()
        // 999 and 1999 are the service's own failures: the button offers a retry, which asks the service to run the task again.
        for (code in listOf(999, 1999)) {
            screen.showError(code, "test")
            assertTrue(screen.canRetry)
            // Resetting to 100 before each tap means the assertion below passes only if that retry
            // lowered the poll count.
            task.polls = 100
            screen.findViewById<View>(R.id.first_button).performClick()
            AppHost.idle(1)
            assertTrue("$code: ${task.polls} polls", task.polls < 100)
            // Still one task, so a service-failure retry reuses the existing task instead of
            // creating another.
            assertEquals(1, server.portraitTasks.size)
        }
        // -100, the network's failure, starts over: the task is created again.
        screen.showError(-100, "test")
        assertTrue(screen.canRetry)
        screen.findViewById<View>(R.id.first_button).performClick()
        AppHost.idle(2)
        // Two tasks show that the network-failure retry created a new one alongside the first.
        assertEquals(2, server.portraitTasks.size)
        assertFalse(screen.isFinishing)
    }
}
