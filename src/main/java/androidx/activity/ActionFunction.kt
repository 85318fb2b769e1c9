/*
 * Runs one of three view actions when invoked, chosen by kind, with t, u and v cast to the types
 * that branch expects. Kind 0 detaches the scroll, layout and attach listeners from view. Kind 1
 * hides an ImageSelectView's permission prompt, opens the image picker when a launcher exists, and
 * requests image permission when the adapter holds no items. Any other kind reports a button click
 * on a MoreResultView and opens a web page for a figurine link.
 */
package androidx.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.permission.base.IPermission
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.ui.adapter.ImageSelectAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.fenvanix.ai.elnerel.view.result.MoreResultView
import com.fenvanix.libMvvm.common.setGone

/**
 * action function
 * @property view View
 * @property t 参数1
 * @property u 参数2
 * @property v 参数3
 * @property kind 分支标识
 */
class ActionFunction(
    val view: View,
    val t: Any?,
    val u: Any?,
    val v: Any?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val scrollListener = t as ScrollVisibilityListener
                val layoutListener = u as VisibleRectLayoutListener
                // Each listener is removed from where this branch expects it: the scroll listener
                // from the view tree observer, the layout and attach listeners from the view
                // itself.
                val attachListener = v as View.OnAttachStateChangeListener
                // 移除滚动监听
                view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                // 移除布局监听
                view.removeOnLayoutChangeListener(layoutListener)
                view.removeOnAttachStateChangeListener(attachListener)
            }
            1 -> {
                val imageSelectView = view as ImageSelectView
                val adapter = t as ImageSelectAdapter
                val activity = u as FragmentActivity
                val permission = v as IPermission

                imageSelectView.mDataBind.llPermission.setGone()
                val launcher = imageSelectView.activityLauncher
                // With no launcher the picker is skipped, but the empty-adapter check below still
                // runs.
                if (launcher != null) {
                    imageSelectView.imageSelectCallback?.onSelectStart()
                    val intent = Intent("android.intent.action.GET_CONTENT")
                    intent.type = "image/*"
                    launcher.launch(intent)
                }
                // An empty adapter triggers the report event and the permission request whether
                // or not the picker was launched.
                if (adapter.data.isEmpty()) {
                    ReportUtils.reportEvent("iti_album")
                    imageSelectView.checkPermission(activity, adapter, permission)
                }
            }
            else -> {
                val resultView = view as MoreResultView
                val activity = t as FragmentActivity
                val linkBean = u as FigurineLinkBean
                val imageInfo = v as ImageInfoBean

                resultView.reportButtonClick()
                // A null link becomes an empty string, so openH5Page is always called.
                val link = linkBean.link ?: ""
                AppIntentUtils.openH5Page(activity, link, imageInfo, null)
            }
        }
    }
}
