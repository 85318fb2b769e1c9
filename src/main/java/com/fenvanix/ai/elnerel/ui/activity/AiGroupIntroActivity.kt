/*
 * Introduces a multi-person style. It reads the EnhanceInfoBean from jump_data, shows its picture
 * and title, and reports an exposure event. Both the start and subscribe buttons lead to image
 * selection through startToSelect, which requests a permission and hands the grant path to
 * AiGroupImageSelectAction. Subscribe skips selection when selectedMedia is already filled and
 * opens AiGroupSelectActivity directly. enhanceInfo and selectedMedia are public, so a selection
 * callback can read and write them.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupIntroBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.TaskJumpExtras
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseNoModelActivity

// 多人风格图介绍页代码

class AiGroupIntroActivity : BaseNoModelActivity<ActivityAiGroupIntroBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_ai_group_intro

    var enhanceInfo: EnhanceInfoBean? = null
    var selectedMedia: ArrayList<LocalMedia> = arrayListOf()

    override fun initListeners() {
    }

    override fun initViews() {
        // Unlike the filter list, a missing extra does not close this screen; enhanceInfo stays
        // null and is passed on as it is.
        enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        val picUrl = EnhanceUtils.getDisplayPicUrl(enhanceInfo)
        val image = dataBinding.ivImage
        AppImageUtils.loadImage(this, picUrl, image, false)
        dataBinding.titleText.text = EnhanceUtils.getDisplayTitle(enhanceInfo)
        ReportUtils.reportEvent("multiple_page_exposure")
        bindClickListeners(R.id.startToSelect, R.id.ivClose, R.id.subscribeButton)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, false, true)
    }

    fun startToSelect() {
        // selectedCount is the number of entries in getStyleImageOrders equal to 0. More than one
        // gives filterType 2, otherwise 1. For example, orders [0, 0, 1] give count 2 and type 2,
        // and [0, 1] give count 1 and type 1.
        val selectedCount = EnhanceUtils.getStyleImageOrders(enhanceInfo).count {
            it == 0
        }
        val facialCount = EnhanceUtils.getFaceNum(enhanceInfo)
        val filterType = if (selectedCount > 1) 2 else 1
        // The empty lambda handles denial. The last lambda opens this app's system details page,
        // built from the "package" scheme and packageName.
        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            AiGroupImageSelectAction(this, filterType, selectedCount, facialCount),
            // 权限被拒绝
            { },
            {
                // 打开应用设置页
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            })
    }

    override fun onClick(v: View) {
        // Unlike the other screens, this override does not call super.onClick, so no base-class
        // click handling runs.
        when (v.id) {
            R.id.startToSelect -> {
                startToSelect()
            }

            R.id.ivClose -> {
                finish()
            }

            R.id.subscribeButton -> {
                ReportUtils.reportEvent("multiple_Start_button_click")
                // 如果没有选择图片，先触发选择逻辑
                if (selectedMedia.isEmpty()) {
                    startToSelect()
                } else {
                    // When enhanceInfo is null the tap only sends the report event. finish runs
                    // after the launch, so the intro screen is not left in the back stack.
                    enhanceInfo?.let {
                        AppIntentUtils.openActivityWith(
                            this, AiGroupSelectActivity::class.java, TaskJumpExtras(
                                false, it, "", 0L, "", selectedMedia
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
