/*
 * Base activity that runs a fixed startup order. It first applies the FragmentStateFixer fix and
 * sets the content through data binding. Then it calls initViewModel, adds itself to
 * ActivityManager.activities, and runs the initParams, initViews, initView, initListeners,
 * initObservers and initData hooks (screens override either generation of these names; initWindowInsets comes first and initListener after initListeners). onDestroy releases the dialog, the EventBus registration, the list entry and the binding.
 */
package com.fenvanix.libMvvm.base

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.manager.ActivityManager
import com.fenvanix.libMvvm.util.FragmentStateFixer
import com.fenvanix.libMvvm.view.LoadingDialog
import org.greenrobot.eventbus.EventBus

/**
 * desc   : activity基类
 *
 *  */
abstract class BaseNoModelActivity<DB : ViewDataBinding> : AppCompatActivity(),
    View.OnClickListener {
    @get:JvmName("dataBinding")
    lateinit var dataBinding: DB

    // Screens read the one binding under each of these names.
    fun getDataBinding(): DB = dataBinding
    val binding: DB get() = dataBinding
    val mDataBinding: DB get() = dataBinding
    val dataBind: DB get() = dataBinding
    val viewBinding: DB get() = dataBinding
    var loadingDialog: LoadingDialog? = null
    var singleClickListener: OnSingleClickListener? = null

    //布局文件  dataBinding
    abstract fun getLayoutId(): Int

    open fun initParams() {}

    open fun initViews() {}

    open fun initView() {}

    open fun initListeners() {}

    open fun initListener() {}

    open fun initWindowInsets() {}

    open fun initObservers() {}

    open fun initData() {}

    open fun initViewModel() {
    }

    /**
     * This check gates both EventBus registration in onCreate and unregistration in onDestroy, so
     * the two always agree. It is true for AiEraserOperaActivity and for the screens that override it.
     */
    open fun isEraserOpera() = javaClass.simpleName == "AiEraserOperaActivity"

    fun initViewsClickListener(vararg ids: Int) = bindClickListeners(*ids)

    fun bindClickListeners(vararg ids: Int) {
        if (ids.isEmpty()) return
        try {
            // The listener is created once, built from this activity, and reused for every id.
            if (singleClickListener == null) singleClickListener = OnSingleClickListener(this@BaseNoModelActivity)
            for (id in ids) {
                val view = findViewById<View>(id)

                // An id that is absent from the current layout yields null and is skipped.
                if (view != null) {
                    view.setOnClickListener(singleClickListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. If it fails, the activity is finished, but creation
        // still continues.
        try {
            FragmentStateFixer.fixSavedState(this, savedInstanceState)
        }catch (e:Exception){
            e.printStackTrace()
            finish()
        }

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val layoutId: Int = getLayoutId()
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        dataBinding.setLifecycleOwner(this)
        loadingDialog = LoadingDialog(this)
        // This comes after the binding is set, so view-model setup can use dataBinding.
        initViewModel()
        ActivityManager.activities.add(this)
        initWindowInsets()
        initParams()
        initViews()
        initView()
        initListeners()
        initListener()
        initObservers()
        initData()
        if (isEraserOpera()) {
            //注册eventbus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

    }

    override fun onDestroy() {
        // The dialog is dismissed and released only if it is showing.
        loadingDialog?.takeIf { it.isShowing }?.run {
            dismiss()
            loadingDialog = null
        }
        if (isEraserOpera()) {
            EventBus.getDefault().unregister(this)
        }
        ActivityManager.activities.remove(this)
        dataBinding.unbind()
        super.onDestroy()
    }

    val mBinding: DB get() = dataBinding
}
