/*
 * Routes a picker result to the screen that matches requestCode, and on cancel optionally closes
 * the host activity. onResult reports two confirm events, derives a path from the first selection,
 * then walks an if-else chain. Fixed codes, the isAlgorithm100001 check, a try-on (algorithm 78),
 * which opens the wardrobe, and the isAlgorithm47 check each open their own screen. Only when none of them match does isOriginal decide between batch
 * handling and single-image task processing. Whatever branch runs, an EventMessage is then posted
 * on the default EventBus, and the activity finishes when finishAfterSelect is set.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent as EventMessage
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.activity.AiEraserOperaActivity
import com.fenvanix.ai.elnerel.ui.activity.AiUncropActivity
import com.fenvanix.ai.elnerel.ui.activity.BatchImageActivity
import com.fenvanix.ai.elnerel.ui.activity.TextualEditsActivity
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.EnhanceResultJumpAction
import org.greenrobot.eventbus.EventBus

/**
 * 图库选图回调
 *
 * 负责：选图后按 requestCode 跳转到不同的 Activity，并发送选图完成事件。
 *
 * 依赖：activity for startActivity / finish，enhanceInfoBean，finishOnCancel & finishAfterSelect flag。
 */
class SelectImageCallback(
    private val requestCode: Int,
    private val activity: FragmentActivity,
    private val enhanceInfoBean: EnhanceInfoBean,
    private val finishOnCancel: Boolean?,
    private val finishAfterSelect: Boolean
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // The served selector marks each picked item as sent as the original.
        val isOriginal = result?.firstOrNull()?.isOriginal == true
        result?.let { itList ->
            if (itList.isNotEmpty()) {
                // 上报选择确认事件
                ReportUtils.reportEvent("photoconfirm_$requestCode")
                // Each confirm is counted twice: once under a key carrying requestCode and once
                // under a shared total key.
                ReportUtils.reportEvent("photoconfirm_all")
                val localMedia = itList[0]
                val imageUri =
                    if (TextUtils.isEmpty(localMedia?.compressPath)) localMedia.realPath else localMedia.compressPath
                // Branch order matters: a code matched here wins even if a later check would also
                // accept it. The face flow receives the whole LocalMedia rather than a path.
                if (requestCode == 62 || requestCode == 100621) {
                    AppIntentUtils.openFaceProcess(activity, localMedia, enhanceInfoBean)
                } else if (requestCode == 27) {
                    val imagePath = imageUri!!
                    // Launch errors are caught and printed, as in the other direct launches, so
                    // the event post and the optional finish below still run.
                    try {
                        val intent =
                            Intent(activity, AiEraserOperaActivity::class.java)
                        intent.putExtra("jump_data", enhanceInfoBean)
                        intent.putExtra("jump_url", imagePath)
                        intent.putExtra("jump_boolean", false)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (requestCode == 59) {
                    // The uncrop screen also needs the picked image's width and height, packed
                    // with the bean and path into an EnhanceResultJumpAction.
                    AppIntentUtils.openActivityWith(
                        activity,
                        AiUncropActivity::class.java,
                        EnhanceResultJumpAction(
                            enhanceInfoBean,
                            imageUri!!,
                            false,
                            localMedia.width,
                            localMedia.height
                        )
                    )
                } else if (EnhanceTypeUtils.isAlgorithm100001(requestCode)) {
                    //滤镜页面
                    ReportUtils.reportEvent("iti_styles")
                    AppIntentUtils.openFilterCrop(
                        activity,
                        enhanceInfoBean,
                        imageUri!!
                    )
                } else if (requestCode == 80) {
                    AppIntentUtils.openInPaintingOpera(
                        activity,
                        enhanceInfoBean,
                        imageUri!!
                    )
                } else if (EnhanceTypeUtils.isAlgorithm78(enhanceInfoBean.algorithmId)) {
                    // The try-on's own photo, picked first, opens the wardrobe on it.
                    AppIntentUtils.openWardrobe(activity, enhanceInfoBean, imageUri!!)
                } else if (EnhanceTypeUtils.isAlgorithm47(requestCode)) {
                    AppIntentUtils.openAlgorithm47Process(
                        activity,
                        enhanceInfoBean,
                        imageUri!!
                    )
                } else if (requestCode == 99) {
                    val imagePath = imageUri!!
                    try {
                        val intent =
                            Intent(activity, TextualEditsActivity::class.java)
                        intent.putExtra("jump_data", enhanceInfoBean)
                        intent.putExtra("jump_url", imagePath)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (isOriginal) {
                    // Reached only when no code-specific branch matched and isOriginal is true.
                    // The aiType check splits the work between task processing and
                    // BatchImageActivity, which receives the LocalMedia list itself as
                    // parcelables.
                    if (enhanceInfoBean.aiType != -4) {
                        when {
                            // With several selections, each item is mapped to its own path by the
                            // same compressed-or-real rule, and all paths go to one task. A single
                            // selection reuses imageUri.
                            itList.size > 1 -> {
                                itList.map {
                                    if (TextUtils.isEmpty(it?.compressPath)) it.realPath else it.compressPath
                                }.let {
                                    AppIntentUtils.openTaskProcessing(
                                        activity,
                                        ArrayList(it),
                                        enhanceInfoBean
                                    )
                                }
                            }
                            else -> {
                                AppIntentUtils.openTaskProcessing(
                                    activity,
                                    arrayListOf(imageUri!!),
                                    enhanceInfoBean
                                )
                            }
                        }
                    } else {
                        try {
                            val intent =
                                Intent(activity, BatchImageActivity::class.java)
                            intent.putParcelableArrayListExtra(
                                "jump_batch_url",
                                itList
                            )
                            intent.putExtra("jump_data", enhanceInfoBean)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // With isOriginal false only the first selection is processed, even if more
                    // were picked.
                    AppIntentUtils.openTaskProcessing(
                        activity,
                        arrayListOf(imageUri!!),
                        enhanceInfoBean
                    )
                }
                // 选图完成后发送事件通知
                EventBus.getDefault().post(EventMessage(21, 0, null))
                // finishAfterSelect closes the activity after the launch. The event above is
                // posted first, whatever this flag is.
                if (finishAfterSelect) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Cancelling finishes the activity only when finishAfterSelect and finishOnCancel are both
     * true; a null finishOnCancel counts as false.
     */
    override fun onCancel() {
        // 取消选择
        if (finishAfterSelect == true && finishOnCancel == true) {
            activity.finish()
        }
    }
}
