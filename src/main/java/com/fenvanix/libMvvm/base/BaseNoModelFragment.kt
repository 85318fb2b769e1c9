/*
 * Base fragment that inflates its layout through data binding in onCreateView, then calls initData,
 * initViews and initView and returns the binding root. Subclasses can override inflateBinding to
 * work on the binding before initData runs. needsEventBus, true by default only for
 * AiFilterFragment, decides EventBus registration. Registration is paired between onCreateView and onDestroyView.
 */
package com.fenvanix.libMvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.view.LoadingDialog
import org.greenrobot.eventbus.EventBus

/**
 * desc   : fragment基类
 *
 * */
abstract class BaseNoModelFragment<DB : ViewDataBinding> : Fragment(), View.OnClickListener {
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

    open fun initViews() {}

    open fun initView() {}

    open fun initData() {}

    open fun inflateBinding(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): DB {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<DB>(
            inflater, layoutId, container, false, null)
        return binding
    }
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onCreateView can run again when the view is recreated, and the isRegistered check avoids
        // registering a second time.
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding = inflateBinding(getLayoutId(), inflater, container)
        loadingDialog = LoadingDialog(requireActivity())
        initData()
        initViews()
        initView()
        return dataBinding.root
    }

    override fun onDestroy() {
        // This check covers a fragment that is destroyed before onCreateView has set dataBinding.
        if (::dataBinding.isInitialized) {
            dataBinding.unbind()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::dataBinding.isInitialized) {
            dataBinding.unbind()
        }
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

     open fun needsEventBus(): Boolean {
        return javaClass.simpleName == "AiFilterFragment"
    }

    fun initViewsClickListener(vararg ids: Int) = bindClickListeners(*ids)

    fun bindClickListeners(vararg ids: Int) {
        if (ids.isEmpty()) return
        try {
            // One shared listener, built from this fragment, serves every bound id.
            if (singleClickListener == null) singleClickListener = OnSingleClickListener(this@BaseNoModelFragment)
            for (id in ids) {
                // The search is limited to the binding root, so this must be called after
                // onCreateView has set dataBinding.
                val view = dataBinding.root.findViewById<View>(id)

                if (view != null) {
                    view.setOnClickListener(singleClickListener)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onClick(v: View) {
    }

    /** The activity that hosts this fragment, or null while it is detached. */
    val hostActivity: androidx.fragment.app.FragmentActivity? get() = activity
}
