/*
 * Shows a horizontal strip of enhancement tools for one collection, which the view model fetches
 * by the id passed in the intent. It previews the selected tool with a cover image, a title and a
 * looping guide video. Data flows from the view model's two LiveData sources into loadList, which
 * fills the adapter, selects item 0 and plays its preview. Tapping another item moves the
 * selection and replays the preview. The adapter's selectedPosition is the state every path
 * shares: the open button and some bus events read it to send the chosen item into the enhance
 * flow.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.PolymerizationBean
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceCollectionBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceCollectionAdapter
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.LocaleHelper
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.EnhanceCollectionViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil

class EnhanceCollectionActivity :
    BaseActivity<ActivityEnhanceCollectionBinding, EnhanceCollectionViewModel>() {

    override fun getViewModelClass(): Class<EnhanceCollectionViewModel> =
        EnhanceCollectionViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_enhance_collection

    override fun isEraserOpera(): Boolean = true

    /**
     * Collection id taken from the intent extra; it is an empty string when the extra is absent,
     * and it is still passed to loadPolymerization in that case.
     */
    private var jumpId: String = ""

    /**
     * Built on first access and then reused, so every getAdapter call in this class works on the
     * same data, selection and bound views.
     */
    private val adapterLazy by lazy {
        EnhanceCollectionAdapter()
    }

    fun getAdapter(): EnhanceCollectionAdapter {
        return adapterLazy
    }

    /**
     * True shows the page's function list and false its AI module list. Only
     * the radio group changes it, and loadList reads it on every call.
     */
    var useFirstList = true

    override fun initViews() {
        jumpId = intent.getStringExtra("jump_id") ?: ""
        val text = intent.getStringExtra("jump_name") ?: ""
        viewModel.text.value = text
        val spacePx = resources.getDimensionPixelOffset(R.dimen.padding_20)
        val halfSpacePx = resources.getDimensionPixelOffset(R.dimen.padding_10)
        dataBinding.recyclerView.addItemDecoration(SpacingItemDecoration(spacePx, halfSpacePx))
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            getAdapter()
        )
        // Moves the highlight from the old row to the tapped row and plays the preview for the
        // tapped row's tool.
        getAdapter().setOnItemClickListener { adapter, view, position ->

            val itemBean = getAdapter().data.getOrNull(position) as? EnhanceInfoBean
            // Positions that hold no EnhanceInfoBean, or lie outside the data, are ignored.
            itemBean ?: return@setOnItemClickListener
            val selectedPosition = getAdapter().selectedPosition
            // Tapping the row that is already selected returns here, so its video does not
            // restart. Otherwise both rows are redrawn: with selection 0 and a tap on row 2, rows
            // 0 and 2 are refreshed and 2 becomes selected.
            val oldPosition = selectedPosition.takeIf { it != position }
                ?: return@setOnItemClickListener
            getAdapter().notifyItemChanged(oldPosition)
            getAdapter().selectedPosition = position
            getAdapter().notifyItemChanged(position)
            // A null aiType becomes 0, which matches no case and falls into the else branch of
            // playPreview.
            playPreview(itemBean.aiType ?: 0)
        }
        // The short delay gives the first layout pass time to run, so titleCard has a measured
        // height; before layout the height reads 0 and the width would be set to 0.
        lifecycleScope.launch {
            delay(10)
            val videoHeight = dataBinding.titleCard.height
            // Width is height divided by 4/3, rounded up: a height of 401 px gives 300.75, so the
            // width is 301 px.
            val tenMapHeight = videoHeight / (4 / 3f)
            val layoutParams = dataBinding.titleCard.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ceil(tenMapHeight.toDouble()).toInt()
            dataBinding.titleCard.layoutParams = layoutParams
        }
        bindClickListeners(R.id.re_size_btn)
        // Switching tabs rebuilds the strip from the other source, resets the selection to item 0
        // and restarts its preview.
        dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            useFirstList = checkedId == R.id.radioButton1
            loadList()
        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initListeners() {
        // Starts the load for jumpId, which initViews reads from the intent. Both observers call
        // loadList, and loadList picks its source by useFirstList, not by which LiveData fired. So
        // an update to the hidden source still reloads the visible list and resets the selection
        // to 0.
        viewModel.getPolymerization(jumpId)
        viewModel.polymerizationData.observe(this) {
            loadList()
        }
        viewModel.errorData.observe(this) {
            loadList()
        }
    }

    /**
     * A source that is empty or not yet loaded gives an empty list, and then nothing changes: the
     * adapter keeps its previous items, selection and preview.
     */
    fun loadList() {
        // The loaded page holds both lists: its functions on the first tab, its AI modules on the
        // second.
        val page = viewModel.polymerizationData.value as? PolymerizationBean
        val list = if (useFirstList) {
            page?.functionVOS
        } else {
            page?.aiModuleVOS
        } ?: arrayListOf()
        if (list.isNotEmpty()) {
            getAdapter().setList(list)
            // Read after setList, so it is the first item of the new data.
            val item = getAdapter().data.getOrNull(0) as? EnhanceInfoBean
            dataBinding.recyclerView.smoothScrollToPosition(0)
            getAdapter().selectedPosition = 0
            // A full refresh is used because the selection jumps to row 0 from any earlier row,
            // and every row's highlight may change.
            getAdapter().notifyDataSetChanged()
            if (getAdapter().data.isNotEmpty()) {
                playPreview(item?.aiType ?: 0)
            }
        }
    }

    // Shows the cover, title and guide video that belong to the given tool type
    fun playPreview(aiType: Int) {
        try {
            // Each branch sets the cover and title as side effects and yields the raw-resource URI
            // of the guide video. Several aiType values share one branch, and any unmatched value,
            // including 0, shows the same cover, title and video as 45.
            val uriPath = when (aiType) {
                1 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_1, this))
                    dataBinding.titleText.text = getString(2131952895)
                    "android.resource://" + packageName + "/2131886118"
                }

                2 -> {
                    dataBinding.titleText.text = getString(2131952897)
                    // For types 2 and 8, a Chinese locale picks the same cover and video pair in
                    // both branches; other locales get a pair specific to each type.
                    if (LocaleHelper.isChinese()) {
                        dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_2_2, this))
                        "android.resource://" + packageName + "/2131886122"
                    } else {
                        dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_2, this))
                        "android.resource://" + packageName + "/2131886121"
                    }
                }

                4 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_4, this))
                    dataBinding.titleText.text = getString(2131952885)
                    "android.resource://" + packageName + "/2131886133"
                }

                5, 19, 28, 31, 122 -> {
                    dataBinding.titleText.text = getString(2131952877)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_5, this))
                    "android.resource://" + packageName + "/2131886119"
                }

                7 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_7, this))
                    dataBinding.titleText.text = getString(2131952889)
                    "android.resource://" + packageName + "/2131886125"
                }

                8 -> {
                    dataBinding.titleText.text = getString(2131952887)
                    if (LocaleHelper.isChinese()) {
                        dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_2_2, this))
                        "android.resource://" + packageName + "/2131886122"
                    } else {
                        dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_8, this))
                        "android.resource://" + packageName + "/2131886120"
                    }
                }

                10 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10, this))
                    dataBinding.titleText.text = getString(2131952293)
                    "android.resource://" + packageName + "/2131886130"
                }

                11 -> {
                    dataBinding.titleText.text = getString(2131952879)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_11, this))
                    "android.resource://" + packageName + "/2131886116"
                }

                15 -> {
                    dataBinding.titleText.text = getString(2131952899)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_15, this))
                    "android.resource://" + packageName + "/2131886135"
                }

                27 -> {
                    dataBinding.titleText.text = getString(2131951661)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_27, this))
                    "android.resource://" + packageName + "/2131886123"
                }

                45 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_45, this))
                    dataBinding.titleText.text = getString(2131953318)
                    "android.resource://" + packageName + "/2131886113"
                }

                47 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_47, this))
                    dataBinding.titleText.text = getString(2131953358)
                    "android.resource://" + packageName + "/2131886142"
                }

                51 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_51, this))
                    dataBinding.titleText.text = getString(2131952883)
                    "android.resource://" + packageName + "/2131886138"
                }

                55 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_55, this))
                    dataBinding.titleText.text = getString(2131952893)
                    "android.resource://" + packageName + "/2131886129"
                }

                59 -> {
                    dataBinding.titleText.text = getString(2131951754)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_59, this))
                    "android.resource://" + packageName + "/2131886132"
                }

                62 -> {
                    dataBinding.titleText.text = getString(2131951682)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.normal_color, this))
                    "android.resource://" + packageName + "/2131886131"
                }

                69, 91 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_69, this))
                    dataBinding.titleText.text = getString(2131954068)
                    "android.resource://" + packageName + "/2131886141"
                }

                78 -> {
                    dataBinding.titleText.text = getString(2131953350)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_78, this))
                    "android.resource://" + packageName + "/2131886124"
                }

                80 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_80, this))
                    dataBinding.titleText.text = getString(2131953354)
                    "android.resource://" + packageName + "/2131886128"
                }

                99 -> {
                    // This event is reported on every preview of type 99, including when it is
                    // auto-selected as the first item by loadList.
                    ReportUtils.reportEvent("textual_userguide")
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_99, this))
                    dataBinding.titleText.text = getString(2131953830)
                    "android.resource://" + packageName + "/2131886140"
                }

                102 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_102, this))
                    dataBinding.titleText.text = getString(2131952881)
                    "android.resource://" + packageName + "/2131886134"
                }

                103, 100002, 100003, 100005, 100007 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_103, this))
                    dataBinding.titleText.text = getString(2131953356)
                    "android.resource://" + packageName + "/2131886127"
                }

                10010 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10010, this))
                    dataBinding.titleText.text = getString(2131953352)
                    "android.resource://" + packageName + "/2131886126"
                }

                10051 -> {
                    dataBinding.titleText.text = getString(2131953821)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10051, this))
                    "android.resource://" + packageName + "/2131886139"
                }

                10055 -> {
                    dataBinding.titleText.text = getString(2131952891)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_10055, this))
                    "android.resource://" + packageName + "/2131886117"
                }

                100620 -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_100620, this))
                    dataBinding.titleText.text = getString(2131951687)
                    "android.resource://" + packageName + "/2131886136"
                }

                100621 -> {
                    dataBinding.titleText.text = getString(2131951690)
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.normal_color, this))
                    "android.resource://" + packageName + "/2131886131"
                }

                else -> {
                    dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.enhance_collection_back_image_type_45, this))
                    dataBinding.titleText.text = getString(2131953318)
                    "android.resource://" + packageName + "/2131886113"
                }
            }
            // Playback starts right after the path is set. The prepared listener starts it again
            // and turns on looping, and the completion listener also restarts it, so the guide
            // repeats.
            dataBinding.videoView.setVideoPath(uriPath)
            dataBinding.videoView.start()
            dataBinding.videoView.setOnPreparedListener {
                it.start()
                it.isLooping = true
            }
            dataBinding.videoView.setOnCompletionListener {
                it.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * After the base class handles the click, only the open button is acted on here; it routes the
     * selected item without the mask view.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.re_size_btn -> {
                navigateToEnhance(false)
            }
        }
    }

    override fun onDestroy() {
        // The video is paused before the base teardown runs, while dataBinding is still in use.
        dataBinding.videoView.pause()
        super.onDestroy()
    }

    /**
     * Routes the adapter's currently selected item into the enhance flow. It does nothing when the
     * selection is out of range or not an EnhanceInfoBean.
     */
    private fun navigateToEnhance(showMaskView: Boolean) {
        val selectedPosition = getAdapter().selectedPosition
        val itemObj = getAdapter().data.getOrNull(selectedPosition)
        val item = itemObj as? EnhanceInfoBean
        item ?: return
        EnhanceUtils.reportFunctionClick(item)
        // openIntro is cleared on the same object the adapter holds, so the change persists for
        // later taps from this screen.
        item.openIntro = false
        EnhanceRouteUtils.routeToEnhance(
            EnumPurchaseSource.SUBSCRIBE_ENHANCE_COLLECT.value,
            this,
            item,
            "",
            showMaskView
        )
    }

    /**
     * Runs on the main thread, so adapter rows and views can be updated directly from the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Re-applies the VIP badge on each row's image_log view using the themed icon. Rows
            // whose view is not found, or is not an AppCompatImageView, are skipped by the safe
            // cast.
            10, 48 -> {
                getAdapter().data.forEachIndexed { index, any ->
                    val item = any as? EnhanceInfoBean
                    item ?: return@forEachIndexed
                    val viewByPosition = getAdapter().getViewByPosition(index, R.id.image_log)
                    (viewByPosition as? AppCompatImageView)?.let {
                        val drawableResId =
                            AppUseUtils.resolveThemeAttrResId(R.attr.background_remover_vip_icon, this)
                        EnhanceUtils.updateVipIconDefault(item, it, drawableResId)
                    }
                }
            }

            21 -> {
                finish()
            }

            72 -> {
                // Same routing as the open button, but with the mask view requested.
                navigateToEnhance(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback after the base handling; onResume starts it again.
        dataBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the current preview when the screen returns, pairing with the pause in onPause.
        dataBinding.videoView.start()
    }


}
