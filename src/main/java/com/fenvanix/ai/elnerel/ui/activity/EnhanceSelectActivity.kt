/*
 * Shows a two-column grid of six enhancement categories, each built from a theme-attribute
 * thumbnail and a title string, under a title whose matching substring gets a gradient. Tapping a
 * category publishes its grid position on the LiveDataBus select-position channel, then either
 * opens MainActivity or finishes, depending on the boolean extra read at startup. Shortly
 * after setup it posts to the scroll-to-position channel the index of the first stored
 * recommendation whose programme is HomeAdapter.TYPE_SELECT.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceSelectBinding
import com.fenvanix.ai.elnerel.enumModel.EnumEnhanceSelect
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceSelectAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.ext.setupRecyclerView

/*
 * 增强选择页（入口）
 */
class EnhanceSelectActivity : BaseNoModelActivity<ActivityEnhanceSelectBinding>(){
    //默认值
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays true when the starting intent lacks the extra, so a missing flag means opening
     * MainActivity on tap rather than finishing.
     */
    var jumpFromIntent = true

    override fun getLayoutId(): Int = R.layout.activity_enhance_select

    override fun initViews() {
        jumpFromIntent = intent.getBooleanExtra("jump_boolean",true)
        //进行渐变色塑造
        try {
            val content = getString(R.string.main_title_edit)
            val target = getString(R.string.main_title_edit_gradient)
            // The gradient is applied only when the target text occurs inside the full title; when
            // indexOf returns -1 the title keeps its default styling.
            val start = content.indexOf(target)
            if (start != -1) {
                val titleText = dataBinding.tvTitle
                AppUseUtils.setGradientText(
                    titleText, getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorGradientStart,
                            this
                        )
                    ),
                    getColor(AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorGradientFinish,
                            this
                        )
                    ),
                    content,
                    start,
                    start + target.length
                )
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        
        val selectAdapter = EnhanceSelectAdapter(R.layout.item_enhance_select, null)
        // List order is the contract with listeners: the click position sent on the bus is the
        // adapter index, so SELECT_EVERY_DAY is 0 and SELECT_IMAGE_MOTION is 5, and reordering
        // these entries changes what receivers get.
        selectAdapter.addData(listOf(
            BannerBean(type= EnumEnhanceSelect.SELECT_EVERY_DAY.value,img=AppUseUtils.resolveThemeAttrResId(R.attr.thumb_everyday,this),title=getString(R.string.everyday_title)),
            BannerBean(type= EnumEnhanceSelect.SELECT_OLD_PHOTO.value,img=AppUseUtils.resolveThemeAttrResId(R.attr.thumb_oldphoto,this),title=getString(R.string.oldphoto_title)),
            BannerBean(type= EnumEnhanceSelect.SELECT_AI_FILTER.value,img=AppUseUtils.resolveThemeAttrResId(R.attr.thumb_aifilter,this),title=getString(R.string.aifilter_title)),
            BannerBean(type= EnumEnhanceSelect.SELECT_FUN.value,img=AppUseUtils.resolveThemeAttrResId(R.attr.thumb_fun,this),title=getString(R.string.fun_title)),
            BannerBean(type= EnumEnhanceSelect.SELECT_AI_YEARBOOK.value,img=AppUseUtils.resolveThemeAttrResId(R.attr.thumb_yearbook,this),title=getString(R.string.yearbook_title)),
            BannerBean(type= EnumEnhanceSelect.SELECT_IMAGE_MOTION.value,img=AppUseUtils.resolveThemeAttrResId(R.attr.thumb_image_motion,this),title=getString(R.string.image_to_motion_title)),
        ))

        dataBinding.recyclerView.setupRecyclerView(GridLayoutManager(this, 2),selectAdapter)

        selectAdapter.setOnItemClickListener { _, _, position ->
            val currentLiveData = LiveDataBus.get().with(LIVE_SELECT_POSITION,Int::class.java)
            // Assigned synchronously before navigating or finishing, so observers already hold the
            // new position when this screen leaves.
            currentLiveData.value=position
            if (jumpFromIntent) {
                AppIntentUtils.openActivityOfClass(this, MainActivity::class.java)
            }else{
                finish()
            }
        }
        // Runs 100 ms after initViews on the current thread's looper.
        Handler(Looper.myLooper()!!).postDelayed({
            val bus = LiveDataBus.get().with(LIVE_SCROLL_TO_POSITION, Int::class.java)
            // The posted value is -1 when no entry matches and null when no recommendation list is
            // stored.
            bus.postValue(AppStorage.getRecommendationSort()?.indexOfFirst { item -> item.bannerConfigInfo!!.programme == HomeAdapter.TYPE_SELECT })
        },100L)



    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this,dataBinding.main,true,true)
    }

    override fun initListeners() {

    }

    override fun onClick(v: View?) {

    }
}
