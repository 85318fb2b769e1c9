/*
 * Intro page for the AI photo flow. It shows a horizontal list of three fixed images. The create
 * button opens AiPhotoActivity and closes this page; the close button only closes it. Building the
 * view clears the first-ai-photo flag in AppPrefs.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoDescBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoDescAdapter
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.viewModel.AiPhotoDescViewModel
import com.fenvanix.libMvvm.ext.init

class AiPhotoDescActivity : BaseAiPhotoActivity<ActivityAiPhotoDescBinding, AiPhotoDescViewModel>() {

    override fun getViewModelClass(): Class<AiPhotoDescViewModel> =
        AiPhotoDescViewModel::class.java

    private val aiPhotoDescAdapter by lazy { AiPhotoDescAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_photo_desc
    }

    override fun initView() {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so the
        // images scroll sideways in list order.
        dataBinding.recyclerView.init(
            LinearLayoutManager(
                this, 0, false
            ), aiPhotoDescAdapter
        )
        val list = mutableListOf<Int>()
        list.add(R.mipmap.icon_ai_photo_desc_1)
        list.add(R.mipmap.icon_ai_photo_desc_2)
        list.add(R.mipmap.icon_ai_photo_desc_3)
        aiPhotoDescAdapter.setList(list)
        initViewsClickListener(R.id.tv_create,R.id.iv_close)
        // Cleared in initView, so the flag is off as soon as the page is built, whether the user
        // then creates or closes.
        AppPrefs.setFirstAiPhoto(false)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.tv_create->{
                AppNavigator.openActivity(this, AiPhotoActivity::class.java)
                finish()
            }
            R.id.iv_close->{
                finish()
            }
        }
    }
}
