/*
 * Bundles several deferred actions into one Function0, so a caller can store an integer branch and
 * up to three untyped arguments and run the matching action later through invoke. Each branch
 * casts first, second and third to the types it expects, so the creator must pass them in exactly
 * that order or invoke throws a ClassCastException. Branch 0 builds and returns a list of Compose
 * stack-trace frames. Branches 1 to 4 issue deletions, set up image selection or forward item
 * clicks, and return Unit. Every other branch value falls through to the image-selection-view
 * action.
 */
package app.tasks

import android.view.View
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.analytics.n_2
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionQueryModel
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelector
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultActivity
import com.fenvanix.ai.elnerel.ui.activity.StartToSelectImageCallback
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceResultNanoAdapter
import com.fenvanix.ai.elnerel.ui.adapter.ImageSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.NanoSelectAdapter
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.fenvanix.ai.elnerel.view.result.AiFittingResultView

class ActionFunction(
    val branch: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {
    /**
     * The when expression is the return value, so only branch 0 yields a list and all other
     * branches yield Unit.
     */
    override fun invoke(): Any? = when (branch) {
        0 -> {
            val anchor = first as Anchor?
            val slotWriter = second as SlotWriter
            val errorContext = third as OperationErrorContext
            // With a null anchor the writer is not called before its frames are collected;
            // otherwise it receives c(anchor) minus t.
            if (anchor != null) {
                slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
            }
            val containerKey = ComposeStackTraceBuilderKt.a(slotWriter, null, slotWriter.t, null)
            // Only the first collected frame supplies the key. An empty list gives null, which
            // lets the context list pass through unchanged below.
            val parentInfo = containerKey.firstOrNull() as ComposeStackTraceFrame?
            val compositeKeyHash = parentInfo?.b
            val slotCollectionGroup = errorContext.b(compositeKeyHash)
            // Replace the frame's group key with the current one before appending the writer's frames
            (if (compositeKeyHash == null || slotCollectionGroup.isEmpty()) slotCollectionGroup else {
                val rewrittenBaseTask =
                    (slotCollectionGroup.last() as ComposeStackTraceFrame).let {
                        it.a to compositeKeyHash
                    }
                slotCollectionGroup.subList(0, slotCollectionGroup.size - 1) +
                        listOf(ComposeStackTraceFrame(rewrittenBaseTask.first, rewrittenBaseTask.second))
            }).plus(containerKey)
        }

        1 -> {
            val aiYearbookInfoBean = first as AiYearbookResultBean?
            val imageInfoBean = second as ImageInfoBean?
            val activity = third as BaseResultActivity
            // The two beans are checked independently, so when both are non-null two delete
            // requests are sent, the yearbook one first.
            if (aiYearbookInfoBean != null) {
                val baseViewModel = activity.getViewModel() as BaseProjectViewModel
                val projectId = aiYearbookInfoBean.portraitStyleTaskId
                // A missing task id is sent as an empty string rather than skipped.
                baseViewModel.getDeleteRecode(projectId ?: "", true)
            }
            if (imageInfoBean != null) {
                // The aiType chooses the delete call: the AI-filter record deletion for this
                // algorithm, and the plain image deletion for all others.
                if (EnhanceTypeUtils.isAlgorithm100001(imageInfoBean.aiType)) {
                    val baseViewModel = activity.getViewModel() as BaseProjectViewModel
                    // A null dateStr falls back to 0L, so the request receives the string "0".
                    val dateStr = (imageInfoBean.dateStr ?: 0L).toString()
                    val imgToImgStyleTaskId = imageInfoBean.imgToImgStyleTaskId
                    baseViewModel.getDeleteAiFilterRecode(
                        dateStr,
                        imgToImgStyleTaskId ?: "",
                        true
                    )
                } else {
                    val baseViewModel = activity.getViewModel() as BaseProjectViewModel
                    val pictureNo = imageInfoBean.pictureNo
                    // Null picture and ai ids are sent as empty strings; the 0 and true literals
                    // are passed through unchanged.
                    baseViewModel.getDeleteImage(
                        pictureNo ?: "",
                        0,
                        imageInfoBean.aiId ?: "",
                        true
                    )
                }
            }
            Unit
        }


        2 -> {
            val activity = first as EnhanceResultActivity
            val enhanceInfo = second as EnhanceInfoBean
            val aiFittingResultView = third as AiFittingResultView

            // The numeric, string and boolean literals are passed to createSelectionModel as they
            // stand, and their meaning is defined there.
            PictureSelectManager.createSelectionModel(
                activity,
                47,
                ReportParamsUtils.resolveImgToImgStyleId(enhanceInfo),
                1,
                1,
                1,
                "",
                null,
                true,
                false
            ).let { builder ->
                with(builder) {
                    // The title is set on the returned builder's config after creation, so it
                    // replaces whatever title createSelectionModel set.
                    selectionConfig.title = activity.getString(R.string.select_other_image)

                    // The callback receives the same activity, result view and bean that this
                    // action was created with.
                    setListener(
                        StartToSelectImageCallback(activity, aiFittingResultView, enhanceInfo)
                    )
                }
            }
            Unit
        }

        3 -> {
            val enhanceResultNanoAdapter = first as EnhanceResultNanoAdapter
            val baseDataBindingHolder = second as BaseDataBindingHolder<*>
            val nanoSelectBean = third as NanoSelectBean

            // layoutPosition is read when the action runs, not when it was created, so the index
            // reflects the holder's position at that moment.
            enhanceResultNanoAdapter.itemListener.invoke(
                baseDataBindingHolder.layoutPosition,
                nanoSelectBean
            )
            Unit
        }
        4 -> {
            val nanoSelectAdapter = first as NanoSelectAdapter
            val baseDataBindingHolder = second as BaseDataBindingHolder<*>
            val nanoSelectBean = third as NanoSelectBean
            // This works like branch 3, but forwards the position and bean through the
            // NanoSelectAdapter's host callback instead.
            nanoSelectAdapter.host.invoke(
                baseDataBindingHolder.layoutPosition,
                nanoSelectBean
            )
            Unit
        }


        else -> {
            // Any branch value other than 0 to 4 reaches this action.
            val imageSelectView = first as ImageSelectView
            val activity = second as FragmentActivity
            val imageSelectAdapter = third as ImageSelectAdapter

            val binding = imageSelectView.mDataBind

            // The fifth layout of the view's binding is hidden before the query model is built.
            binding.fifthLayout.visibility = View.GONE
            val queryModel =
                PictureSelectionQueryModel(PictureSelector(activity))
            // The camera entry is disabled for this query.
            queryModel.selectionConfig.showCamera = false
            // The listener receives the same view and adapter instances that were passed to this
            // action.
            queryModel.setListener(
                n_2(
                    28,
                    imageSelectView,
                    imageSelectAdapter
                )
            )
            Unit
        }


    }
}
