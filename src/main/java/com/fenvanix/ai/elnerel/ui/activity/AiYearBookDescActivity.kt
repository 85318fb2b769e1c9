/*
 * Shows a horizontal strip of three fixed images and closes itself from either the create or the
 * close button. Before closing, it posts one of two EventBus messages, chosen by a flag read from
 * the launching intent in initView. Since initView sets the flag before the click listeners exist,
 * onClick always sees the final value.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookDescBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookDescAdapter
import com.fenvanix.ai.elnerel.view.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiYearBookDescViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView

import com.fenvanix.ai.elnerel.enumModel.EnumGenderType as GenderType

import org.greenrobot.eventbus.EventBus

class AiYearBookDescActivity :
    BaseAiYearbookActivity<ActivityAiYearbookDescBinding, AiYearBookDescViewModel>() {
    override fun getViewModelClass(): Class<AiYearBookDescViewModel> = AiYearBookDescViewModel::class.java

    private val aiYearbookDescAdapter by lazy {
        AiYearbookDescAdapter()
    }
    /**
     * Defaults to false when the "jump_boolean" extra is absent, and is the only thing that
     * decides which event onClick posts.
     */
    private var isCreateProcessing = false

    override fun getLayoutId() = R.layout.activity_ai_yearbook_desc

    override fun initData() {}

    override fun initView() {
        isCreateProcessing = intent.getBooleanExtra("jump_boolean", false)
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            aiYearbookDescAdapter
        )
        // The order of these adds is the left-to-right order in which the adapter shows the
        // images.
        val imageList = ArrayList<Int>()
        imageList.add(R.mipmap.icon_ai_photo_desc_1)
        imageList.add(R.mipmap.icon_ai_photo_desc_2)
        imageList.add(R.mipmap.icon_ai_photo_desc_3)
        aiYearbookDescAdapter.setList(imageList)
        // Both spacings are read as dimension resources already converted to pixels, so they scale
        // with screen density.
        val spaceDecoration = SpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.margin_8),
            resources.getDimensionPixelSize(R.dimen.margin_48)
        )
        dataBinding.recyclerView.addItemDecoration(spaceDecoration)
        initViewsClickListener(R.id.tv_create, R.id.iv_close)

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Both buttons share one path: post an event, then finish, so closing behaves exactly
            // like creating.
            R.id.tv_create,
            R.id.iv_close -> {
                // When true, the event carries 43, 99 and the other-gender value; otherwise it
                // carries 61, 0 and null.
                if (isCreateProcessing) {
                    //当前进行中
                    EventBus.getDefault()
                        .post(MessageEvent(43, 99, GenderType.GENDER_OTHER.value))
                } else {
                    EventBus.getDefault()
                        .post(MessageEvent(61, 0, null))
                }
                finish()
            }
        }
    }
}
