/*
 * Builds the user profile screen: a member or non-member header, the three newest entries from two
 * history sources, an optional model card, and links for sharing, feedback, rating and social
 * pages. initData starts view-model requests and observes their LiveData. The history observer
 * refills mHistoryList and only then requests the second list, whose observer merges and sorts the
 * entries and hands them to the adapter, so the two loads always run in that order. setViPUi is
 * rerun at start, on member-info updates and on a bus event, and reads UserPrefs and UserSession
 * each time. The recode observer uses the adapter created in initView, so initView must have run
 * before that observer fires.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.HistoryInfoBean
import com.fenvanix.ai.elnerel.bean.HistoryMultiplyInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityMineBinding
import com.fenvanix.ai.elnerel.ui.adapter.MineRecodeAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.ShareUtils
import com.fenvanix.ai.elnerel.viewModel.MineViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init
import com.fenvanix.libMvvm.util.Utils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import account.UserSession

class MineActivity:BaseActivity<ActivityMineBinding,MineViewModel>(){
    override fun getViewModelClass(): Class<*> = MineViewModel::class.java

    override fun getLayoutId():Int=R.layout.activity_mine

    /**
     * Shared buffer for both history sources. The history observer clears and fills it, then the
     * recode observer appends to it, so it only holds a consistent set after both have emitted in
     * that order.
     */
    private var mHistoryList = mutableListOf<HistoryMultiplyInfoBean>()

    /**
     * Created in initView; because it is lateinit, any use before that throws.
     */
    private lateinit var mineRecodeAdapter: MineRecodeAdapter

    /**
     * Starts the profile, member and history requests every time; config is fetched only when
     * nothing is cached in UserPrefs; then the observers are wired.
     */
    override fun initData(){
        setViPUi()
        viewModel.getMemberInfo()
        viewModel.getUserInfo()
        viewModel.getHistoryList()
        // Both config fetches are skipped when UserPrefs already holds a value, so this screen
        // never refreshes a cached copy.
        if (UserPrefs.getSystemConfig() == null) {
            viewModel.getSystemConfigInfo()
        }
        if (UserPrefs.getSystemInfoNew() == null) {
            viewModel.getNewSystemInfoBean()
        }

        // iv_back posts to isFinishSelf, so the back button closes the screen through this
        // observer rather than by calling finish directly.
        viewModel.isFinishSelf.observe(this) { finish() }
        viewModel.mVipInfoBean.observe(this) { bean ->
            setViPUi()
        }

        // Reached after ll_share_app found no stored invite URL and asked the view model for one.
        // An empty result still shares a fixed store link, so the share sheet opens either way.
        viewModel.inviteUrl.observe(this) { url ->
            if (TextUtils.isEmpty(url)) {
                ShareUtils.shareText(this, "https://play.google.com/store/apps/details?id=com.example.photoapp&hl=en_US&gl=US&pli=1", getString(com.fenvanix.ai.elnerel.R.string.mine_share_app))
            } else {
                ShareUtils.shareText(this, url, getString(com.fenvanix.ai.elnerel.R.string.mine_share_app))
            }

        }
        // Both flags are reapplied on each user-info emission: vRead is hidden once
        // historyReadState is true, and llInvite follows jobDoingInviteCountryCfg.
        viewModel.mUserInfo.observe(this) { bean ->
            if (bean != null) {
                if (bean.historyReadState) {
                    dataBinding.vRead.setVisibility(View.GONE)
                } else dataBinding.vRead.setVisibility(View.VISIBLE)
                if (bean.jobDoingInviteCountryCfg) {///是否开启邀请功能
                    dataBinding.llInvite.setVisibility(View.VISIBLE)
                } else dataBinding.llInvite.setVisibility(View.GONE)
            }

        }

        // Replaces the buffer with the first history source and then requests the second list, so
        // the merge below starts from fresh data.
        viewModel.historyDataBean.observe(this) { list ->
            mHistoryList.clear()
            mHistoryList.addAll(list)
            viewModel.getAiRecodeList()

        }

        viewModel.recodeListBean.observe(this) { list ->
            mHistoryList.addAll(list)
            // Merges both sources, drops entries that are equal under the bean's equals, sorts
            // newest-first by createTime and keeps at most three. Example: entries with times 5,
            // 9, 2 and 7 become 9, 7, 5.
            var recodeList = mHistoryList.distinct().sortedByDescending { it.createTime }.take(3)
            // An empty merge swaps the horizontal strip for the tvNoRecode placeholder.
            if (recodeList.isNotEmpty()) {
                mineRecodeAdapter.setList(recodeList)
                dataBinding.llHistoryRecode.visibility = View.VISIBLE
                dataBinding.tvNoRecode.visibility = View.GONE
            } else {
                dataBinding.llHistoryRecode.visibility = View.GONE
                dataBinding.tvNoRecode.visibility = View.VISIBLE
            }

        }

        // A successful image delete reloads history, which re-runs the two-step load and merge
        // above.
        viewModel.isDeleteSuccess.observe(this) { bean->
            viewModel.getHistoryList()
        }

        // The card is shown only while at least one model exists; onResume refreshes this list
        // each time the screen returns.
        viewModel.aiModelListBean.observe(this) { list ->
            if (list.size > 0) {
                dataBinding.llAiYearbook.visibility = View.VISIBLE
            } else dataBinding.llAiYearbook.visibility = View.GONE
        }

        // A null result hides the card. A non-null result keeps it visible and reports a message:
        // code -77 uses a fixed localized string, and any other code shows errorMsg.
        viewModel.deleteResult.observe(this) { bean ->
            if (bean == null) {
                dataBinding.llAiYearbook.visibility = View.GONE
            } else {
                dataBinding.llAiYearbook.visibility = View.VISIBLE
                if (bean.code == -77) {
                    ToastUtil.show(getString(com.fenvanix.ai.elnerel.R.string.ai_photo_processing_delete))
                } else {
                    ToastUtil.show(bean.errorMsg)
                }
            }
        }


    }

    /**
     * Rebuilds the header from UserPrefs.isVip and the cached UserSession user, reading current
     * state on each call, so it can be rerun freely. The shown id is "NO: " plus the first four
     * Android-ID characters plus userId. For ID "abcd1234" and userId 57 that gives "NO: abcd57",
     * and with no cached user just "NO: abcd".
     */
    @SuppressLint("SetTextI18n")
    private fun setViPUi() {
        var simDeviceId = ""
        val deviceId = DeviceUtils.getAndroidID()
        // 检查 deviceId 是否有效，提取前 4 个字符
        if (!TextUtils.isEmpty(deviceId)) simDeviceId = deviceId.substring(0, 4)
        val mUserInfoBean = UserSession.instance.userInfo

        val shouVip = UserPrefs.isVip()


        val isVip = shouVip


        // Members get the member block and a background chosen by layout direction. Other users
        // get the normal block, whose first line depends on limitFreeCountryConfig.
        if (isVip) {
            dataBinding.llNormalUser.visibility = View.GONE
            dataBinding.rlMeVip.visibility = View.VISIBLE
            dataBinding.tvVipId.text = "NO: " + simDeviceId + (mUserInfoBean?.userId ?: "")
            // 如果当前是会员，则设置为会员背景
            if (AppUseUtils.isRtlLayout()) {
                setUserBg(R.mipmap.icon_use_vip_bg_rtl)
            } else {
                setUserBg(R.mipmap.icon_use_vip_bg)
            }
            dataBinding.tvVipId.setBackgroundResource(R.drawable.shape_mine_vip_id)
            dataBinding.tvVipId.setTextColor(ContextCompat.getColor(this, R.color.tv_mine_vip))
            dataBinding.ivVipIcon.setImageResource(R.mipmap.icon_vip_pro)
        } else {
            val userInfo = UserSession.instance.userInfo
            // A true flag picks the alternate description; false or a missing user picks the
            // default one.
            if (userInfo?.limitFreeCountryConfig == true) {
                dataBinding.tvFirst.text = getString(R.string.vippage_desc_text_7)
            } else dataBinding.tvFirst.text = getString(R.string.vippage_desc_text1)
            // 如果当前是普通用户，则设置为普通用户背景
            setUserBg(R.mipmap.icon_user_bg)
            dataBinding.llNormalUser.visibility = View.VISIBLE
            dataBinding.rlMeVip.visibility = View.GONE
            dataBinding.tvId.text = "NO: " + simDeviceId + (mUserInfoBean?.userId ?: "")

            dataBinding.ivNormalTag.setImageResource(R.mipmap.icon_pro)
        }

    }

    /**
     * Sets up the status bar, header, adapter and click routing. The adapter created here is the
     * one the recode observer fills.
     */
    override fun initView(){
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        setViPUi()
        // tvId's background depends on layout direction and is only set here; tvVipId gets its
        // background in setViPUi.
        if (AppUseUtils.isRtlLayout()) {
            dataBinding.tvId.setBackgroundResource(R.drawable.shape_mine_id_left)
        } else dataBinding.tvId.setBackgroundResource(R.drawable.shape_mine_id)
        if (UserPrefs.isBatchOpen()) {
            dataBinding.tvBatch.visibility = View.VISIBLE
        } else dataBinding.tvBatch.visibility = View.GONE
        mineRecodeAdapter = MineRecodeAdapter()
        dataBinding.recyclerView.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            mineRecodeAdapter
        )
        // Routes each tapped item. aiType 0 opens the yearbook result by portraitStyleTaskId.
        // Otherwise a missing pictureId ignores the tap. Status 1 offers deletion, status 0 shows
        // the history_photo_processing toast, and any other status opens a result or detail
        // screen.
        mineRecodeAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as HistoryMultiplyInfoBean
            if (data.aiType != null && data.aiType == 0) {
                AppNavigator.jumpWithParams(this, AiYearbookResultActivity::class.java) { putExtra("jump_id", data.portraitStyleTaskId) }
                return@setOnItemClickListener
            }
           // This check runs after the aiType 0 branch, so yearbook items open even without a
           // pictureId.
           if (TextUtils.isEmpty(data.pictureId)) return@setOnItemClickListener
            if (data.status != null && data.status == 1) {
                val fail = com.fenvanix.ai.elnerel.util.AppUtils.getTaskErrorMessage(data.errorCode ?: 0)
                // The confirm callback deletes by pictureNo, sending an empty string when
                // pictureNo is null; the cancel callback does nothing.
                AppDialogUtils.showErrorDialog(this, fail, "", {
                        var aiType = 0
                        // The delete call takes a type value that differs from the item's own:
                        // aiType 33 is sent as 3, and every other value as 0.
                        if (data.aiType != null && data.aiType == 33) aiType = 3
                        viewModel.getDeleteImage(data.pictureNo ?: "",aiType)
                    }, {
                    })
            } else if (data.status != null && data.status == 0) {
                ToastUtil.show(getString(com.fenvanix.ai.elnerel.R.string.history_photo_processing))
            } else {
                // aiType 33 items open the paint result with pictureId and describeMsg. Other
                // items are converted and opened in the detail view together with their adapter
                // position.
                if (data.aiType != null && data.aiType == 33) {
                    AppNavigator.openAiPaintResult(this,data.aiType.toString(),data.pictureId ?: "","","","",data.describeMsg ?: "")
                    return@setOnItemClickListener

                }
                val historyInfoBean = data.toHistoryInfoBean()
                AppNavigator.openImageDetail(this, null, historyInfoBean, true, position = position)
            }
        }

        // Each id listed here is dispatched to onClick below; an id with no branch there, such as
        // recycler_view, only reaches super.onClick.
        initViewsClickListener(
            R.id.ll_feed,
            R.id.iv_twitter,
            R.id.iv_ins,
            R.id.ll_history_recode,
            R.id.tv_id,
            R.id.tv_vip_id,
            R.id.recycler_view,
            R.id.iv_face_book,
            R.id.ll_rate,
            R.id.tv_setting,
            R.id.iv_back,
            R.id.tv_go,
            R.id.ll_email,
            R.id.ll_invite,
            R.id.ll_share_app,
            R.id.ll_ai_yearbook,
        )
    }

    override fun isEraserOpera(): Boolean=true

    /**
     * Reloads the model list on each resume, so the card is updated after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserAiModelList()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_share_app -> {
                // A stored invite URL is shared at once. Otherwise fetchInviteUrl is called and
                // the inviteUrl observer does the sharing.
                val inviteurl = UserPrefs.getInviteUrl()
                if (TextUtils.isEmpty(inviteurl)) viewModel.fetchInviteUrl()
                else ShareUtils.shareText(this, inviteurl ?: "", getString(com.fenvanix.ai.elnerel.R.string.mine_share_app))
            }

            R.id.ll_feed -> {
                ReportHelper.reportEvent(this, "mine_feedback")
                AppNavigator.openActivity(this, FeedbackActivity::class.java)
            }

            // Each contact or social entry reports a shared event plus its own event; openApp then
            // resolves the target from the cached system info.
            R.id.ll_email -> {
                ReportHelper.reportEvent(this, "mine_encourage_us")
                ReportHelper.reportEvent(this, "mine_email")
                openApp("email", "")
            }

            R.id.iv_face_book -> {
                ReportHelper.reportEvent(this, "mine_encourage_us")
                ReportHelper.reportEvent(this, "mine_facebook")
                openApp("facebook", "com.facebook.katana")
            }

            R.id.ll_rate -> com.fenvanix.ai.elnerel.util.AppUtils.openAppStore(this)

            R.id.iv_ins -> {
                ReportHelper.reportEvent(this, "mine_encourage_us")
                ReportHelper.reportEvent(this, "mine_ins")
                openApp("ins", "com.instagram.android")
            }

            R.id.iv_twitter -> {
                ReportHelper.reportEvent(this, "mine_encourage_us")
                ReportHelper.reportEvent(this, "mine_twitter")
                openApp("twitter", "com.twitter.android")
            }

            R.id.iv_back -> viewModel.isFinishSelf.postValue(true)

            // Copies the same id as the header but without the "NO: " prefix, e.g. "abcd57".
            // Nothing happens while no user is cached.
            R.id.tv_id, R.id.tv_vip_id -> {
                val mUserInfo = UserSession.instance.userInfo
                if (mUserInfo != null) {
                    var simDeviceId = ""
                    val deviceId = DeviceUtils.getAndroidID()
                    // 检查 deviceId 是否有效，提取前 4 个字符
                    if (!TextUtils.isEmpty(deviceId)) {
                        simDeviceId = deviceId.substring(0, 4)
                    }
                    Utils.copyToClipboard(this, simDeviceId + mUserInfo.userId)
                    ToastUtil.show(getString(com.fenvanix.ai.elnerel.R.string.mine_copy_success))
                }
            }


            R.id.tv_setting -> AppNavigator.openActivity(this, SettingActivity::class.java)
            R.id.tv_go -> {
                ReportHelper.reportEvent(this, "mine_subscribe")
                AppNavigator.jumpToVip(this, "setting_to_vip", 0)
            }


            // vRead is hidden locally right away, alongside getHistoryRead, before the history
            // screen opens.
            R.id.ll_history_recode -> {
                ReportHelper.reportEvent(this, "mine_go_history")
                viewModel.getHistoryRead()
                dataBinding.vRead.visibility = View.GONE
                AppNavigator.openActivity(this, HistoryActivity::class.java)
            }

            R.id.ll_invite -> {
                if (UserPrefs.isVip()) {
                    ReportHelper.reportEvent(this, "mine_invite_vip")
                } else ReportHelper.reportEvent(this, "mine_invite")
                AppNavigator.openActivity(this, InviteActivity::class.java)
            }

            // Only the first model is offered for editing; the tap does nothing when the list is
            // empty or not yet loaded.
            R.id.ll_ai_yearbook -> {
                val list = viewModel.aiModelListBean.value?: mutableListOf()
                if (list.size > 0) {
                    showEditModelDialog(list[0])
                }

            }

        }

    }

    /**
     * Shows a full-width dialog with the model's origin picture. Editing opens the description
     * screen with jump_boolean set and also finishes this activity. Deleting calls getDeleteModel,
     * sending an empty id when portraitStyleModelId is null, and leaves the outcome to the
     * deleteResult observer.
     */
    private fun showEditModelDialog(aiYearbookModelBean: AiYearbookModelBean) {
        val dialog = AppDialogUtils.showCustomDialog(this, com.fenvanix.ai.elnerel.R.layout.dialog_edit_model, false, ScreenUtils.getScreenWidth())
        if (dialog != null) {
            val ivImage = dialog.findViewById<AppCompatImageView>(R.id.iv_image)
            AppImageUtils.loadRoundedImageWithDefaults(this, aiYearbookModelBean.originPicUrl, ivImage, SizeUtils.dp2px(10f))
            //关闭
            dialog.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
                dialog.dismiss()
            }
            //编辑
            dialog.findViewById<LinearLayoutCompat>(R.id.ll_update)?.setOnClickListener {
                AppNavigator.jumpWithParams(this, AiYearBookDescActivity::class.java) {
                    putExtra("jump_boolean", true)
                }
                dialog.dismiss()
                finish()
            }
            //删除
            dialog.findViewById<AppCompatTextView>(R.id.tv_delete)?.setOnClickListener {
                viewModel.getDeleteModel(aiYearbookModelBean.portraitStyleModelId ?: "")
                dialog.dismiss()
            }
        }
    }


    /**
     * When setting the image throws anything, falls back to a plain bg_color background, so the
     * header loses its picture instead of the screen crashing.
     */
    private fun setUserBg(normalRes: Int) {
        try {
            dataBinding.ivUserBg.setImageResource(normalRes)
        } catch (e: Exception) {
            e.printStackTrace()
            dataBinding.ivUserBg.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
        } catch (throwable: Throwable) {
            dataBinding.ivUserBg.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
            throwable.printStackTrace()
        }

    }


    /**
     * When no system info is cached, it only requests that info and opens nothing; the user has to
     * tap again after it arrives. Email goes to the configured address and never looks at
     * packageName. The other types open in the installed app when packageName is present, and
     * otherwise open the stored URL in a browser.
     */
    private fun openApp(type: String, packageName: String) {
        val bean = UserPrefs.getSystemInfoNew()
        if (bean == null) {
            viewModel.getNewSystemInfoBean()
        } else {
            if (type == "email") {
                AppUseUtils.sendEmail(this, bean.email ?: "")
                return
            }
            // installed app: open inside it, otherwise fall back to the link
            if (AppUtils.isAppInstalled(packageName)) {
                when (type) {
                    "ins" -> AppNavigator.openInstagram(this, "ins", bean.ins ?: "")
                    "twitter" -> AppNavigator.openExternalOrWebView(this, "twitter", bean.twitter ?: "")
                    "facebook" -> AppNavigator.openExternalOrWebView(this, "facebook", bean.facebook ?: "")
                }
            } else {
                when (type) {
                    "ins" -> AppIntentUtils.openUrlInBrowser(this, bean.ins ?: "")
                    "twitter" -> AppIntentUtils.openUrlInBrowser(this, bean.twitter ?: "")
                    "facebook" -> AppIntentUtils.openUrlInBrowser(this, bean.facebook ?: "")
                }
            }
        }

    }

    /**
     * Handles bus events on the main thread: types 3, 6 and 43 close the screen, type 7 redraws
     * the header, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent){
        when(event.type){
            3,6,43->finish()
            7-> setViPUi()
        }
}
}
