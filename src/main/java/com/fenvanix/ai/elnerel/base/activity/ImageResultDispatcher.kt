/*
 * One-argument callback that reads its argument as an Int preview type and opens a preview on the
 * activity. It calls showImagePreview with the dialog flag when isVip is true, and otherwise calls
 * showYearbookPreview with the yearbook result; a null isVip counts as false.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.view.View
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

class ImageResultDispatcher(
    private val isVip: Boolean?,
    private val activity: BaseResultActivity<*, *>,
    private val view: View?,
    private val imageInfo: ImageInfoBean?,
    private val dialogFlag: Boolean?,
    private val yearbookResult: AiYearbookResultBean?
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        val previewType = param as Int
        if (isVip == true) {
            activity.showImagePreview(view, previewType, imageInfo, dialogFlag)
        } else {
            activity.showYearbookPreview(view, previewType, imageInfo, yearbookResult)
        }
    }
}
