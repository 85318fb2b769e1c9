/*
 * A centered loading dialog that is inflated from a data-binding layout. It starts non-cancelable
 * on outside touch, and showMessage later sets its text and cancel behavior.
 */
package com.fenvanix.libMvvm.view

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.databinding.DialogLoadingBinding

class LoadingDialog(context: Activity) : Dialog(context, R.style.loadingDialog) {
    private val binding: DialogLoadingBinding
    init {
        setCanceledOnTouchOutside(false)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_loading,null,false)
        setContentView(binding.root)

        // The dialog's window is changed in place, then assigned back so that the centered gravity
        // is applied.
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        window!!.attributes = params
    }

    fun showMessage(message:String?,cancelable:Boolean) {
        // A null or empty message leaves the earlier text and cancel settings as they were. This
        // method never calls show(), so callers must show the dialog themselves.
        if (TextUtils.isEmpty(message)) {
            return
        }
        binding.loadingText.text=message
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}
