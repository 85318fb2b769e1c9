/*
 * Lists the portrait styles of an AiYearbookModelTabBean passed in the arguments. The grid has two
 * columns when deliveryType is 1 or missing, and one column otherwise. refreshList filters the
 * styles: when the common-style switch is open, only female styles are kept, and styles with
 * algorithmId 100003 are always dropped. It then puts an empty-state view in place. Events 10 and
 * 48 refresh the VIP icons on rows, and event 28 rebuilds the list.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.FragmentModelListBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelSelectAdapter
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.ModelListViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentModelList :
    BaseFragment<FragmentModelListBinding, ModelListViewModel>() {

    var tabBean :AiYearbookModelTabBean? = null

    override fun getViewModelClass(): Class<ModelListViewModel> {
        return ModelListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_model_list
    }

    lateinit var mAiYearbookModelSelectAdapter: AiYearbookModelSelectAdapter

    override fun initViews() {

    }

    override fun initData() {
        arguments?.getBoolean("jump_boolean")
        tabBean = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelable("jump_data", AiYearbookModelTabBean::class.java)
            } else {
                this.getParcelable<Parcelable>("jump_data") as? AiYearbookModelTabBean
            }
        }

        // The adapter must exist before refreshList runs. refreshList and onEvent both use this
        // lateinit field, and reaching it earlier throws UninitializedPropertyAccessException.
        mAiYearbookModelSelectAdapter = AiYearbookModelSelectAdapter(
            EnhanceRecodeObserver(
                this,
                3
            )
        )

        refreshList()


        // For example, deliveryType 2 gives style 2, which gives a single-column grid.
        val style = tabBean?.deliveryType?:1
        mAiYearbookModelSelectAdapter.style = style
        if (style ==1){
            dataBinding.recyclerView.setupRecyclerView(
                GridLayoutManager(requireActivity(), 2),
                mAiYearbookModelSelectAdapter
            )
        }else{
            dataBinding.recyclerView.setupRecyclerView(
                GridLayoutManager(requireActivity(), 1),
                mAiYearbookModelSelectAdapter
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            10, 48 ->{
                // Rows whose imgVip lookup through n returns null are skipped. The other rows get
                // aiType 47 before their icon is updated.
                mAiYearbookModelSelectAdapter.data.forEachIndexed { index, aiModelListBean ->
                    val imgVip = mAiYearbookModelSelectAdapter.getViewByPosition(index, R.id.imgVip)
                    imgVip?.let {
                        aiModelListBean.aiType = 47
                        EnhanceUtils.updateVipIconDefault(aiModelListBean, imgVip as AppCompatImageView)
                    }
                }
            }

            28 ->{
                refreshList()
            }
        }
    }

    override fun needsEventBus(): Boolean {

        return true
    }

    /** Whether the list was opened from the model settings; the picker tells each page. */
    private var isSetting = false

    fun setIsSetting(isSetting: Boolean) {
        this.isSetting = isSetting
    }

    /** A page for one tab's [list] of styles, as the yearbook model picker makes it. */
    fun newInstance(isSetting: Boolean, genderType: String, list: MutableList<EnhanceInfoBean>): FragmentModelList {
        val fragment = FragmentModelList()
        fragment.arguments = Bundle().apply {
            putBoolean("jump_boolean", isSetting)
            putString("jump_gender_type", genderType)
            putParcelable("jump_data", AiYearbookModelTabBean(portraitStyles = list))
        }
        return fragment
    }

    fun refreshList(){
        mAiYearbookModelSelectAdapter.removeAllFooterView()
        val list = tabBean?.portraitStyles?: ArrayList()
        // With no tab bean the state defaults to SWITCH_OPEN, so the female-only filter applies.
        val state = tabBean?.isCommonAiPortraitStyle ?: EnumSwitchState.SWITCH_OPEN.value
        // 是否是通用性别默认风格(是则只展示对应性别的风格，不是则展示全部数据)，均排除算法 100003
        if (state == EnumSwitchState.SWITCH_OPEN.value) {
            //展示女：
            val femaleList = list.filter { it.portraitStyleGenderVo?.gender == AppConstants.genderFemaleValue }.filter { it.portraitStyleVo?.algorithmId != 100003 }
            mAiYearbookModelSelectAdapter.setList(femaleList)
        } else{
            val allList = list.filter { it.portraitStyleVo?.algorithmId != 100003 }
            mAiYearbookModelSelectAdapter.setList(allList)
        }

        // A new view is inflated on every call. When the adapter's m is null or has no children,
        // the view is passed to e at index 0. Otherwise m's child at index 0 is replaced, so
        // repeated refreshes keep one view there instead of adding more.
        val emptyView = View.inflate(requireActivity(), R.layout.layout_model_item_empty, null)
        if (mAiYearbookModelSelectAdapter.footerLayout == null || mAiYearbookModelSelectAdapter.footerLayout?.childCount == 0) {
            mAiYearbookModelSelectAdapter.addFooterView(emptyView, 0)
        }else{
            mAiYearbookModelSelectAdapter.footerLayout?.removeViewAt(0)
            mAiYearbookModelSelectAdapter.footerLayout?.addView(emptyView, 0)
        }

    }


}
