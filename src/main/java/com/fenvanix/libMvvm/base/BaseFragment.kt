/*
 * Adds a view model of type VM to BaseNoModelFragment. onViewCreated passes the view model to
 * dataBinding.x and shows or dismisses loadingDialog from its dialog LiveData.
 */
package com.fenvanix.libMvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.fenvanix.libMvvm.bean.DialogBean

/**
 * desc   : fragment基类
 *
 *  */
abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> :
    BaseNoModelFragment<DB>() {

    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    /**
     * 获取当前的viewModel的Class对象
     */
    abstract fun getViewModelClass(): Class<*>

    final override fun inflateBinding(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?):
            DB {
        val db = super.inflateBinding(layoutId, inflater, container)
        // The view model is created here, not in onViewCreated, because onCreateView calls
        // initData and initViews right after inflateBinding returns, and both may need
        // getViewModel.
        viewModel = ViewModelProvider(this).get(getViewModelClass() as Class<VM>)
        db.setLifecycleOwner(this)
        return db
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setVariable(BaseActivity.VIEW_MODEL_VARIABLE, getViewModel())
        // The view lifecycle, not the fragment itself, owns these observers.
        getViewModel().dialog.observe(viewLifecycleOwner, Observer { show ->
            if ((show as DialogBean).isShow) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })
        getViewModel().showDialog.observe(viewLifecycleOwner, Observer { show ->
            if (show) loadingDialog?.show() else loadingDialog?.dismiss()
        })
        getViewModel().toastLiveData.observe(viewLifecycleOwner, Observer { if (!it.isNullOrEmpty()) ToastUtils.showShort(it) })
    }

    fun getViewModel() = viewModel

    /** The view model as the subclass type that a caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getViewModelAs")
    fun <T : BaseViewModel> getViewModel(): T = viewModel as T

    val mViewModel: VM get() = viewModel

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
