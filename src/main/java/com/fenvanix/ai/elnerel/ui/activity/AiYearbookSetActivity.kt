/*
 * Presents three gender choices in a single-selection list and, when continue is tapped with one
 * chosen, broadcasts that choice over EventBus before closing. The list, its click handling and
 * the continue button are wired in initView, and both selection checks read the adapter's
 * selectedPosition. On every resume the view model's VIP flag is refreshed from the local cache.
 * The screen also closes itself when it receives a MessageEvent of type 26 or 27.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookSetBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSetAdapter
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.ai.elnerel.viewModel.AiYearbookSetViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType as GenderType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiYearbookSetActivity :
    BaseAiYearbookActivity<ActivityAiYearbookSetBinding, AiYearbookSetViewModel>() {

    private val vMClass = AiYearbookSetViewModel::class.java
    /**
     * Read from the intent in initView; when true, the posted event carries 99 instead of 0.
     */
    private var mIsFromSetting = false
    private val aiYearbookSetAdapter: AiYearbookSetAdapter by lazy {
        AiYearbookSetAdapter()
    }

    override fun getViewModelClass(): Class<AiYearbookSetViewModel> {
        return vMClass
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_yearbook_set
    }

    override fun initData() {
    }

    override fun initView() {
        dataBinding.recyclerView.init(
            LinearLayoutManager(this),
            aiYearbookSetAdapter
        )
        // A missing extra counts as false.
        mIsFromSetting = intent.getBooleanExtra("jump_boolean", false)

        // Insertion order fixes the positions: 0 is female, 1 is male, 2 is other.
        val data = mutableListOf<AiPhotoSetBean>()
        data.add(AiPhotoSetBean(getString(R.string.ai_photo_set_item_1), GenderType.GENDER_FEMALE.value))
        data.add(AiPhotoSetBean(getString(R.string.ai_photo_set_item_2), GenderType.GENDER_MALE.value))
        data.add(AiPhotoSetBean(getString(R.string.ai_photo_set_item_3), GenderType.GENDER_OTHER.value))

        aiYearbookSetAdapter.setList(data)
        aiYearbookSetAdapter.setOnItemClickListener { _, _, position ->
            aiYearbookSetAdapter.selectedPosition = position
            // Redraws every row, so the previously selected row is also refreshed, not only the
            // tapped one.
            aiYearbookSetAdapter.notifyDataSetChanged()
        }
        initViewsClickListener(R.id.tv_continue)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from the VIP screen updates the flag.
        if (LocalCache.isVip()) {
            viewModel.isShowVip.postValue(false)
        } else {
            viewModel.isShowVip.postValue(true)
        }
    }

    override fun jumpToVip() {
        super.jumpToVip()
        AppNavigator.openVip(this, "ai_photo_to_vip", 47)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_continue -> {
                startToUpload()
            }
        }
    }

    //去上传
    private fun startToUpload() {
        // -1 means no row has been chosen, so tapping continue does nothing.
        if (aiYearbookSetAdapter.selectedPosition == -1) {
            return
        }
        startToSelect()
    }

    //选择性别
    private fun startToSelect() {
        // selectedPosition indexes the list set in initView; for example, position 1 gives the
        // male entry.
        val aiPhotoSetBean = aiYearbookSetAdapter.data[aiYearbookSetAdapter.selectedPosition] as AiPhotoSetBean
        val yearTitle = if (mIsFromSetting) { 99 } else { 0 }

        // The event is posted before finish(), so subscribers get the choice while this screen is
        // still alive.
        EventBus.getDefault().post(
            MessageEvent(
                43,
                yearTitle,
                aiPhotoSetBean.type ?: ""
            )
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        AppLogger.log("Ai写真任务", "收到")
        // Types 26 and 27 both close the screen and differ only in the log text; any other type is
        // ignored.
        when (messageEvent.type) {
            26 -> {
                AppLogger.log("Ai写真任务", "任务结束关闭设置页")
                finish()
            }
            27 -> {
                AppLogger.log("Ai写真任务", "创建新任务关闭设置页")
                finish()
            }
        }
    }
}
