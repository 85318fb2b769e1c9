/*
 * Reacts to taps in the wardrobe list of WardrobeActivity. A tap on a child view, or on an item
 * with no picture URL, reports the custom event and requests the permissions from
 * PermissionLists.e(). That request passes WardrobeSelectAction modes 0 and 1 as the success and
 * settings actions and ignores failure. A tap on an item with a picture makes it the chosen image
 * and shows the start view.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.common.setVisible

class WardrobeItemClickListener(
    private val activity: WardrobeActivity
) : OnItemClickListener, OnItemChildClickListener {

    /**
     * The tapped position is not used here, so every child click leads to the same permission
     * request.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ReportUtils.reportEvent("ai_wardrobe_custom")
        
        val permissions = PermissionLists.e()
        PermissionUtils.requestPermission(
            activity,
            permissions,
            WardrobeSelectAction(activity, 0),
            { },
            WardrobeSelectAction(activity, 1)
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as WardrobeInfoBean
        // 选中
        activity.adapter.apply {
            // Redraws the old selected row before the index changes and then the new row, so only
            // those two rows rebind.
            notifyItemChanged(this.selectedPosition)
            this.selectedPosition = position
            notifyItemChanged(position)
        }
        // 判断数据是否是添加图片的
        if (TextUtils.isEmpty(bean.picUrl)) {
            ReportUtils.reportEvent("ai_wardrobe_custom")
            val permissions = PermissionLists.e()
            PermissionUtils.requestPermission(
                activity,
                permissions,
                WardrobeSelectAction(activity, 0),
                { },
                WardrobeSelectAction(activity, 1)
            )
        } else {
            // Stores the item's URL as the activity's image path, and the start view is then made
            // visible for it.
            activity.imagePath = activity.adapter.data[position].picUrl?: ""
            activity.dataBinding.cbvStart.setVisible()
        }
    }
}
