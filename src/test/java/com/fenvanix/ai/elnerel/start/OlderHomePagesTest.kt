/*
 * The older home generation's pages, hosted as a screen's pager would host them, with the backend
 * stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.start

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.activity.TaskProcessingActivity
import com.fenvanix.ai.elnerel.ui.fragment.BannerImageFragment
import com.fenvanix.ai.elnerel.ui.fragment.MineFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

@RunWith(RobolectricTestRunner::class)
class OlderHomePagesTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun profilePageListsTheUsersHistory() {
        AppHost.deviceLogin()
        // The history record is created through the app's own HTTP client before the page is
        // hosted, so the page's first load already finds it; the uploaded picture's returned url
        // is the enhance request's only origin picture.
        runBlocking {
            val url = RxHttp.postForm("/api/v2/s3/uploadPic").addFile("file", AppHost.photo(Color.GRAY))
                .toAwaitResponse<String>().await()
            RxHttp.postJson("/api/v2/historypicture/enhance").add("aiId", "11").add("aiType", 1)
                .add("originPicUrls", listOf(url)).toAwaitResponse<CreateTaskResultBean>().await()
        }
        val page = AppHost.hosted(MineFragment())
        val binding = page.dataBinding
        // Polls the main looper for up to 10 turns of app time until the served history reaches
        // the list.
        assertTrue(AppHost.idleUntil(10) { binding.recyclerView.adapter?.itemCount == 1 })
        assertEquals(View.VISIBLE, binding.llHistoryRecode.visibility)
        assertEquals(View.GONE, binding.tvNoRecode.visibility)
    }

    /** A picture page on the task screen steps its batch preview on and drops the picture it shows. */
    @Test
    fun pictureButtonsStepAndDeleteTheTaskScreensBatch() {
        // Three batch pictures give preview indices 0 to 2.
        val intent = Intent(AppHost.app, TaskProcessingActivity::class.java)
            .putExtra("jump_data", EnhanceInfoBean(aiType = 1, title = "Enhance"))
            .putExtra("jump_boolean", true)
            .putStringArrayListExtra("jump_batch_url", arrayListOf("a.png", "b.png", "c.png"))
        // The activity is fully set up first because the page reports its taps to this screen.
        val screen = Robolectric.buildActivity(TaskProcessingActivity::class.java, intent).setup().get()
        val page = BannerImageFragment.newInstance("a.png")
        // The page is committed now so its binding exists before the first click.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // A click reaches the page on the main looper's next turn; a second passes between taps.
        fun click(view: View) = view.performClick().also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
        click(page.dataBinding.ivPre)
        // The preview already stands on the first picture, so stepping back leaves it at 0.
        assertEquals(0, screen.previewIndex)
        repeat(3) { click(page.dataBinding.ivNext) }
        // Three steps from 0 stop at 2, the last of the three pictures: the index stays there and
        // does not wrap.
        assertEquals(2, screen.previewIndex)
        click(page.dataBinding.ivDelete)
        // Deleting at index 2 drops c.png, the picture shown.
        assertEquals(listOf("a.png", "b.png"), screen.enhanceImageList.map { it.originPicUrl })
        // The index then moves back to 1, the new last picture.
        assertEquals(1, screen.previewIndex)
    }
}
