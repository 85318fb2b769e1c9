/*
 * Packs unrelated no-argument callbacks into one class. The kind field picks a branch of invoke,
 * and first and second carry that branch's captured values, each cast to the type that branch
 * expects. A wrong pairing of kind and captured types fails with ClassCastException when invoke
 * runs, not at construction. Every branch returns Unit, so it serves where a () -> Unit is asked for.
 */
package androidx.compose.runtime

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultActivity
import com.fenvanix.ai.elnerel.ui.activity.HDVideoIntroActivity
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.bean.VersionBean

/**
 * Kinds 5, 7, 9, 10, 13 and 15 each select a fixed branch; any other value does nothing.
 */
class SwitchingFunction0(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                val activity = first as EnhanceResultActivity
                val bean = second as EnhanceInfoBean
                // Logs a fixed tag and message before the task starts, with the second argument of
                // startEnhanceTask set to true.
                AppLogUtils.log(
                    "\u70b9\u6570\u5224\u65ad",
                    "\u8ba2\u9605\u540e\u70b9\u6570\u8db3\u591f\uff0c\u5f00\u59cb\u4efb\u52a1"
                )
                activity.startEnhanceTask(bean, true)
                Unit
            }

            7 -> {
                val activity = first as HDVideoIntroActivity
                val bean = second as EnhanceInfoBean
                AppIntentUtils.openAlbumSelect(activity, bean, false)
                Unit
            }

            9 -> {
                val bean = first as NanoSelectBean
                // Branches 9 and 10 behave the same way: both only clear localMedia and ignore
                // second.
                bean.localMedia = null
                Unit
            }

            10 -> {
                val bean = first as NanoSelectBean
                bean.localMedia = null
                Unit
            }

            13 -> {
                val finishActivity: Boolean? = false
                val activity = first as FragmentActivity
                val function = second as Function0<*>
                if (finishActivity == true) {
                    activity.finish()
                }
                // The captured function always runs, and its own return value is discarded in
                // favour of Unit.
                function.invoke()
                Unit
            }

            15 -> {
                val activity = first as Activity
                val linkurl = (second as VersionBean).linkurl
                // A null linkurl opens with an empty string.
                AppIntentUtils.openBrowser(activity, linkurl ?: "")
                Unit
            }

            else -> Unit
        }
    }
}
