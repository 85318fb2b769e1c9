/*
 * Copies task state captured at construction into an Intent on each call, and always sets
 * jump_bean to an explicit null.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import android.os.Parcelable
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

/** 写入任务相关的 extras，数据对象为空。 */
class TaskJumpExtras(
    private val boolean: Boolean,
    private val enhanceInfoBean: EnhanceInfoBean?,
    private val taskId: String?,
    private val requestTime: Long?,
    private val id: String?,
    private val imageList: ArrayList<out Parcelable>?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_boolean", boolean)
        intent.putExtra("jump_data", enhanceInfoBean)
        intent.putExtra("jump_task_id", taskId)
        // requestTime is Long?, so it is stored as a boxed Long and may be null.
        intent.putExtra("jump_request_time", requestTime)
        intent.putExtra("jump_bean", null as Parcelable?)
        intent.putExtra("jump_id", id)
        // The image list is stored as a Parcelable list; a null list becomes a null extra.
        intent.putParcelableArrayListExtra("jump_list", imageList)
    }
}
