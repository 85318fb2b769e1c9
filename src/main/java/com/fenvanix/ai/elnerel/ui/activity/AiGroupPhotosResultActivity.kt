/*
 * Shows the enhanced photos from an AiYearbookResultBean as a swipeable card stack, plus a short
 * intro pager until the user has paged through it. initView reads the bean, builds the card
 * adapter over its URL list and configures the stack layout manager. The activity is the manager's
 * CardStackListener, so swipes arrive in onCardSwiped whether they come from a gesture or from the
 * delete and download buttons. The buttons set a left or right swipe animation on the same manager
 * and then call swipe(). A flag in AppPrefs records that the intro has been seen, so later
 * launches skip it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiGroupPhotosIntroBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.databinding.ActivityGroupPhotosResultBinding
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupPhotosAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupResultIntroAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosResultViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod

class AiGroupPhotosResultActivity : BaseAiYearbookActivity<ActivityGroupPhotosResultBinding, AiGroupPhotosResultViewModel>(), CardStackListener {

    /**
     * Counts intro page selections. It only grows and is never reset.
     */
    private var scrollCount = 0
    /**
     * The activity is passed both as context and as the listener that receives card events.
     */
    private val manager: CardStackLayoutManager by lazy { CardStackLayoutManager(this, this) }

    /**
     * Assigned in initView only after the extra has been checked.
     */
    private lateinit var mAiGroupPhotosAdapter: AiGroupPhotosAdapter
    override fun getLayoutId(): Int = R.layout.activity_group_photos_result

    override fun getViewModelClass(): Class<AiGroupPhotosResultViewModel> = AiGroupPhotosResultViewModel::class.java

    override fun initData() {
    }

    /**
     * 初始化页面
     */
    private fun initPager() {
        // Builds two intro pages. Each pairs an icon with two point images and three tip strings.
        val dataList = arrayListOf<AiGroupPhotosIntroBean>()
        dataList.add(
            AiGroupPhotosIntroBean(
                R.mipmap.icon_intro_download,
                R.mipmap.icon_left_point,
                R.mipmap.icon_mid_point,
                getString(R.string.ai_group_photo_tips_1),
                getString(R.string.ai_group_photo_tips_2),
                getString(R.string.ai_group_photo_tips_3)
            )
        )

        dataList.add(
            AiGroupPhotosIntroBean(
                R.mipmap.icon_intro_delete,
                R.mipmap.icon_mid_point,
                R.mipmap.icon_right_point,
                getString(R.string.ai_group_photo_tips_4),
                getString(R.string.ai_group_photo_tips_5),
                getString(R.string.ai_group_photo_tips_6)
            )
        )

        val adapter = AiGroupResultIntroAdapter(dataList)
        dataBinding.viewPager.adapter = adapter

        dataBinding.viewPager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: on the third selection the count reaches 3, which is above 2. The flag
                // is saved and the pager hidden.
                scrollCount++
                if (scrollCount > 2) {
                    AppPrefs.setScrollPager(true)
                    dataBinding.viewPager.visibility = View.GONE
                }
            }
        })
    }

    override fun initView() {
        // Read as a Parcelable. If it is missing the screen closes before any view is set up.
        val aiPrintConfirmBean = intent.getParcelableExtra<AiYearbookResultBean>("jump_data")
        if (aiPrintConfirmBean == null) {
            finish()
            return
        }
        aiPrintConfirmBean as AiYearbookResultBean
        // A null URL list becomes empty, so the stack simply has no cards.
        val finalUrlList = aiPrintConfirmBean.enhancePicUrlList ?: arrayListOf()
        mAiGroupPhotosAdapter = AiGroupPhotosAdapter(finalUrlList)

        // Cards stack from the top with two visible. Each card behind is offset by 10 and scaled
        // by 0.95.
        manager.setStackFrom(StackFrom.Top)
        manager.setVisibleCount(2)
        //卡片入场缩放
        manager.setTranslationInterval(10.0f)
        manager.setScaleInterval(0.95f)
        //滑动的阈值
        manager.setSwipeThreshold(0.3f)
        //最大滑动角度
        manager.setMaxDegree(20.0f)
        //滑动方向，只允许水平方向
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        //允许手势滑动和按钮控制滑动
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        //滑动的时候插值器
        manager.setOverlayInterpolator(LinearInterpolator())

        dataBinding.cardStackView.setLayoutManager(manager)
        dataBinding.cardStackView.adapter = mAiGroupPhotosAdapter

        (dataBinding.cardStackView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            false


        // initPager runs only in the branch that shows the pager, so its page callback is
        // registered at most once per screen.
        if (AppPrefs.isScrollPager()) {
            dataBinding.viewPager.visibility = View.GONE
        } else {
            dataBinding.viewPager.visibility = View.VISIBLE
            initPager()
        }

        // Clicks on these three views are routed to the onClick override below.
        initViewsClickListener(R.id.iv_delete, R.id.iv_download, R.id.tv_tips)
    }

    override fun onCardAppeared(view: View?, position: Int) {
        AppLogger.log("滚动", "onCardAppeared---$position")
    }

    override fun onCardCanceled() {
        AppLogger.log("滚动", "onCardCanceled")
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        AppLogger.log("滚动", "onCardDisappeared")
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        AppLogger.log("滚动", "onCardDragging" + "--方向为:$direction")
    }

    override fun onCardRewound() {
        AppLogger.log("滚动", "onCardRewound")
    }

    override fun onCardSwiped(direction: Direction?) {
        AppLogger.log("滚动", "onCardSwiped---" + "方向为:$direction")
        // Any direction other than Right, including null, is treated as a delete.
        if (direction == Direction.Right) {
            ToastUtil.showCustomToast("保存图片")
        } else {
            ToastUtil.showCustomToast("删除图片")
        }
    }

    /**
     * Each button swipes the top card through the same manager, so the result reaches onCardSwiped
     * exactly as a gesture swipe does.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_delete -> {
                //setDirection 设置滑动的方向  setDuration 设置动画滑动的时间
                val setting = SwipeAnimationSetting.Builder().setDirection(Direction.Left).setDuration(Duration.Normal.duration).setInterpolator(AccelerateInterpolator()).build()
                manager.setSwipeAnimationSetting(setting)
                dataBinding.cardStackView.swipe()
            }

            R.id.iv_download -> {
                // Mirrors the delete case but swipes to the right, which onCardSwiped treats as a
                // save.
                val setting = SwipeAnimationSetting.Builder().setDirection(Direction.Right).setDuration(Duration.Normal.duration).setInterpolator(AccelerateInterpolator()).build()
                manager.setSwipeAnimationSetting(setting)
                dataBinding.cardStackView.swipe()
            }

            R.id.tv_tips -> {
                AppDialogUtils.showTipsDialog(this)
            }
        }
    }
}
