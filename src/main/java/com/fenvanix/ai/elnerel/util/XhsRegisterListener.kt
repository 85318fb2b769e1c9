/*
 * Handles the Xhs SDK's registration result. On success it builds a note from name, imgUrl and
 * string resources, shares it from activity and sets the result callback. On error it only logs,
 * and nothing is shared.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import com.fenvanix.ai.elnerel.R
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsNote

class XhsRegisterListener(
    private val imgUrl: String,
    private val activity: Activity,
    private val name: String
) : XhsShareRegisterCallback {

    override fun onError(errorCode: Int, errorMessage: String, error: Exception?) {
        AppLogger.log(
            "小红书",
            ("onError: 注册失败！errorCode: " + errorCode + " errorMessage: " + errorMessage)
                    + " exception: " + error
        )
    }

    override fun onSuccess() {
        AppLogger.log("小红书", "onSuccess: 注册成功！,url为:$imgUrl")

        val notePoint = XhsNote()
        notePoint.setTitle("ElneRel $name") //设置标题
        // The body is the first share text, a newline, then the second share text directly
        // followed by the tag text.
        notePoint.setContent(
            activity.getString(R.string.filter_share_text_0) + "\n"
                    + activity.getString(R.string.filter_share_text_1) + activity.getString(
                R.string.filter_share_tag_text
            )
        )
        val requestList: MutableList<XhsImageResourceBean?> = ArrayList<XhsImageResourceBean?>()
        // The note carries exactly one image, taken from imgUrl.
        val xhsImageResourceBean:XhsImageResourceBean = XhsImageResourceBean.fromUrl(imgUrl)
        requestList.add(xhsImageResourceBean)
        val xhsImageInfo = XhsImageInfo(requestList)
        notePoint.setImageInfo(xhsImageInfo)
        XhsShareSdk.shareNote(activity, notePoint)
        // ShareManager.clearShareCallback later sets this callback back to null.
        XhsShareSdk.setShareCallback(XhsShareResultCallback())
    }
}
