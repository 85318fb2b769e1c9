/*
 * The Sora enhance screen: a list of Sora styles from the enhance list of the Sora position, the
 * type and ratio choices, the picked images and a prompt. Picking images goes through
 * SelectImageHandler, the coin check through EnhanceValidationEngine with SoraEnhanceCheckCallback,
 * and a passed check hands the compressed images on to the task processing screen; a user without
 * coins or membership is shown the paywall.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivitySoraEnhanceBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.SoraEnhanceAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraImageAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraRatioAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraTypeAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceValidationEngine
import com.fenvanix.ai.elnerel.viewModel.SoraEnhanceViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import rxhttp.wrapper.cache.CacheMode

class SoraEnhanceActivity : BaseActivity<ActivitySoraEnhanceBinding, SoraEnhanceViewModel>() {

    companion object {
        /** The picker position that appends the picked images instead of replacing one. */
        const val DEFAULT_INDEX = -1
    }

    val soraAdapter by lazy { SoraEnhanceAdapter() }
    val typeAdapter by lazy { ComponentFactoryLambda(26).invoke() as SoraTypeAdapter }
    val ratioAdapter by lazy { ComponentFactoryLambda(25).invoke() as SoraRatioAdapter }
    val imageAdapter by lazy { ComponentFactoryLambda(24).invoke() as SoraImageAdapter }

    override fun getViewModelClass(): Class<*> = SoraEnhanceViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_sora_enhance

    override fun initViews() {
        viewModel.enhanceInfo = intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        dataBinding.recyclerView1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.recyclerView1.adapter = soraAdapter
        dataBinding.recyclerView2.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.recyclerView2.adapter = typeAdapter
        dataBinding.recyclerView3.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.recyclerView3.adapter = ratioAdapter
        dataBinding.recyclerView4.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.recyclerView4.adapter = imageAdapter
        dataBinding.promptInput.addTextChangedListener(SoraEnhanceTextWatcher(this))
        dataBinding.sampleImage1.setOnClickListener { selectImage() }
        dataBinding.backButton.setOnClickListener { finish() }
        // Checks the coins for the selected style; SoraEnhanceCheckCallback starts the task.
        dataBinding.coinsButton.setOnClickListener {
            viewModel.enhanceInfo?.let { info ->
                dataBinding.loadingContainer.visible()
                info.description = dataBinding.promptInput.text?.toString()
                EnhanceValidationEngine.checkEnhanceCoins(info, SoraEnhanceCheckCallback(this))
            }
        }
    }

    override fun initListeners() {
        viewModel.resultLiveData.observe(this) { soraAdapter.setList(viewModel.infoList) }
        // The button shows the chosen type's price, the one the task is charged.
        viewModel.coinsLiveData.observe(this) { dataBinding.coinsButton.setCountInfo(it, 1); refreshEnhanceState() }
        viewModel.getSoraEnhanceInfo(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)
        viewModel.getSoraEnhanceCoins()
    }

    /** Opens the picture selector; the picks come back through SoraEnhanceSelectCallback. */
    fun selectImage() {
        SelectImageHandler(this, DEFAULT_INDEX, 2).invoke()
    }

    fun refreshImageList() {
        imageAdapter.setList(viewModel.selectedMedia)
    }

    /** The start button works once there are images to send. */
    fun refreshEnhanceState() {
        dataBinding.coinsButton.isEnabled = viewModel.getCompressedMedia().isNotEmpty()
    }

    /** The check's wait ends; a user who must pay first (true: no coins and no membership) is shown the paywall. */
    fun updateEnhanceState(needsPaywall: Boolean) {
        stopEnhanceCheck()
        if (needsPaywall) {
            AppIntentUtils.openPaywall(this, EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value, EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                viewModel.enhanceInfo?.aiType ?: -1, null, null, true, null, true)
        }
    }

    fun stopEnhanceCheck() {
        dataBinding.loadingContainer.gone()
    }

    fun startEnhanceTask() {
        val info = viewModel.enhanceInfo ?: return
        stopEnhanceCheck()
        AppIntentUtils.openTaskProcessing(this, ArrayList<Any>(viewModel.getCompressedMedia().map { it.compressPath }), info, videoStage = viewModel.selectedType)
    }
}
