/*
 * Collects a baby-gender choice for a prediction task and hands it on to the processing screen. On
 * start it reads a HomeListBean and two image URLs from the launching intent, or closes at once if
 * the bean is missing. Tapping the male or female option stores the choice and repaints both
 * options. Tapping predict starts the task through AiTaskLauncher. Opening
 * PredictionBabyProcessActivity waits for a later EventBus event of type 89, which forwards the
 * stored bean, URLs and gender.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyGenderBinding
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyGenderViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType as GenderType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PredictionBabyGenderActivity : BaseActivity<ActivityPredictionBabyGenderBinding, PredictionBabyGenderViewModel>() {

    override fun getViewModelClass(): Class<PredictionBabyGenderViewModel> =
        PredictionBabyGenderViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_prediction_baby_gender
    }

    private var mHomeListBean: HomeListBean? = null

    private var mMotherImageUrl: String? = ""
    private var mFatherImageUrl: String? = ""
    /**
     * Starts as male, so the male option is highlighted on first show; the value is forwarded as
     * "jump_gender_type".
     */
    private var mGenderType: String? = GenderType.GENDER_MALE.value


    override fun initData() {

    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f))

        // Without a "jump_data" extra the screen closes and returns before the title, URLs or
        // listeners are set.
        val data = intent.getSerializableExtra("jump_data") ?: kotlin.run {
            finish()
            return
        }
        this.mHomeListBean = data as HomeListBean
        viewModel.toolbarTitle.postValue(mHomeListBean?.title)
        // getStringExtra yields null when the extra is absent, replacing the empty-string
        // defaults; these values are passed on unchanged.
        mMotherImageUrl = intent.getStringExtra("jump_left_url")
        mFatherImageUrl = intent.getStringExtra("jump_right_url")

        setGenderValue()

        dataBinding.llMale.setOnClickListener(this)
        dataBinding.llFemale.setOnClickListener(this)

        initViewsClickListener(R.id.tv_predict)

    }

    /**
     * Any value other than the male one, including null, highlights the female option, so exactly
     * one option carries the shape_5f_12 background.
     */
    private fun setGenderValue() {
        if (mGenderType == GenderType.GENDER_MALE.value) {
            dataBinding.llMale.setBackgroundResource(R.drawable.shape_5f_12)
            dataBinding.llFemale.setBackgroundResource(R.drawable.shape_1f_12)
        } else {
            dataBinding.llMale.setBackgroundResource(R.drawable.shape_1f_12)
            dataBinding.llFemale.setBackgroundResource(R.drawable.shape_5f_12)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_male -> {
                mGenderType = GenderType.GENDER_MALE.value
                setGenderValue()
            }
            R.id.ll_female -> {
                mGenderType = GenderType.GENDER_FEMALE.value
                setGenderValue()
            }
            R.id.tv_predict -> {
                mHomeListBean?.let {
                    // Does nothing if mHomeListBean is null; the next screen is opened from
                    // onEvent, not here.
                    AiTaskLauncher.startTask(this, viewModel, it, "ai_prediction_baby", true)
                }

            }
        }
    }

    /**
     * Uses the same extra keys this activity read, plus the chosen gender; finish() takes this
     * screen off the back stack.
     */
    private fun preToStartTask() {
        AppNavigator.openActivityWithParams(this, PredictionBabyProcessActivity::class.java) {
            putExtra("jump_data", mHomeListBean)
            putExtra("jump_left_url", mMotherImageUrl)
            putExtra("jump_right_url", mFatherImageUrl)
            putExtra("jump_gender_type", mGenderType)
        }
        finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Only event type 89 is acted on; every other type is ignored.
            89 -> {
                preToStartTask()
            }
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

}
