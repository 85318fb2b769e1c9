/*
 * Shows a test screen that lists labels for the app's dialogs as vertical rows. initView builds
 * the labels and creates a DialogDemoAdapter over item_dialog_demo. It passes the labels to the
 * adapter, attaches the adapter to the RecyclerView with a LinearLayoutManager and then assigns an
 * ActivityCallback built with 7 and this activity. The close icon is the only click handled here,
 * and it finishes the page.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityDialogDemoBinding
import com.fenvanix.ai.elnerel.ui.adapter.DialogDemoAdapter
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.ext.setupRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 所有弹窗测试页面
 */
class DialogDemoActivity :
    BaseNoModelActivity<ActivityDialogDemoBinding>(){


    override fun initListeners() {

    }

    override fun initView() {
        bindClickListeners(R.id.iv_close)

        // There are thirty-one labels, each followed by a comment naming the dialog constant it
        // stands for; inserting or moving one shifts the position of every later label.
        val nameList = mutableListOf(
            "邀请弹窗",               // INVITE_DIALOG
            "限免无次数弹窗（有倒计时）",        // LIMITED_FREE_TIMES_DIALOG_WITH_COUNTDOWN
            "限免无次数弹窗（无倒计时）",        // LIMITED_FREE_TIMES_DIALOG_WITHOUT_COUNTDOWN
            "权限被拒绝弹窗",         // PERMISSION_DENIED_DIALOG
            "支付成功弹窗",           // PAY_SUCCESS_DIALOG
            "版本更新弹窗",           // VERSION_UPDATE_DIALOG
            "APP未安装弹窗",          // APP_NOT_INSTALLED_DIALOG
            "去广告弹窗",             // REMOVE_ADS_DIALOG
            "广告加载失败弹窗",       // AD_LOAD_FAILED_DIALOG
            "会员过期弹窗",           // MEMBERSHIP_EXPIRED_DIALOG
            "订阅页面帮助说明弹窗",   // SUBSCRIPTION_PAGE_HELP_DIALOG
            "权限提示弹窗",           // PERMISSION_REQUEST_DIALOG
            "反馈弹窗",               // FEEDBACK_DIALOG
            "任务失败弹窗",           // TASK_FAILED_DIALOG
            "问券评价弹窗",           // QUESTION_EVALUATE_DIALOG
            "手办问券弹窗",           // FIGURE_QUESTIONNAIRE_DIALOG
            "涂抹错误弹窗",           // SMEAR_ERROR_DIALOG
            "评分弹窗",               // RATING_DIALOG
            "删除图片反馈弹窗",       // DELETE_PIC_FEEDBACK_DIALOG
            "写真次数上限弹窗",       // PORTRAIT_LIMIT_DIALOG
            "强更弹窗",               // FORCE_UPDATE_DIALOG
            "issue上报弹窗",          // ISSUE_REPORT_DIALOG
            "点数不足弹窗",           // INSUFFICIENT_CREDITS_DIALOG
            "手办购买弹窗",           // FIGURE_PURCHASE_DIALOG
            "功能无法使用弹窗",       // FEATURE_UNAVAILABLE_DIALOG
            "批量全部失败",          // BULK_ALL_FAILED_DIALOG
            "批量部分失败",          // BULK_PART_FAILED_DIALOG
            "涂抹上传失败",          // PAINT_UPLOAD_FAILED_DIALOG
            "涂抹任务失败",          // PAINT_TASK_FAILED_DIALOG
            "版本过低弹窗（不可关闭）", // VERSION_TOO_LOW_DIALOG
        "stripe退订弹窗",           // STRIPE_UNSUBSCRIBE_DIALOG
        )
        // Created with no initial data; nameList is passed to it on the next line, before the
        // adapter is attached to the list.
        val demoAdapter = DialogDemoAdapter(R.layout.item_dialog_demo, null)
        demoAdapter.setList(nameList)
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            demoAdapter,
        )
        // Assigned after the RecyclerView setup, with 7 as the first argument.
        demoAdapter.setOnItemClickListener(ActivityDispatchListener(7, this))
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dialog_demo
    }

    /**
     * Only iv_close is handled, and it was registered in initView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close-> {
                finish()
            }
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

}
