/*
 * Handles a button click in one of two dialogs, with the untyped constructor slots cast according
 * to kind. Kind 0 confirms the image-orders bottom sheet of EnhanceResultActivity. That path
 * either refuses while the order list is incomplete or starts an enhance task and closes the
 * sheet. Every other kind sends a report built from an edit text's contents and then closes an
 * AlertDialog.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.DialogImageOrdersBinding
import com.fenvanix.ai.elnerel.util.CommentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.showToast
import kotlin.jvm.internal.Ref

class DialogClickListener(
    private val payload: Any?,
    private val activity: FragmentActivity,
    private val extra: Any?,
    private val message: String,
    private val holder: Any?,
    private val item: Any?,
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val list = payload as List<*>
                val activity = activity as EnhanceResultActivity
                val binding = extra as DialogImageOrdersBinding
                val flag = holder as Ref.BooleanRef
                val data = item as EnhanceInfoBean
                val dialog = dialog as BottomSheetDialog
                // This blocks while the list is non-empty and holds more entries than the adapter
                // has valid images, for example 3 entries against 2 valid images. It then scrolls
                // to the adapter's end and toasts message, and the sheet stays open.
                if (list.isNotEmpty() && EnhanceUtils.getValidImage(activity.getImageOrdersAdapter().data).size < list.size) {
                    binding.orderList.smoothScrollToPosition(activity.getImageOrdersAdapter().data.size)
                    message.showToast()
                } else {
                    // The shared BooleanRef records that the start path ran, and any holder of the
                    // same Ref sees the change.
                    flag.element = true
                    // nano is cleared on the bean before the task starts, and false is also passed
                    // to startEnhanceTask.
                    data.isNano = false
                    activity.startEnhanceTask(data, false)
                    dialog.dismiss()
                }
            }

            else -> {
                val editText = payload as AppCompatEditText?
                val viewModel = extra as BaseProjectViewModel
                val click = holder as () -> Unit
                val s = item as String
                val dialog = dialog as AlertDialog
                val text = editText?.text.toString().trim()
                // The report receives message, s, the trimmed text and the click callback, and the
                // dialog is dismissed right after this call whatever the report's outcome.
                CommentUtils.startReport(activity, viewModel, message, s, text, click)
                dialog.dismiss()

            }
        }
    }
}
