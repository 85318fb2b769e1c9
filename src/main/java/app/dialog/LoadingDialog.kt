/*
 * Shows a centred loading dialog that holds a text message. The init block inflates the data-bound
 * layout and centres the window when the dialog is constructed. showMessage only sets the text and
 * whether the dialog can be cancelled; it does not show the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.databinding.DialogLoadingBinding

class LoadingDialog(context: Activity) :
    Dialog(context,R.style.LoadingDialog) {
    private val dialogBinding: DialogLoadingBinding

    init {
        setCanceledOnTouchOutside(false)
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_loading, null, false
        )
        setContentView(dialogBinding.root)
        val window = window!!
        val lp = window.attributes
        lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL //居中
        window.attributes = lp
    }

    /**
     * 显示提示信息
     */
    fun showMessage(msg: String,cancelable:Boolean=false) {
        // An empty message returns early and leaves the previous text and cancel settings
        // unchanged.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        dialogBinding.loadingText.text = msg
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

    }

}
