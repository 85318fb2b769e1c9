/*
 * Process-wide loading dialog: getInstance lazily builds a single dialog for the activity passed
 * when the dialog is first created. The dialog uses the dialog_loading layout, is centred, and is
 * not closed by outside taps. The shared instance field gates both show and dismiss, so a dialog
 * works only while it is registered.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.databinding.DialogLoadingBinding

class GlobalDialog(context: Activity) : Dialog(context, R.style.dialogNoActivity) {


    init {
        setCanceledOnTouchOutside(false)
        ownerActivity = context

        val binding = DataBindingUtil.inflate<DialogLoadingBinding>(
            LayoutInflater.from(context), R.layout.dialog_loading, null, false
        )
        setContentView(binding.root)

        // 弹窗居中显示
        val window = window
        val lp = window?.attributes
        lp?.let {
            it.gravity = Gravity.CENTER
        }
        window?.attributes = lp
    }

    /**
     * Clearing the field first makes repeated dismiss calls no-ops and lets the next getInstance
     * build a fresh dialog.
     */
    override fun dismiss() {
        try {
            if (instance == null) return
            instance = null
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing while no dialog is registered; failures are printed rather than thrown.
     */
    override fun show() {
        try {
            if (instance == null) return
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @Volatile
        private var instance: GlobalDialog? = null

        fun getInstance(context: FragmentActivity): GlobalDialog {
            instance?.takeIf { !isStale(it, context) }?.let { return it }
            return synchronized(this) {
                instance?.takeIf { !isStale(it, context) } ?: GlobalDialog(context).also { dialog ->
                    instance = dialog
                    context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY && instance === dialog) instance = null
                    })
                }
            }
        }

        private fun isStale(dialog: GlobalDialog, context: FragmentActivity): Boolean {
            val owner = dialog.ownerActivity
            return owner !== context && (owner == null || owner.isFinishing || owner.isDestroyed)
        }
    }
}
