/*
 * Shows an explanation screen for one feature item passed in the intent, then either closes or
 * starts the task flow for that item. initView reads the HomeListBean and flags from the intent,
 * sets the description text, background image and colour in setTitleAndBackground, and fills a
 * two-column grid from getImageListByAiType; both choose by aiType, with 1 used when it is null.
 * The go button goes through checkJumpWhere, which finishes when isFromContinue is set and
 * otherwise hands mHomeListBean to AiTaskLauncher. onResume shows the diamond badge only to
 * non-VIP users on vipOnly items, and an EventBus event of type 10 closes the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ExplainBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ActivityExplainBinding
import com.fenvanix.ai.elnerel.ui.adapter.DescImageAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExplainActivity : BaseNoModelActivity<ActivityExplainBinding>() {
    private var isFromContinue = false // 是否来自连续创作的跳转
    /**
     * Read from the jump_is_retry extra, defaulting to false, and written to the log in initView.
     */
    private var isRetryTask = false
    /**
     * Assigned once in initView from the jump_data extra and then read by the header setup,
     * onResume and jumpToSelect.
     */
    private lateinit var mHomeListBean: HomeListBean

    /**
     * Built on first access, which is the recyclerView init call in initView; its contents are
     * replaced as a whole by setList.
     */
    private val descImageAdapter: DescImageAdapter by lazy {
        DescImageAdapter()
    }
    private var mFromWhere: String = ""  // 跳转来自哪里

    override fun getLayoutId(): Int {
        return R.layout.activity_explain
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // A missing jump_data extra finishes the activity and returns from initView at once, so
        // none of the view setup below runs; a present value is cast straight to HomeListBean.
        mHomeListBean =
            (intent.getSerializableExtra("jump_data") ?: run {
                finish()
                return
            }) as HomeListBean
        // The jump_type extra becomes isFromContinue; when it is absent it is false, and the go
        // button then starts the task instead of closing the screen.
        isFromContinue = intent.getBooleanExtra("jump_type", false)
        mFromWhere = intent.getStringExtra("jump_from_where") ?: ""
        isRetryTask = intent.getBooleanExtra("jump_is_retry", false)
        AppLogUtils.log("会员规范页", "跳转来自---$mFromWhere，是否需要重试任务:::$isRetryTask")
        val recyclerView = dataBinding.recyclerView
        // Two columns per row, so a six-item list fills three rows and a four-item list fills two.
        recyclerView.init(GridLayoutManager(this, 2), descImageAdapter)
        dataBinding.tvTitle.text = mHomeListBean.title

        // A null aiType falls back to 1, so the header and the grid both take the branch that 1
        // shares with 45.
        setTitleAndBackground(mHomeListBean.aiType ?: 1)
        descImageAdapter.setList(getImageListByAiType(mHomeListBean.aiType ?: 1))

        // onClick below handles exactly these two ids.
        bindClickListeners(R.id.tv_go, R.id.iv_back)

        // The badge drawable is looked up by name at run time; whether it is shown is decided
        // later in onResume.
        getDataBinding().ivDiamond.setImageResource(
            ResourceIdResolver.getMipmapIdForActivity(this, "icon_item_vip")
        )

        // 延迟调整布局高度，使其至少铺满可显示区域
        android.os.Handler(android.os.Looper.myLooper()!!).postDelayed({
            // 更新布局参数
            val layoutParams = dataBinding.llView.layoutParams as RelativeLayout.LayoutParams
            // The usable height is the screen height minus the navigation bar, and margin_186 is
            // taken off that to get the minimum llView height. For example, with a 2400px screen,
            // a 120px bar and margin_186 at 500px, showHeight is 2400 − 120 − 500 = 1780.
            val realScreenHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight()
            val showHeight = realScreenHeight - resources.getDimensionPixelOffset(R.dimen.margin_186)
            AppLogUtils.log("范围为", "屏幕高度:::${ScreenUtils.getScreenHeight()},底部状态栏高度:::${BarUtils.getNavBarHeight()},可显示高度:::$showHeight")
            // This is read inside the delayed block, after llView has had time to be laid out. A
            // layout already taller than showHeight keeps its own height; only a shorter one is
            // stretched.
            val mHeight = dataBinding.llView.height
            AppLogUtils.log("范围为", "布局高度:::${mHeight}")
            if (mHeight < showHeight) {
                layoutParams.height = showHeight
                AppLogUtils.log("范围为", "修改高度为:::${showHeight}")
            }
            // The params are assigned back even when the height is unchanged, and assigning them
            // asks the view for a new layout pass.
            dataBinding.llView.layoutParams = layoutParams
        }, 100)
    }

    override fun initData() {

    }

    // 根据aiType 获取要展示的列表数据
    private fun getImageListByAiType(mAiType: Int): MutableList<ExplainBean> {
        // Each entry pairs a mipmap with a boolean. In every branch the first two entries are
        // false and the rest are true. An aiType that matches no branch, such as 6, returns an
        // empty list, which leaves the grid blank.
        val mList = mutableListOf<ExplainBean>()
        when (mAiType) {
            1, 45 -> {
                mList.add(ExplainBean(R.mipmap.icon_color_1, false))
                mList.add(ExplainBean(R.mipmap.icon_color_2, false))
                mList.add(ExplainBean(R.mipmap.icon_color_3, true))
                mList.add(ExplainBean(R.mipmap.icon_enhance_4, true))
                mList.add(ExplainBean(R.mipmap.icon_color_5, true))
                mList.add(ExplainBean(R.mipmap.icon_color_6, true))
            }

            // Types 2 and 8 build the same six entries, although setTitleAndBackground gives them
            // different text and backgrounds.
            2 -> {
                mList.add(ExplainBean(R.mipmap.icon_enhance_1, false))
                mList.add(ExplainBean(R.mipmap.icon_enhance_2, false))
                mList.add(ExplainBean(R.mipmap.icon_enhance_3, true))
                mList.add(ExplainBean(R.mipmap.icon_enhance_4, true))
                mList.add(ExplainBean(R.mipmap.icon_face_6, true))
                mList.add(ExplainBean(R.mipmap.icon_mm_6, true))
            }

            3 -> {
                mList.add(ExplainBean(R.mipmap.icon_paint_1, false))
                mList.add(ExplainBean(R.mipmap.icon_paint_2, false))
                mList.add(ExplainBean(R.mipmap.icon_face_3, true))
                mList.add(ExplainBean(R.mipmap.icon_paint_4, true))
                mList.add(ExplainBean(R.mipmap.icon_paint_5, true))
                mList.add(ExplainBean(R.mipmap.icon_face_6, true))
            }

            // Like 7 and 15, this type has only four images, which fill two grid rows.
            4 -> {
                mList.add(ExplainBean(R.mipmap.icon_scratch_1, false))
                mList.add(ExplainBean(R.mipmap.icon_scratch_2, false))
                mList.add(ExplainBean(R.mipmap.icon_scratch_3, true))
                mList.add(ExplainBean(R.mipmap.icon_enhance_4, true))
            }

            // These ten types share one image list, while setTitleAndBackground splits them across
            // several text, image and colour combinations.
            5, 19, 122, 21, 22, 124, 28, 29, 30, 31 -> {
                mList.add(ExplainBean(R.mipmap.icon_face_1, false))
                mList.add(ExplainBean(R.mipmap.icon_face_2, false))
                mList.add(ExplainBean(R.mipmap.icon_face_3, true))
                mList.add(ExplainBean(R.mipmap.icon_face_4, true))
                mList.add(ExplainBean(R.mipmap.icon_face_5, true))
                mList.add(ExplainBean(R.mipmap.icon_face_6, true))
            }

            7 -> {
                mList.add(ExplainBean(R.mipmap.icon_restore_1, false))
                mList.add(ExplainBean(R.mipmap.icon_restore_2, false))
                mList.add(ExplainBean(R.mipmap.icon_enhance_3, true))
                mList.add(ExplainBean(R.mipmap.icon_enhance_4, true))
            }

            8 -> {
                mList.add(ExplainBean(R.mipmap.icon_enhance_1, false))
                mList.add(ExplainBean(R.mipmap.icon_enhance_2, false))
                mList.add(ExplainBean(R.mipmap.icon_enhance_3, true))
                mList.add(ExplainBean(R.mipmap.icon_enhance_4, true))
                mList.add(ExplainBean(R.mipmap.icon_face_6, true))
                mList.add(ExplainBean(R.mipmap.icon_mm_6, true))
            }

            11 -> {
                mList.add(ExplainBean(R.mipmap.icon_face_2, false))
                mList.add(ExplainBean(R.mipmap.icon_mm_2, false))
                mList.add(ExplainBean(R.mipmap.icon_face_3, true))
                mList.add(ExplainBean(R.mipmap.icon_face_4, true))
                mList.add(ExplainBean(R.mipmap.icon_mm_6, true))
                mList.add(ExplainBean(R.mipmap.icon_face_6, true))
            }

            15 -> {
                mList.add(ExplainBean(R.mipmap.icon_sky_1, false))
                mList.add(ExplainBean(R.mipmap.icon_sky_2, false))
                mList.add(ExplainBean(R.mipmap.icon_sky_3, true))
                mList.add(ExplainBean(R.mipmap.icon_sky_4, true))
            }
        }
        return mList
    }

    /**
     * Any other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_go -> {
                checkJumpWhere()
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }

    /*判断跳转列表页还是回到上一页*/
    private fun checkJumpWhere() {
        // When the screen came from continued creation, it just closes so the previous screen
        // resumes; the task is not started again from here.
        if (isFromContinue) {
            finish()
        } else {
            jumpToSelect()
        }
    }

    private fun jumpToSelect() {
        try {
            // This skips the launch when the click arrives after the activity has started closing,
            // because the launcher is given this activity as its context.
            if (isDestroyed || isFinishing) {
                return
            }
            // This entry point always passes isFinish = true and isClickChangePic = false,
            // whatever the intent carried.
            AiTaskLauncher.requestPermissionAndStart(
                this, mHomeListBean, isFinish = true, isClickChangePic = false
            )
        } catch (e: Exception) {
            // Any exception from the launcher is printed and not rethrown.
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread; event types other than 10
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // 移除页面
            10 -> {
                AppLogUtils.log("照片选好了", "照片选择成，移除页面")
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // VIP status is checked again on every resume, so a change in AppPrefs.isVip() while the
        // user was on another screen shows up when they return.
        if (AppPrefs.isVip()) {
            // 隐藏VIP标识
            dataBinding.ivDiamond.visibility = View.GONE
        } else {
            // Non-VIP users see the badge only when vipOnly is exactly 1; any other value hides
            // it.
            if (mHomeListBean.vipOnly == 1) {
                dataBinding.ivDiamond.visibility = View.VISIBLE
            } else {
                dataBinding.ivDiamond.visibility = View.GONE
            }
        }
    }

    // 根据aiType 设置不同的文案和背景
    private fun setTitleAndBackground(mAiType: Int) {
        // An aiType without a branch here, such as 6, leaves tvDesc, ivBg and rlMain as they are.
        when (mAiType) {
            1, 45-> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt3)
                setImageResource(R.mipmap.icon_color_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.color_bg
                    )
                )
            }
            2 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt4)
                setImageResource(R.mipmap.icon_enhance_probg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.enhance_pro_bg
                    ))
            }
            3 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt5)
                setImageResource(R.mipmap.icon_paint_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.paint_bg
                    ))
            }
            4 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt6)
                setImageResource(R.mipmap.icon_scratch_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.de_scratch_bg
                    ))
            }
            // Types 5, 19, 122, 28 and 31 end up with the same text, image and colour. Types 21,
            // 22, 124 and 30 share the face_d variants, and 29 has its own image plus a colour
            // from this app's resources rather than from libMvvm.
            5, 19, 122 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt1)
                setImageResource(R.mipmap.icon_face_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.face_bg
                    ))
            }

            7 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt7)
                setImageResource(R.mipmap.icon_restore_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.restore_bg
                    ))
            }

            8 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt8)
                setImageResource(R.mipmap.icon_enhance_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.enhance_bg
                    ))
            }

            11 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt9)
                setImageResource(R.mipmap.icon_mm_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.mm_bg
                    ))
            }

            15 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt2)
                setImageResource(R.mipmap.icon_sky_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.sky_bg
                    ))
            }

            21, 22, 124 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt1)
                setImageResource(R.mipmap.icon_face_d_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.face_d_bg
                    ))
            }
            28 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt1)
                setImageResource(R.mipmap.icon_face_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.face_bg
                    ))
            }
            29 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt1)
                setImageResource(R.mipmap.icon_mh)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.bg_blue_color
                    ))
            }
            30 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt1)
                setImageResource(R.mipmap.icon_face_d_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.face_d_bg
                    ))
            }
            31 -> {
                dataBinding.tvDesc.text = getString(R.string.specification_txt1)
                setImageResource(R.mipmap.icon_face_bg)
                dataBinding.rlMain.setBackgroundColor(
                    ContextCompat.getColor(
                        this, com.fenvanix.libMvvm.R.color.face_bg
                    ))
            }
        }
    }

    /**
     * If the loader throws synchronously, ivBg falls back to the plain sky_bg colour, so the
     * header is never left with no background from a thrown load.
     */
    private fun setImageResource(resourceId: Int) {
        try {
            GlideImageLoader.loadResourceFade(
                this, resourceId, dataBinding.ivBg, true
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            dataBinding.ivBg.setBackgroundColor(
                ContextCompat.getColor(
                    this, com.fenvanix.libMvvm.R.color.sky_bg
                ))
        }
    }
}
