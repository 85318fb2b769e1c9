/*
 * Holds one mutable DialogBean and republishes it on each change, so observers always receive the
 * same object.
 */
package com.fenvanix.libMvvm.base

import androidx.lifecycle.MutableLiveData
import com.fenvanix.libMvvm.bean.DialogBean

class DialogLiveData<T> : MutableLiveData<T>() {

    val dialogBean = DialogBean()

    fun showDialog(msg: String) {
        dialogBean.apply {
            isShow = true
            this.msg = msg
            canCancel = false
        }
        value = dialogBean as T
    }

    fun showDialog(show: Boolean) = updateDialog(show)

    fun updateDialog(show: Boolean) {
        dialogBean.apply {
            this.isShow = show
            // Any message set by showDialog is cleared on every update.
            this.msg = ""
            this.canCancel = false
        }
        value = dialogBean as T
    }

    companion object {
        @JvmStatic
        fun updateDialog(dialog: DialogLiveData<*>, show: Boolean) = dialog.updateDialog(show)

        @JvmStatic
        fun showDialog(dialog: DialogLiveData<*>, show: Boolean) = dialog.updateDialog(show)
    }
}
