/*
 * Adds a view model of type VM to BaseNoModelActivity. The parent's onCreate calls initViewModel
 * after the layout is bound. That step obtains the view model, passes it to dataBinding.x, and
 * shows or dismisses loadingDialog from the dialog LiveData. onCreate then also follows the
 * loading LiveData and binds click handling for tvRight and tvIndex.
 */
package com.fenvanix.libMvvm.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.bean.DialogBean

/**
 * desc   : activity基类
 */
abstract class BaseActivity<DB : ViewDataBinding,VM : BaseViewModel> : BaseNoModelActivity<DB>() {

    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    companion object {
        const val DEFAULT_VALUE = 0

        /** The id that every generated binding gives its "vm" variable. */
        const val VIEW_MODEL_VARIABLE = 2
    }

    /**
     * 获取当前的viewModel的Class对象
     */
    abstract fun getViewModelClass(): Class<*>

    /**
     * Declared final so subclasses cannot skip creating the view model. viewModel is lateinit, so
     * getViewModel throws if called before this runs.
     */
    final override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(getViewModelClass() as Class<VM>)
        dataBinding.setVariable(VIEW_MODEL_VARIABLE, getViewModel())
        getViewModel().dialog.observe(this, Observer { show ->
            if ((show as DialogBean).isShow) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })
        getViewModel().showDialog.observe(this, Observer { show ->
            if (show) loadingDialog?.show() else loadingDialog?.dismiss()
        })
        getViewModel().finishEvent.observe(this, Observer { if (it) finish() })
        getViewModel().toastLiveData.observe(this, Observer { if (!it.isNullOrEmpty()) ToastUtils.showShort(it) })
    }

    fun getViewModel() = viewModel

    /** The view model as the subclass type that a caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getViewModelAs")
    fun <T : BaseViewModel> getViewModel(): T = viewModel as T

    val mViewModel: VM get() = viewModel

    /**
     * super.onCreate must come first, because it runs initViewModel and everything below calls
     * getViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().loading.observe(this, Observer { resource ->
            when (resource) {
                is Loading -> {
                    // A null isShow leaves the dialog as it is.
                    resource.isShow?.let { it ->
                        if (it) {
                            loadingDialog?.show()
                        } else {
                            loadingDialog?.dismiss()
                        }
                    }
                }
                else -> {}
            }
        })
        // tvRight is bound only when the message value is non-empty.
        if (!TextUtils.isEmpty(getViewModel().message.value)) {
            bindClickListeners(R.id.tvRight)
        }
        val integer = getViewModel().index.value
        // An index of 2 binds tvIndex; 0, the DEFAULT_VALUE, leaves it unbound.
        if (integer != DEFAULT_VALUE) bindClickListeners(R.id.tvIndex)
    }

    /**
     * Every view id ends up finishing the activity.
     */
    fun back(it: View) {
        when (it.id) {
            else -> finish()
        }
    }

    override fun onClick(v: View) {
    }

    fun onClickRight(it: View) {
        when (it.id) {
        }
    }
}
