/*
 * Shows a category's wardrobe items in a four-column grid, with a placeholder item at position 0,
 * and tracks which item the user picked. A GroupCategoryBean comes in through the arguments. When
 * its clothingType equals the fitting filter value, the items are filtered by gender: female at
 * first, then again whenever a type-77 event carries a gender string. Otherwise the whole config
 * list is shown. Tapping an item's img view marks that position as selected, restyles the host
 * activity's current tab and starts a permission request. The adapter's selectedPosition is
 * shared: selectItem and filterByGender write it, and getSelectedItem reads it.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.GroupCategoryBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.databinding.FragmentAiGroupBinding
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.ui.activity.AiGroupSelectActivity
import com.fenvanix.ai.elnerel.ui.adapter.GroupInfoAdapter
import com.fenvanix.libMvvm.base.BaseNoModelFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentGroup : BaseNoModelFragment<FragmentAiGroupBinding>() {

    /**
     * Every filterByGender call puts this same instance at index 0, so fields set on it survive a
     * gender switch.
     */
    val defaultItem = WardrobeInfoBean()

    var groupCategory: GroupCategoryBean? = null

    var groupAdapter :GroupInfoAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_group
    }



    override fun initViews() {
        // On API 33 and later the typed getParcelable is used. Older versions read the value
        // untyped and cast it with as?, so a value of another type gives null instead of throwing.
        val jumpBean: GroupCategoryBean? = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelable("jump_data", GroupCategoryBean::class.java)
            } else {
                this.getParcelable<Parcelable>("jump_data") as? GroupCategoryBean
            }
        }
        this.groupCategory = jumpBean

        // Fitting mode starts with the female filter. Any other category, or missing arguments,
        // shows the full list.
        if (jumpBean != null && this.groupCategory?.clothingType == EnumFilterInput.FILTER_INPUT_FITTING.value){
            //试衣
            filterByGender(EnumGenderType.GENDER_FEMALE.value)
        }else{
            //不是试衣
            // A copy of the category's configList takes the new WardrobeInfoBean, so the list itself
            // keeps only its own items when the view is made again.
            val list = groupCategory?.configList?.toMutableList()?:ArrayList()
            list.add(0, WardrobeInfoBean())
            groupAdapter?.setList(list)
        }
    }

    override fun initData() {
        val localAdapter = GroupInfoAdapter(R.layout.item_group_info, null)
        // -1 means nothing is selected, and getSelectedItem returns null for it.
        localAdapter.selectedPosition = -1
        groupAdapter = localAdapter
        dataBinding.recyclerView.setupRecyclerView(
            GridLayoutManager(requireActivity(), 4),
            localAdapter
        )
        groupAdapter?.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Only the img view selects an item; a click on root does nothing.
                when(view.id){
                    R.id.root ->{
                    }
                    R.id.img -> {
                        selectItem(position)
                        startToSelectImage()
                    }
                }
            }

        })


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when(messageEvent.type){
            // 切换性别后重新筛选
            77 ->{
                // Gender events are ignored outside fitting mode. obj is cast to String, so a
                // payload of any other type throws ClassCastException.
                if (groupCategory != null && groupCategory?.clothingType == EnumFilterInput.FILTER_INPUT_FITTING.value){
                    filterByGender(messageEvent.obj as String)
                }

            }
        }
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    fun getSelectedItem() : WardrobeInfoBean?{
        // The index is -1 when there is no adapter or no selection. For example, selectedPosition
        // 2 returns element 2 of the adapter's j, stamped with the category's clothingType in
        // imgOrder.
        val index = groupAdapter?.selectedPosition?:-1
        val selectItem = if (index == -1) null else groupAdapter?.data?.get(index) as WardrobeInfoBean?
        selectItem?.imgOrder = groupCategory?.clothingType
        return selectItem
    }

    fun selectItem(position : Int){
        // The old row is notified before selectedPosition changes and the new row after, so both
        // rows redraw.
        groupAdapter?.notifyItemChanged(groupAdapter?.selectedPosition?:-1)
        groupAdapter?.selectedPosition = position
        groupAdapter?.notifyItemChanged(position)

        // The tab restyle only works when the host is AiGroupSelectActivity. Any other host raises
        // a ClassCastException, which is caught and printed, and the selection above still stands.
        try {
            val currentActivity = requireActivity() as AiGroupSelectActivity
            val tabLayout = currentActivity.dataBinding.tabLayout
            val selectedTabPosition = tabLayout.selectedTabPosition
            currentActivity.updateTabStyle(tabLayout.getTabAt(selectedTabPosition), true)
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    fun startToSelectImage(){
        val permission = PermissionLists.e()
        val onGranted = GroupSelectAction(this@FragmentGroup, 0)
        val onForeverDenied = androidx.activity.NoOpCallback(1)
        val onDenied = GroupSelectAction(this@FragmentGroup, 1)

        // Returns before building the request if the activity is gone or finishing.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        val permissionList = if (permission == PermissionLists.e() || permission == PermissionLists.i()) {
            arrayListOf(PermissionLists.f())
        } else {
            arrayListOf(permission)
        }
        val permissions = XXPermissions(this)
        permissions.c(permissionList)
        permissions.d(androidx.media3.exoplayer.source.SwitchingListener(onGranted, this@FragmentGroup, onDenied, onForeverDenied))

    }

    fun filterByGender(selectedGender: String){
        // Clears the selection first, because old positions no longer match the filtered list.
        this.selectItem(-1)
        val list = groupCategory?.configList?:ArrayList()
        // The female value keeps female and other items; any other value keeps male and other
        // items. GENDER_OTHER items therefore appear under both genders.
        val showList = if (selectedGender == EnumGenderType.GENDER_FEMALE.value){
            list.filter { it.gender == EnumGenderType.GENDER_FEMALE.value ||it.gender == EnumGenderType.GENDER_OTHER.value }
        }else{
            list.filter { it.gender == EnumGenderType.GENDER_MALE.value ||it.gender == EnumGenderType.GENDER_OTHER.value }
        }.toMutableList()
        showList.add(0, defaultItem)
        groupAdapter?.setList(showList)
    }
}
