/*
 * Routes user actions on a list of image-processing records to the fragment's view model and
 * dialogs. Refresh and load-more both hand the adapter's own backing list to getAiRecodeList and
 * differ only in the boolean flag. Every item click first stores the tapped record in
 * fragment.imageInfo, and the dialog callbacks read that field later, so it must be set before any
 * dialog action runs. A delete-button click asks for confirmation, removes the row locally, then
 * requests the delete; a plain click branches on the record's type and status.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast

class AiFilterRecodeListener(private val fragment: AiFilterRecodeFragment) :
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Passes the adapter's live data list, cast to a mutable list of nullable beans, with false;
     * onLoadMore passes the same list with true.
     */
    override fun onRefresh() {
        fragment.viewModel.getAiRecodeList(
            fragment.recodeAdapter.data as MutableList<ImageInfoBean?>,
            false
        )

    }

    override fun onLoadMore() {
        fragment.viewModel.getAiRecodeList(
            fragment.recodeAdapter.data as MutableList<ImageInfoBean?>,
            true
        )
    }


    /**
     * The position is captured at click time and reused inside the confirm callback for both the
     * local removal and the delete request.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.imageInfo = fragment.recodeAdapter.data[position] as ImageInfoBean?
        if (view.id == R.id.btn_del_task) {
            AppDialogUtils.showTwoButtonDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.tips),
                fragment.getString(R.string.str_cancel), {
                    // On confirm the row leaves the adapter before deleteImageInfo is called, and
                    // the request carries the same position; the cancel callback does nothing.
                    fragment.viewModel.showNormalDialog()
                    fragment.recodeAdapter.removeAt(position)
                    fragment.recodeAdapter.notifyDataSetChanged()
                    fragment.imageInfo?.let {
                        fragment.viewModel.deleteImageInfo(
                            it,
                            fragment._delete_,
                            position
                        )
                    }
                }, {}
            )
        }
    }

    /**
     * Only records with type 0 react: status 0 shows an in-progress toast, status 1 offers
     * regeneration, and any other status opens the result.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.imageInfo = fragment.recodeAdapter.data[position] as ImageInfoBean?
        if (fragment.imageInfo == null) {
            return
        }
        if (fragment.imageInfo?.type == 0) {
            if (fragment.imageInfo?.status == 0) {
                fragment.getString(R.string.ai_picture_on_process).showToast()
                return
            }
            if (fragment.imageInfo?.status == 1) {
                // A missing error code falls back to 0 before the message lookup.
                val errorCode: Int = fragment.imageInfo?.errorCode ?: 0
                val errorMessage: String =
                    AppUseUtils.getErrorMessage(errorCode, false)
                AppDialogUtils.showSubmitDialog(
                    fragment.requireActivity(),
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.color_icon_normal,
                        fragment.requireActivity()
                    ),
                    false,
                    fragment.getString(R.string.ai_picture_process_fail),
                    errorMessage,
                    fragment.getString(R.string.re_generation),
                    fragment.getString(R.string.str_modify),
                    true,
                    {
                        // The positive button regenerates the stored record at the clicked
                        // position; the negative button is a no-op.
                        fragment.imageInfo?.let {
                            fragment.viewModel.regenerateImageInfo(it, position)
                        }
                    }, {}
                )
                return
            }
            if (fragment.imageInfo == null) {
                return
            }
            // Records with no style orders go straight to the style screen; otherwise the base
            // style id is converted with toInt, using 0 when it is null, and requested as a
            // one-element list.
            if (fragment.imageInfo?.imageStyleOrders.isNullOrEmpty()) {
                AppIntentUtils.routeImageStyle(
                    fragment.requireActivity(),
                    fragment.imageInfo!!,
                    null
                )
                return
            }
            fragment.viewModel.loadFilterEnhanceInfo(
                arrayListOf(
                    fragment.imageInfo?.imgToImgBaseStyleId?.toInt() ?: "0".toInt()
                )
            )
        }
    }


}
