/*
 * Shows the user's AI photo task records in a list under a header tip whose FAQ link opens a web
 * page, and lets the user open a record's result page or delete it after a confirmation dialog.
 * The view model drives the screen through three observed values: the record list, the delete
 * result and the most recent task. The empty-list button queries that recent task, and the task's
 * status decides whether to show a toast, close the screen or open the setup page. `loadSir` is
 * assigned in `initView` and used by the list observer, so `initView` has to run before that
 * observer fires. EventBus messages of type 26 or 27 close this screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoRecodeBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoRecodeAdapter
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.LogUtils
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.ToastUtils
import com.fenvanix.ai.elnerel.viewModel.AiPhotoRecodeViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.bindLoadSir
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.ext.showLoading

import com.fenvanix.libMvvm.view.loadsir.core.LoadService

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


class AiPhotoRecodeActivity : BaseAiPhotoActivity<ActivityAiPhotoRecodeBinding, AiPhotoRecodeViewModel>() {
    private val vMClass: Class<AiPhotoRecodeViewModel> = AiPhotoRecodeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_ai_photo_recode

    override fun getViewModelClass(): Class<AiPhotoRecodeViewModel> = vMClass

    private lateinit var loadSir: LoadService<Any>

    /**
     * Holds the record picked for deletion. The close-button listener sets it, and the
     * delete-result observer reads it, so if a second record is picked before a result arrives,
     * that later record is the one removed.
     */
    var aiPhotoResultBean: AiPhotoResultBean? = null

    // 创建 RecyclerView 适配器
    private val aiPhotoRecodeAdapter by lazy {
        AiPhotoRecodeAdapter()
    }

    override fun initData() {
        // 启动观察
        viewModel.getAiRecodeList()
        viewModel.recodeListBean.observe(this) { recodeList ->
            //列表加载成功
            loadSir.showSuccess()
            aiPhotoRecodeAdapter.setList(recodeList)
            // The empty view is rebuilt on every list emission. Its button calls `getLastAiPhoto`,
            // whose answer arrives in the `lastAiPhotoBean` observer below.
            aiPhotoRecodeAdapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.ai_photo_recode_empty), getString(R.string.ai_photo_recode_go)) {
                // 查询最近一次任务
                viewModel.getLastAiPhoto()
            })
        }
        viewModel.deleteResult.observe(this) { item ->
            //删除结果返回
            if (item == null) {
                aiPhotoResultBean?.let {
                    aiPhotoRecodeAdapter.remove(it)
                }
            } else {
                ToastUtils.show(item.errorMessage)
            }
        }
        // Like the other observers, this one is tied to the activity lifecycle, so it
        // receives the latest value once the activity is started again.
        viewModel.lastAiPhotoBean.observe(this) {
            //获取最近一次查询结果
            if (it == null) {
                // 跳转到Ai写真设置页面
                jumpToAiPhotoSet()
                return@observe
            }
            // For example, status 0 or -1 shows the processing toast and keeps this screen open,
            // status 1 closes it, and any other value opens the setup page.
            when (it.status) {
                0, -1 -> {
                    ToastUtils.show(getString(R.string.ai_photo_processing))
                }
                1 -> {
                    finish()
                }
                else -> {
                    // 跳转到Ai写真设置页面
                    jumpToAiPhotoSet()
                }
            }

        }
    }

    override fun initView() {
        // 头部提示，点击跳转到常见问题页
        val headView = LayoutInflater.from(this).inflate(R.layout.item_recode_head, null)
        val tips = headView.findViewById<AppCompatTextView>(R.id.tv_tips)

        // In SpanUtils a style call applies to the text appended just before it, so the colour
        // goes to "-" and to the second FAQ string, and only that second string is clickable. The
        // colour id is looked up by name at runtime.
        SpanUtils.with(tips)
            .append(getString(R.string.ai_photo_recode_faq_1))
            .append("-")
            .setForegroundColor(ContextCompat.getColor(this, ResourceIdResolver.getColorId(this, "text_color_51")))
            .append(getString(R.string.ai_photo_recode_faq_2))
            .setForegroundColor(ContextCompat.getColor(this, ResourceIdResolver.getColorId(this, "text_color_51")))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppNavigator.openWebView(this@AiPhotoRecodeActivity, AppConstants.faqUrl, getString(R.string.ai_photo_recode_faq))
                }
                // Because `super` is not called, the default link colour and underline are not
                // drawn. The transparent highlight stops the text from flashing when it is tapped.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isSubpixelText = false
                    tips.highlightColor = ContextCompat.getColor(this@AiPhotoRecodeActivity, R.color.transparent)
                }
            })
            .create()
        // 初始化 RecyclerView
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            aiPhotoRecodeAdapter
        )
        aiPhotoRecodeAdapter.addHeaderView(headView)
        aiPhotoRecodeAdapter.setOnItemClickListener { adapter, view, position ->
            val aiPhotoResultBean = aiPhotoRecodeAdapter.data[position] as AiPhotoResultBean
            // 跳转到结果页
            AppNavigator.jumpWithParams(this, AiPhotoResultActivity::class.java) {
                // The result page gets only the task id, under the "jump_id" key.
                putExtra("jump_id", aiPhotoResultBean.portraitStyleTaskId)
            }
        }
        aiPhotoRecodeAdapter.addChildClickViewIds(R.id.iv_close)
        aiPhotoRecodeAdapter.setOnItemChildClickListener { adapter, view, position ->
            aiPhotoResultBean = aiPhotoRecodeAdapter.data[position] as AiPhotoResultBean
            // 提示是否确认是否删除？
            AppDialogUtils.showConfirmDialog(this, getString(R.string.ai_photo_recode_delete), getString(R.string.history_delete),{
                // 删除
                viewModel.getDeleteRecode(aiPhotoResultBean?.portraitStyleTaskId ?: "")
            },{
                // 不要删除关闭此弹框
            })
        }
        // 使用Loadsir
        loadSir = dataBinding.recyclerView.bindLoadSir {
            // 点击重试
            loadSir.showLoading()
            // The reload result comes back through the `recodeListBean` observer, which switches
            // `loadSir` back to success.
            viewModel.getAiRecodeList()
        }
        loadSir.showLoading()
        // 初始化点击事件
        initViewsClickListener(R.id.tv_model)
    }

    // 注册eventBus
    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_model) {
            AppNavigator.openActivity(this, AiPhotoModelActivity::class.java)
        }
    }

    /**
     * Opens the setup page, posts a type 27 event and then closes this screen. If this activity is
     * registered with EventBus, the same event also reaches its own `onEvent`, which calls
     * `finish` again.
     */
    private fun jumpToAiPhotoSet(){
        // 跳转到Ai写真设置页面
        AppNavigator.openActivity(this, AiPhotoActivity::class.java)
        // 发送通知，关闭Ai写真设置页面
        EventBus.getDefault().post(MessageEvent(27, 0, null))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // eventBus回调
        LogUtils.log("Ai写真任务","收到")
        // Types 26 and 27 both close this screen, and each writes its own log line. Any other type
        // is only logged.
        if (messageEvent.type==26){
            LogUtils.log("Ai写真任务","任务结束关闭设置页")
            finish()
        }else if (messageEvent.type==27){
            LogUtils.log("Ai写真任务","创建新任务关闭设置页")
            finish()
        }
    }
}
