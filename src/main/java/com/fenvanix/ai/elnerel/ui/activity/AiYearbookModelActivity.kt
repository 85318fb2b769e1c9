package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookModelBinding
import com.fenvanix.ai.elnerel.ui.fragment.FragmentAiYearbookSelectModel
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * AI写真模型页Activity，负责模特的选择。
 *
 * 从上一页面获取性别类型 [mGenderType]，承载模型选择 [FragmentAiYearbookSelectModel]，
 * 收到 [MessageEvent] 类型 26 时关闭页面。
 *
 * 继承自 [BaseNoModelActivity]。
 */
class AiYearbookModelActivity : BaseNoModelActivity<ActivityAiYearbookModelBinding>() {

    /** 当前选中的性别类型 */
    private var mGenderType = ""


    /**
     * 返回布局资源 ID。
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_ai_yearbook_model
    }

    /**
     * 初始化视图组件与数据。
     *
     * 提取启动 Intent 中的性别类型 [mGenderType] 和可选的模型数据，
     * 用它们创建 [FragmentAiYearbookSelectModel]，
     * 然后将其添加到容器中。
     */
    override fun initView() {
        BarUtils.transparentStatusBar(this)

        // A missing "jump_type" becomes an empty string, which is passed on as is.
        mGenderType = intent.getStringExtra("jump_type") ?:""
        // If "jump_data" is present it must be an AiYearbookModelBean. Any other Parcelable
        // throws ClassCastException in the else branch.
        val mAiYearbookModel = when (val data = intent.getParcelableExtra<AiYearbookModelBean>("jump_data")) {
            null -> {
                // Both branches pass false and the same gender type. Only the model data differs.
                FragmentAiYearbookSelectModel().newInstance(false, mGenderType, null)
            }

            else -> {
                FragmentAiYearbookSelectModel().newInstance(false, mGenderType, data as AiYearbookModelBean)
            }
        }
        // 将模型选择页面加载到容器中
        supportFragmentManager.beginTransaction()
            .add(R.id.container, mAiYearbookModel)
            .commitAllowingStateLoss()

    }

    /**
     * 业务数据初始化。
     *
     * 空实现，数据在 [initView] 中通过参数直接传递给 [FragmentAiYearbookSelectModel]。
     */
    override fun initData() {}

    /**
     * 是否启用 [MessageEvent] 事件订阅。
     *
     * @return 始终为 true
     */
    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * 事件监听回调，处理 [MessageEvent]。
     *
     * 消息类型 26 时 finish 当前页面。
     *
     * @param messageEvent 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Type 26 also closes AiYearbookRecodeActivity, so one post closes both pages. Every
            // other type is ignored.
            26 -> finish()
            else -> {}
        }
    }

    /**
     * 处理按钮点击事件。
     *
     * 当前无需处理的点击事件，空实现。
     *
     * @param v 被点击的 View
     */
    override fun onClick(v: View) {
    }
}
