/*
 * Lets the user pick one face model and one skin tone before starting a facial enhance job. It
 * reads an AiYearbookConfirmBean from the jump_data extra, fills a horizontal model list from it
 * and a four-column skin grid from fixed entries, and restyles the confirm button whenever either
 * selection changes. EventBus messages of types 34, 35 and 36 add, select or replace models while
 * the screen is open. The confirm click passes both selections and the bean's fields to
 * AppIntentUtils.startFacialEnhance, then closes the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.bean.AiYearbookConfirmBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.SkinItemBean
import com.fenvanix.ai.elnerel.databinding.ActivitySkinToneBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumModelType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.FacialSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SkinSelectAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.SkinToneViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.ext.bindAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkinToneActivity: BaseActivity<ActivitySkinToneBinding, SkinToneViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is null only when the intent has no usable bean. Every later read goes through ?. so
     * the screen keeps working with it null until finish takes effect.
     */
    var confirmBean: AiYearbookConfirmBean? = null

    val facialAdapter: FacialSelectAdapter by lazy { FacialSelectAdapter() }

    val skinAdapter: SkinSelectAdapter by lazy { SkinSelectAdapter() }

    override fun getLayoutId(): Int = 2131558511

    override fun getViewModelClass(): Class<SkinToneViewModel> = SkinToneViewModel::class.java

    /**
     * The onEvent subscriber below is registered only because this returns true.
     */
    override fun isEraserOpera(): Boolean = true

    override fun initListeners() {
    }

    override fun initViews() {
        // From API 33 the typed getParcelableExtra overload is used. Older versions read an
        // untyped Parcelable, and the safe cast turns any other type into null.
        confirmBean = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", AiYearbookConfirmBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? AiYearbookConfirmBean
        }
        // finish() does not return from initViews, so setup goes on with an empty model list.
        if (confirmBean == null) {
            finish()
        }
        val modelList = confirmBean?.aiYearbookModelBean ?: arrayListOf()
        val selectedModel = EnhanceUtils.getDefaultModel(modelList)
        dataBinding.recyclerView.bindAdapter(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), facialAdapter)
        val spacing = resources.getDimensionPixelOffset(2131166337)
        val edgeSpacing = resources.getDimensionPixelOffset(2131166196)
        dataBinding.recyclerView.addItemDecoration(SpacingItemDecoration(spacing, edgeSpacing))
        val adapter = facialAdapter
        // The selection is set before the list arrives, so the first bind already shows it.
        adapter.selectedModel = selectedModel
        adapter.notifyDataSetChanged()
        facialAdapter.setList(modelList)
        val index = modelList.indexOf(selectedModel)
        // An index of -1 means the default model is not in the list, so no scroll happens.
        if (index != -1) {
            dataBinding.recyclerView.scrollToPosition(index)
        }
        // A tap moves the selection and redraws the whole list so the old item loses its mark.
        facialAdapter.setOnItemClickListener { _, _, position ->
            facialAdapter.selectedModel = facialAdapter.getItem(position)
            facialAdapter.notifyDataSetChanged()
            updateConfirmButton()
        }
        // Each skin tone maps to the skin levels it covers
        skinAdapter.setList(
            arrayListOf(
                SkinItemBean(1, AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.skin_tone_skin_item_bean, this), arrayListOf(1, 2)),
                SkinItemBean(2, AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.skin_tone_skin_item_bean_2, this), arrayListOf(2, 3)),
                SkinItemBean(3, AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.skin_tone_skin_item_bean_3, this), arrayListOf(3, 4, 5)),
                SkinItemBean(4, AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.skin_tone_skin_item_bean_4, this), arrayListOf(4, 5))
            )
        )
        dataBinding.recyclerSkin.bindAdapter(GridLayoutManager(this, 4), skinAdapter)
        skinAdapter.setOnItemClickListener { _, _, position ->
            skinAdapter.selectedSkin = skinAdapter.getItem(position)
            skinAdapter.notifyDataSetChanged()
            updateConfirmButton()
        }
        val currentList = confirmBean?.aiYearbookModelBean ?: arrayListOf()
        // With ten or more models the add entry is hidden and updateConfirmButton first runs only
        // after a selection tap. Below ten, the first styling is posted so it runs after the
        // current setup finishes.
        if (currentList.size >= 10) {
            dataBinding.llAdd.gone()
        } else {
            dataBinding.llAdd.visible()
            Handler(Looper.myLooper()!!).post {
                updateConfirmButton()
            }
        }
        bindClickListeners(2131362678, 2131362058, 2131363789)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    /**
     * The button gets the first look only when both a model and a skin tone are selected. For
     * example, a model picked with no tone yet gets the second look, which uses different theme
     * attributes and also sets the view background.
     */
    fun updateConfirmButton() {
        val model = facialAdapter.selectedModel
        val skin = skinAdapter.selectedSkin
        if (model != null && skin != null) {
            dataBinding.btnConfirm.setTextColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.feedback_submit_button_4, this))
            dataBinding.btnConfirm.setBtnBackground(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_lab_process_btn_background, this))
            dataBinding.btnConfirm.setImageResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.skin_tone_btn_confirm, this))
            return
        }
        dataBinding.btnConfirm.setBtnBackground(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.source_menu_layout, this))
        dataBinding.btnConfirm.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.skin_tone_btn_confirm_2, this))
        dataBinding.btnConfirm.setTextColor(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.feedback_submit_button_3, this))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // Opens FacialImageActivity with the FACIAL_CREATE_DIALOG value as jump_type. If the start
        // fails, the error is printed and the screen stays open.
        if (id == 2131362678) {
            ReportUtils.reportEvent("ai_photo_gao_plus")
            val value = EnumModelType.FACIAL_CREATE_DIALOG.value
            try {
                val intent = Intent(this, FacialImageActivity::class.java)
                intent.putExtra("jump_type", value)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == 2131362058) {
            // Missing bean fields fall back: productId and imageName to empty, isNeedAds to false
            // unless it is true, gender to female, and number to 1. A missing selection sends an
            // empty model id or an empty skin list.
            val bean = confirmBean
            if (bean != null) {
                AppIntentUtils.openAiLabProcess(
                    this,
                    bean.enhanceInfoBean,
                    arrayListOf(),
                    bean.productId ?: "",
                    bean.isNeedAds == true,
                    bean.gender ?: EnumGenderType.GENDER_FEMALE.value,
                    bean.number ?: 1,
                    bean.imageName ?: "",
                    facialAdapter.selectedModel?.portraitStyleModelId ?: "",
                    skinAdapter.selectedSkin?.skinList?.toMutableList<Any?>() ?: arrayListOf()
                )
                ReportUtils.reportEvent("ai_photo_select")
                finish()
            }
        } else if (id == 2131363789) {
            AppIntentUtils.jumpToActivity(this, FacialManagerActivity::class.java)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Type 34 puts the new model at the front of both confirmBean's list and the adapter
            // data, then selects it. With a header the insert is reported at position 1. When the
            // list was empty before, a full refresh follows, and reaching ten models hides the add
            // entry.
            34 -> try {
                val bean = messageEvent.obj as AiYearbookModelBean
                val modelList = confirmBean?.aiYearbookModelBean ?: arrayListOf()
                modelList.add(0, bean)
                dataBinding.recyclerView.scrollToPosition(0)
                confirmBean?.aiYearbookModelBean = modelList
                val adapter = facialAdapter
                val data = adapter.data
                data.add(0, bean)
                adapter.notifyItemInserted(if (adapter.hasHeaderLayout()) 1 else 0)
                if (data.size == 1) {
                    adapter.notifyDataSetChanged()
                }
                val selectAdapter = facialAdapter
                selectAdapter.selectedModel = bean
                selectAdapter.notifyDataSetChanged()
                if (modelList.size >= 10) {
                    dataBinding.llAdd.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Type 35 selects an existing model and scrolls to its place in the adapter data,
            // found through the bean's equals.
            35 -> try {
                val bean = messageEvent.obj as AiYearbookModelBean
                val index = facialAdapter.data.indexOf(bean)
                dataBinding.recyclerView.scrollToPosition(index)
                val adapter = facialAdapter
                adapter.selectedModel = bean
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Type 36 replaces the whole list and selects the first entry whose isDefault equals
            // the SWITCH_OPEN value, or else the first entry. An empty list leaves selectedModel
            // unchanged.
            36 -> try {
                val obj = messageEvent.obj
                if (obj != null) {
                    // Only the outer List type is checked at runtime. A non-list object throws,
                    // and the catch below takes it.
                    @Suppress("UNCHECKED_CAST")
                    val list = obj as MutableList<AiYearbookModelBean>
                    facialAdapter.setList(list)
                    if (list.isNotEmpty()) {
                        val bean = list.firstOrNull { it.isDefault == EnumSwitchState.SWITCH_OPEN.value } ?: list[0]
                        val index = list.indexOf(bean)
                        dataBinding.recyclerView.scrollToPosition(index)
                        val adapter = facialAdapter
                        adapter.selectedModel = bean
                        adapter.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {
            }
        }
    }
}
