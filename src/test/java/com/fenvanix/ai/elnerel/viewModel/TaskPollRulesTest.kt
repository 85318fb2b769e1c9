/*
 * The task screen's poll answer: a finished picture is kept, and the time its polls took is handed on.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.os.Looper
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskPollRulesTest {

    /** A running answer shows, the finished one records its time, and a later answer leaves the finished picture. */
    @Test
    fun aFinishedPictureStaysAndRecordsItsTime() {
        val viewModel = TaskProcessingViewModel()
        val answer = ImageTaskStatusCallback(viewModel, System.currentTimeMillis() - 1500, 0)
        fun poll(state: EnumProcessState) {
            answer(ImageInfoBean(status = state.value))
            shadowOf(Looper.getMainLooper()).idle()
        }
        poll(EnumProcessState.PROCESS_LOADING)
        assertEquals(EnumProcessState.PROCESS_LOADING.value, viewModel.imageTaskResult.value?.status)
        assertNull(viewModel.filterLoopResult.value)
        poll(EnumProcessState.PROCESS_SUCCESS)
        assertTrue(viewModel.filterLoopResult.value!! >= 1500)
        poll(EnumProcessState.PROCESS_LOADING)
        assertEquals(EnumProcessState.PROCESS_SUCCESS.value, viewModel.imageTaskResult.value?.status)
    }
}
