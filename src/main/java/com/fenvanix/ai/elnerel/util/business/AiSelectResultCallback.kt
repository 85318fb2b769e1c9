/*
 * Routes the picker's first picked item to a feature screen chosen by aiType, then posts an event
 * and may finish the host activity. onResult returns early on a null or empty list, so no report,
 * navigation, event or finish happens. Otherwise it logs two report events, picks a path and takes
 * exactly one navigation branch. After that it posts MessageEvent(52, 0, null) and finishes if
 * isClose is set. HomeBeanUrlExtrasWriter fills the intent for the crop screen.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.activity.AiFilterCropActivity
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

internal class AiSelectResultCallback(
    private val activity: FragmentActivity,
    private val aiType: Int,
    private val bean: HomeListBean,
    private val isClose: Boolean,
    private val cancelClose: Boolean?
) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
        // A null cancelClose counts as false. For example, isClose=true with cancelClose=null
        // leaves the activity open on cancel.
        if (isClose && cancelClose == true) {
            activity.finish()
        }
    }

    override fun onResult(
        result: ArrayList<LocalMedia>?
    ) {
        if (result.isNullOrEmpty()) return

        ReportHelper.reportEvent(activity, "photoconfirm_$aiType")
        ReportHelper.reportEvent(activity, "photoconfirm_all")
        val media = result[0]
        val isOriginal = media.isOriginal
        // compressPath wins when it is non-null and non-empty; otherwise realPath is used.
        val path = if (TextUtils.isEmpty(media.compressPath)) {
            media.realPath
        } else {
            media.compressPath
        }

        when {
            // These AI types take the picked media itself rather than its path
            bean.aiType == 62 || bean.aiType == 100621 -> {
                AppNavigator.openAiFaceProcess(activity, media, bean)
            }

            // From here on, the branches test the aiType field, while the first branch reads
            // bean.aiType directly. When AiSelectLambda resolves a null bean.aiType to 1, that
            // value matches none of these branches and lands in else.
            aiType == 27 -> {
                AppNavigator.openAiEraser(activity, path, bean)
            }

            aiType == 59 -> {
                AppNavigator.openOutPaintingWithRecord(activity, path, bean)
            }

            // The crop screen receives the bean and the path as intent extras written by
            // HomeBeanUrlExtrasWriter.
            aiType == 100001 -> {
                AppNavigator.openActivity(
                    activity,
                    AiFilterCropActivity::class.java,
                    HomeBeanUrlExtrasWriter(bean, path)
                )
            }

            else -> {
                // Batch screens are reachable only when the first pick is the original; otherwise the single
                // path always goes to openUrlProcess with false.
                if (isOriginal) {
                    when {
                        // bean.aiType -4 is checked before the list size, so it gets the whole
                        // result list even for a single item.
                        bean.aiType == -4 -> AppNavigator.openBatchImage(activity, bean, result)
                        // Two or more items, with an original first pick, go to batch processing
                        // with the full list.
                        result.size > 1 -> AppNavigator.openBatchTaskProcessing(
                            activity,
                            bean,
                            1,
                            result
                        )

                        else -> AppNavigator.openUrlProcess(activity, path, bean, 1, true)
                    }
                } else {
                    AppNavigator.openUrlProcess(activity, path, bean, 1, false)
                }
            }
        }

        // Posted after whichever navigation branch ran and before the optional finish.
        EventBus.getDefault().post(MessageEvent(52, 0, null))
        if (isClose) {
            activity.finish()
        }
    }
}

/** Puts the chosen feature and the picked image's path into the intent of the screen it opens. */
internal class HomeBeanUrlExtrasWriter(
    private val bean: HomeListBean,
    private val url: String?
) : (Intent) -> Unit {
    /**
     * The opened screen reads these fixed keys: jump_data holds the bean converted by
     * toEnhanceInfoBean, and jump_url holds the chosen path.
     */
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_data", bean.toEnhanceInfoBean())
        intent.putExtra("jump_url", url)
    }
}
