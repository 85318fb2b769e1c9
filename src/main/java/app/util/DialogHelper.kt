/*
 * Builds a two-button confirm dialog from a custom layout and routes the OK and Cancel taps to a
 * ConfirmDialogCallback, dismissing the dialog after each callback returns.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback

object DialogHelper {
    fun showOkCancelDialog(
        activity: Activity,
        title: String,
        content: String,
        okString: String,
        cancelString: String,
        onFullClick: ConfirmDialogCallback,
    ) {
        val dialog = android.app.AlertDialog.Builder(activity, R.style.MyDialog).create()
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown; content set earlier would be replaced.
        dialog.show()
        dialog.window?.setContentView(R.layout.dialog_ok_cancel)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // These lookups assign to non-null types, so a layout lacking any of these IDs fails with
        // an exception here.
        val txtContent: TextView = dialog.findViewById(R.id.dialog_content)
        val txtTitle: TextView = dialog.findViewById(R.id.dialog_title)
        val txtOk: TextView = dialog.findViewById(R.id.dialog_ok)
        val txtCancel: TextView = dialog.findViewById(R.id.dialog_cancel)
        txtTitle.text = title
        txtContent.text = content
        txtOk.text = okString
        txtCancel.text = cancelString

        dialog.findViewById<View>(R.id.dialog_ok).setOnClickListener {
            onOkClicked(onFullClick, dialog, it)
        }
        dialog.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            onCancelClicked(onFullClick, dialog, it)
        }
    }

    private fun onOkClicked(onFullClick: ConfirmDialogCallback, dialog: AlertDialog, view: View?) {
        onFullClick.onOkClick()
        dialog.dismiss()
    }

    private fun onCancelClicked(onFullClick: ConfirmDialogCallback, dialog: AlertDialog, view: View?) {
        // Cancel passes true; closing the dialog by back press or an outside touch calls neither
        // callback, since no cancel listener is set.
        onFullClick.onCancelClick(true)
        dialog.dismiss()
    }
}
