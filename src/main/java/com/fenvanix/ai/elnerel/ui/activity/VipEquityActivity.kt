/*
 * Builds the membership-benefits screen: a banner carousel of benefit cards and a list of benefit
 * rows, both shaped by the tier answers from MemberTypeChecker, plus a label naming the stored
 * plan. All setup runs in initView, in this order: attach the list and fill it, size the banner,
 * build and attach the banner cards, apply the Pro or Lite background, tag and bottom visibility,
 * set the plan label, and register click ids. onClick handles the back and go buttons. The
 * EventBus subscriber closes the screen when an event of type 7 arrives on the main thread.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.MemberShipBean
import com.fenvanix.ai.elnerel.databinding.ActivityVipEquityBinding
import com.fenvanix.ai.elnerel.ui.adapter.EquityBannerAdapter
import com.fenvanix.ai.elnerel.ui.adapter.MemberShipAdapter
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.business.MemberTypeChecker
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.initRecycler
import com.youth.banner.listener.OnPageChangeListener

import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipEquityActivity : BaseNoModelActivity<ActivityVipEquityBinding>() {
    /**
     * Assigned only in initView. Reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEquityBannerAdapter: EquityBannerAdapter

    /**
     * Created on first access, which is the initRecycler call in initView. setMemberShipData later
     * fills this same instance.
     */
    private val memberShipAdapter by lazy { MemberShipAdapter() }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // The adapter must be attached before setMemberShipData, so the rows it sets show in this
        // RecyclerView.
        dataBinding.recyclerShip.initRecycler(
            LinearLayoutManager(this), memberShipAdapter
        )
        setMemberShipData()
        // Resizes the banner before its adapter is set, so the first pages are laid out at the
        // computed height.
        setBannerSize()
        // Read once and reused for the cards, the background and the plan label. The tier is not
        // re-checked while the screen is open.
        val isPro = MemberTypeChecker.isProMember()

        // The first five cards are added for every member; the later blocks add more depending on
        // the tier checks. Traced: if isPro is true, the member is not weekly and
        // isProMemberExcludingWeek is true, the list holds 5 + 4 = 9 cards. A non-Pro, non-weekly
        // member gets 6. A non-Pro weekly member gets only the 5 base cards.
        val bannerBeanList = ArrayList<BannerBean>()
        bannerBeanList.add(
            BannerBean(
                type = 0,
                localImage = R.mipmap.icon_equity_image_0,
                title = getString(R.string.membership_rights_all_free_enhance)
            )
        )
        bannerBeanList.add(
            BannerBean(
                type = 1,
                localImage = R.mipmap.icon_equity_image_1,
                title = getString(R.string.membership_rights_all_advance_tools)
            )
        )
        bannerBeanList.add(
            BannerBean(
                type = 2,
                localImage = R.mipmap.icon_equity_image_2,
                title = getString(R.string.membership_rights_all_ai_filter)
            )
        )
        bannerBeanList.add(
            BannerBean(
                type = 0,
                localImage = R.mipmap.icon_equity_image_5,
                title = getString(R.string.membership_rights_all_no_ad)
            )
        )
        bannerBeanList.add(
            BannerBean(
                type = 0,
                localImage = R.mipmap.icon_equity_image_6,
                title = getString(R.string.membership_rights_no_watermark_b)
            )
        )

        // The only card with type 3, and the only one whose localImage is a raw resource instead
        // of a mipmap.
        if (isPro) {
            bannerBeanList.add(
                BannerBean(
                    type = 3,
                    localImage = R.raw.video_equity,
                    title = getString(R.string.membership_rights_pro_video_enhance)
                )
            )
        }
        // Depends only on the weekly check, so a non-Pro member who is not weekly still gets this
        // card.
        if (!MemberTypeChecker.isWeekMember()) {
            bannerBeanList.add(
                BannerBean(
                    type = 1,
                    localImage = R.mipmap.icon_equity_image_3,
                    title = getString(R.string.membership_rights_pro_batch_enhance)
                )
            )
        }

        // A separate checker call from isPro, so this card can be missing even when the Pro-only
        // cards are shown.
        if (MemberTypeChecker.isProMemberExcludingWeek()) {
            bannerBeanList.add(
                BannerBean(
                    type = 2,
                    localImage = R.mipmap.icon_equity_image_4,
                    title = getString(R.string.membership_rights_pro_ai_photo)
                )
            )
        }
        if (isPro) {
            bannerBeanList.add(
                BannerBean(
                    type = 0,
                    localImage = R.mipmap.icon_equity_image_7,
                    title = getString(R.string.membership_rights_pro_new_features_b)
                )
            )
        }
        // Page order in the carousel is the order in which cards were added above.
        mEquityBannerAdapter = EquityBannerAdapter(this, bannerBeanList)
        dataBinding.banner.apply {
            adapter = mEquityBannerAdapter
            // Ties the banner to this activity's lifecycle, so the banner library handles it as
            // the screen starts and stops.
            addBannerLifecycleObserver(this@VipEquityActivity)
            // Gallery mode, so the neighbouring pages show at the left and right edges of the
            // current card.
            setBannerGalleryEffect(24, 24, 8, 0f)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
        // Pro members get the second background and tag image, and rlBottom and ivHide are hidden.
        // Everyone else gets the first set with both views visible.
        if (isPro) {
            dataBinding.ivBg.setImageResource(R.mipmap.icon_equity_bg_2)
            dataBinding.ivTag.setImageResource(R.mipmap.icon_equity_tag_2)
            dataBinding.rlBottom.visibility = View.GONE
            dataBinding.ivHide.visibility = View.GONE
        } else {
            dataBinding.ivBg.setImageResource(R.mipmap.icon_equity_bg_1)
            dataBinding.ivTag.setImageResource(R.mipmap.icon_equity_tag_1)
            dataBinding.rlBottom.visibility = View.VISIBLE
            dataBinding.ivHide.visibility = View.VISIBLE
        }
        // If there is no stored member info, or its memberType is null, the label keeps whatever
        // the layout shows. This when has no else branch, so an unmatched type also leaves the
        // label unchanged.
        AppPrefs.instance.getMemberInfo()?.memberType?.let {
            when (it) {
                // The Pro/Lite suffix comes from isPro, not from which enum value matched. For
                // example, PRO_MONTH with isPro false shows the month text plus " Lite".
                MemberType.PRO_MONTH.value, MemberType.NORMAL_MONTH.value -> {
                    //月度会员
                    if (isPro) {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_month_1) + " Pro"
                    } else {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_month_1) + " Lite"
                    }
                }

                MemberType.PRO_SEASON.value, MemberType.NORMAL_SEASON.value -> {
                    //  季度会员
                    if (isPro) {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_quarter) + " Pro"
                    } else {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_quarter) + " Lite"
                    }
                }

                // The year trial value shares the plain year label, so the trial is not shown
                // separately.
                MemberType.PRO_YEAR.value, MemberType.NORMAL_YEAR_TRIAL.value, MemberType.NORMAL_YEAR.value -> {
                    //  年度会员
                    if (isPro) {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_year_1) + " Pro"
                    } else {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_year_1) + " Lite"
                    }
                }

                // The discounted weekly value is labelled the same as the regular weekly one.
                MemberType.PRO_WEEK.value, MemberType.PRO_WEEK_DISCOUNT.value, MemberType.NORMAL_WEEK.value -> {
                    //  周会员
                    if (isPro) {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_week_1) + " Pro"
                    } else {
                        dataBinding.tvCurrentVip.text =
                            getString(R.string.vippage_single_week_1) + " Lite"
                    }
                }

                // The lifetime label is the only one without a " Pro" or " Lite" suffix.
                MemberType.NORMAL_FOREVER.value ->{
                    dataBinding.tvCurrentVip.text = getString(R.string.vippage_single_lifetime)
                }

            }
        }

        // Registers these ids with the base class so that their clicks reach onClick below.
        initViewsClickListener(
            R.id.iv_back, R.id.ll_go
        )
    }


    override fun initData() {
    }

    private fun setBannerSize() {
        // The two dimension margins are subtracted from ScreenUtils.getScreenWidth(). This must match the horizontal
        // space the banner really gets in the layout, or the height computed from it will be off.
        val bannerViewWidth =
            ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.margin_12) - resources.getDimensionPixelSize(
                R.dimen.margin_48
            )
        // Aspect ratio 460/654 (about 0.7034), truncated to two decimals, which gives 0.70. For a
        // 900 px banner width the height is 900 × 0.70 = 630 px. For 901 px it is 630.70, which
        // toInt cuts to 630.
        val divide = BigDecimal("460").divide(BigDecimal("654"), 2, RoundingMode.DOWN)
        val bannerViewHeight = BigDecimal(bannerViewWidth).multiply(divide)
        // This cast needs the banner's parent to be a LinearLayoutCompat. Any other parent layout
        // throws ClassCastException here.
        val params = dataBinding.banner.layoutParams as LinearLayoutCompat.LayoutParams
        params.height = bannerViewHeight.toInt()
        // Assigning the params back makes the view request a new layout with the new height.
        dataBinding.banner.layoutParams = params
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_equity
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.ll_go -> {
                // Opens the VIP purchase page with the source tag "vip_equity_to_vip" and -1. This
                // screen stays open underneath.
                AppNavigator.instance.openVipPage(this, "vip_equity_to_vip", -1)
            }
        }
    }

    /**
     * Both branches build nine rows with the same texts, but in a different order: Pro lists video
     * enhance sixth, non-Pro lists it eighth. Pro rows use the Pro check icon and non-Pro rows use
     * the plain check. In both branches, `icon` becomes the unchecked image for weekly members.
     */
    private fun setMemberShipData() {
        val tmpList = ArrayList<MemberShipBean>()
        val isWeek = MemberTypeChecker.isWeekMember()
        val isPro = MemberTypeChecker.isProMember()
        if (isPro) {
            val icon = if (isWeek) {
                R.mipmap.icon_member_un
            } else {
                R.mipmap.icon_member_pro_check
            }
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_1,
                    R.mipmap.icon_member_pro_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_free_enhance)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_2,
                    R.mipmap.icon_member_pro_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_advance_tools)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_3,
                    R.mipmap.icon_member_pro_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_ai_filter)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_4,
                    R.mipmap.icon_member_pro_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_no_ad)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_8,
                    R.mipmap.icon_member_pro_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_no_watermark_b)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_6,
                    R.mipmap.icon_member_pro_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_video_enhance)
                )
            )
            // Batch enhance and AI photo are the two Pro rows whose mark depends on the weekly
            // check. For a weekly Pro member, these two rows are unchecked and the other seven are
            // checked.
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_7,
                    icon,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_batch_enhance)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_5,
                    icon,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_ai_photo)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_9,
                    R.mipmap.icon_member_pro_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_new_features_b)
                )
            )
        } else {
            // In the non-Pro branch, `icon` is used only for batch enhance. A non-weekly non-Pro
            // member therefore sees six checked rows and three unchecked ones, and a weekly
            // non-Pro member sees five and four.
            val icon = if (isWeek) {
                R.mipmap.icon_member_un
            } else {
                R.mipmap.icon_member_check
            }
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_1,
                    R.mipmap.icon_member_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_free_enhance)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_2,
                    R.mipmap.icon_member_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_advance_tools)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_3,
                    R.mipmap.icon_member_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_ai_filter)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_4,
                    R.mipmap.icon_member_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_all_no_ad)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_8,
                    R.mipmap.icon_member_check,
                    this@VipEquityActivity.getString(R.string.membership_rights_no_watermark_b)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_7,
                    icon,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_batch_enhance)
                )
            )
            // AI photo, video enhance and new features always show as unchecked for non-Pro
            // members, whatever the weekly check returns.
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_5,
                    R.mipmap.icon_member_un,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_ai_photo)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_6,
                    R.mipmap.icon_member_un,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_video_enhance)
                )
            )
            tmpList.add(
                MemberShipBean(
                    R.mipmap.icon_member_desc_9,
                    R.mipmap.icon_member_un,
                    this@VipEquityActivity.getString(R.string.membership_rights_pro_new_features_b)
                )
            )
        }
        // Replaces the whole adapter content with the new list, so calling this again does not
        // duplicate rows.
        memberShipAdapter.setList(tmpList)
    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread. Events of any type other
     * than 7 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            7 -> {
                this.finish()
            }
        }
    }
}
