/*
 * Builds the profile screen: the user's ID and membership card, a horizontal strip of recent
 * generation history, and rows for feedback, settings, invite, rating, sharing and social links.
 * Data arrives from MineViewModel LiveData into observers registered in initData, which toggle the
 * history strip, the unread dot and the invite row. onResume re-requests membership, user and
 * history data so those observers fire again. setViPUi reads membership from UserPrefs and the
 * user from UserSession instead of the observed value, so it can be called from initView, onResume
 * and the membership observer alike.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HistoryMultiplyInfoBean
import com.fenvanix.ai.elnerel.databinding.FragmentMineBinding
import com.fenvanix.ai.elnerel.ui.activity.FeedbackActivity
import com.fenvanix.ai.elnerel.ui.activity.HistoryActivity
import com.fenvanix.ai.elnerel.ui.activity.InviteActivity
import com.fenvanix.ai.elnerel.ui.activity.SettingActivity
import com.fenvanix.ai.elnerel.ui.adapter.MineRecodeAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.ShareUtils
import com.fenvanix.ai.elnerel.viewModel.MineViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.callback.DialogCallback
import com.fenvanix.libMvvm.ext.init
import com.fenvanix.libMvvm.util.Utils
import account.UserSession

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Created in initView; the history observer calls setList on it, so initView must have run
     * before the first history value arrives or the lateinit access throws.
     */
    private lateinit var mineRecodeAdapter: MineRecodeAdapter
    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getViewModelClass(): Class<*> = MineViewModel::class.java

    /**
     * History is requested on every call, but system config and system info only when UserPrefs
     * holds no cached copy, which saves network calls once they are stored.
     */
    override fun initData() {
        AppLogger.log("请求接口数据","我的请求接口数据:::initData")
        viewModel.getHistoryList()
        if (UserPrefs.getSystemConfig()==null){
            viewModel.getSystemConfigInfo()
        }
        if (UserPrefs.getSystemInfoNew()==null){
            viewModel.getNewSystemInfoBean()
        }
        // This observer is bound to the fragment's view lifecycle, so it stops when the view is
        // destroyed.
        viewModel.mVipInfoBean.observe(viewLifecycleOwner) {
            setViPUi()
        }
        // Pairs with the share row, which calls fetchInviteUrl when no invite URL is cached; an
        // empty result falls back to sharing the store listing so the tap still shares something.
        viewModel.inviteUrl.observe(this){ inviteUrl ->
            val shareTitle = getString(R.string.mine_share_app)
            if (TextUtils.isEmpty(inviteUrl)){
                val goolePlay="https://play.google.com/store/apps/details?id=com.fenvanix.ai.elnerel&hl=en_US&gl=US&pli=1"
                ShareUtils.shareText(
                    requireActivity(),
                    goolePlay,
                    shareTitle
                )
            }else{
                ShareUtils.shareText(requireActivity(),inviteUrl,shareTitle)
            }


        }
        viewModel.mUserInfo.observe(viewLifecycleOwner){
            it?.let {
                // historyReadState true means history was already viewed, so the red dot is
                // hidden; the history row click also hides it locally before this observer sees
                // the server state.
                if (it.historyReadState){
                    dataBinding.vRead.visibility=View.GONE
                }else{
                    dataBinding.vRead.visibility=View.VISIBLE
                }

                // The invite row is shown only when the user info enables
                // jobDoingInviteCountryCfg; a null user info leaves both views as they were.
                if (it.jobDoingInviteCountryCfg){
                    dataBinding.llInvite.visibility=View.VISIBLE
                }else{
                    dataBinding.llInvite.visibility=View.GONE
                }
            }

        }
        viewModel.historyDataBean.observe(this){
            // A null or empty list swaps the strip for the tvNoRecode placeholder; otherwise the
            // adapter receives the whole list.
            if (it!=null&&it.size>0){
                mineRecodeAdapter.setList(it)
                dataBinding.llHistoryRecode.visibility=View.VISIBLE
                dataBinding.tvNoRecode.visibility=View.GONE
            }else{
                dataBinding.llHistoryRecode.visibility=View.GONE
                dataBinding.tvNoRecode.visibility=View.VISIBLE
            }
        }
        // Any emission, whatever its value, reloads history so the strip reflects a deletion made
        // through HistoryDeleteCallback.
        viewModel.isDeleteSuccess.observe(this){
            viewModel.getHistoryList()
        }
    }

    override fun initView() {
        // Drawables and colors here are looked up by name through ResourceIdResolver at runtime
        // rather than through R ids.
        dataBinding.ivGift.setImageResource(ResourceIdResolver.getDrawableId(requireActivity(),"icon_gift"))
        dataBinding.vRead.setBackgroundResource(ResourceIdResolver.getDrawableId(requireActivity(),"shape_red_oval"))
        dataBinding.tvHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdResolver.getDrawableId(requireActivity(),"icon_history"), 0, 0, 0)
        dataBinding.tvInvite.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdResolver.getDrawableId(requireActivity(),"icon_invite"), 0, 0, 0)
        dataBinding.tvFeed.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdResolver.getDrawableId(requireActivity(),"icon_me_feed"), 0, 0, 0)
        dataBinding.tvContact.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdResolver.getDrawableId(requireActivity(),"icon_me_contact"), 0, 0, 0)
        dataBinding.tvShare.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdResolver.getDrawableId(requireActivity(),"icon_share_app"), 0, 0, 0)
        dataBinding.tvRate.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdResolver.getDrawableId(requireActivity(),"icon_me_rate"), 0, 0, 0)
        dataBinding.tvSet.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIdResolver.getDrawableId(requireActivity(),"icon_mine_setting"), 0, 0, 0)
        // Draws the card once from cached state so it is not blank before the membership observer
        // or onResume runs.
        setViPUi()
        //RTL布局使用左侧背景
        if (AppUseUtils.isRtlLayout()){
            dataBinding.tvId.setBackgroundResource(R.drawable.shape_mine_id_left)
        }else{
            dataBinding.tvId.setBackgroundResource(R.drawable.shape_mine_id)
        }

        // The batch entry is shown only when UserPrefs reports the batch feature as open.
        if (UserPrefs.isBatchOpen()){
            dataBinding.tvBatch.visibility=View.VISIBLE
        }else{
            dataBinding.tvBatch.visibility=View.GONE
        }

        mineRecodeAdapter= MineRecodeAdapter()
        // Horizontal, non-reversed layout, so recent items scroll sideways in one row.
        dataBinding.recyclerView.init(
            LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL,false),
            mineRecodeAdapter
        )
        // Items with an empty pictureId ignore clicks. Status 1 is handled as a failed task with
        // an error dialog offering deletion, status 0 as still processing with only a toast, and
        // any other status opens the result.
        mineRecodeAdapter.setOnItemClickListener { _, _, position ->
            val item = mineRecodeAdapter.data[position]
            if (!TextUtils.isEmpty(item.pictureId)){
                when(item.status){
                    1->{
                        // A null errorCode is mapped as 0 before looking up the message text.
                        val errorCode=item.errorCode?:0
                        val errorMsg=com.fenvanix.ai.elnerel.util.AppUtils.getTaskErrorMessage(errorCode)
                        // Confirming the dialog deletes the item through the view model;
                        // cancelling leaves it in place.
                        val callback = HistoryDeleteCallback(item,this)
                        AppDialogUtils.showErrorDialog(
                            requireActivity(),
                            errorMsg,
                            "",
                            { callback.onConfirm() }, { callback.onCancel() }
                        )
                    }
                    0->{
                        ToastUtil.showToast(getString(R.string.history_photo_processing))
                    }
                    else->{
                        // aiType 33 opens the paint result screen with the item's description;
                        // every other type opens image detail at the clicked position.
                        when(item.aiType){
                            33->{
                                AppNavigator.openAiPaintResult(
                                    requireActivity(),
                                    item.aiType.toString(),
                                    item.pictureId?:"",
                                    "",
                                    "",
                                    "",
                                    item.describeMsg?:""
                                )
                            }
                            else->{
                                AppNavigator.openImageDetail(
                                    requireActivity(),
                                    null,
                                    item.toHistoryInfoBean(),
                                    true,
                                    position = position
                                )
                            }
                        }
                    }

                }

            }

        }

        // Registers these views for clicks, which onClick dispatches by id.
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
            R.id.ll_share_app
        )
    }
    /**
     * Holds the failed history item and the fragment so the dialog's confirm can request deletion;
     * aiType 33 sends delete type 3, every other type sends 0, and a null pictureNo becomes an
     * empty string.
     */
    private class HistoryDeleteCallback(
        private val bean: HistoryMultiplyInfoBean,
        private val fragment: MineFragment
    ) : DialogCallback {
        override fun onConfirm() {
            when(bean.aiType){
                33->{
                    fragment.viewModel.getDeleteImage(bean.pictureNo?:"",3)
                }
                else->{
                    fragment.viewModel.getDeleteImage(bean.pictureNo?:"",0)
                }
            }
        }
        /**
         * Cancel intentionally does nothing, keeping the failed item in history.
         */
        override fun onCancel() {
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            // Asks the observer of isFinishSelf to close; postValue defers delivery to the main
            // thread.
            R.id.iv_back->{
                viewModel.isFinishSelf.postValue(true)
            }
            // Each social row reports the shared mine_encourage_us event plus its own event, then
            // passes openApp the appType key it switches on and the package used for the install
            // check.
            R.id.iv_twitter->{
                ReportHelper.reportEvent(requireActivity(),"mine_encourage_us")
                ReportHelper.reportEvent(requireActivity(),"mine_twitter")
                openApp("twitter","com.twitter.android")
            }
            R.id.iv_ins->{
                ReportHelper.reportEvent(requireActivity(),"mine_encourage_us")
                ReportHelper.reportEvent(requireActivity(),"mine_ins")
                openApp("ins","com.instagram.android")
            }
            R.id.ll_email->{
                ReportHelper.reportEvent(requireActivity(),"mine_encourage_us")
                ReportHelper.reportEvent(requireActivity(),"mine_email")
                // The package is empty because openApp handles email before any install check.
                openApp("email","")

            }
            R.id.iv_face_book->{
                ReportHelper.reportEvent(requireActivity(),"mine_encourage_us")
                ReportHelper.reportEvent(requireActivity(),"mine_facebook")
                openApp("facebook","com.facebook.katana")
            }
            R.id.ll_rate->{
                com.fenvanix.ai.elnerel.util.AppUtils.openAppStore(requireActivity())
            }
            R.id.ll_feed->{
                ReportHelper.reportEvent(requireActivity(),"mine_feedback")
                AppNavigator.openActivity(requireActivity(), FeedbackActivity::class.java)
            }
            R.id.tv_go->{
                ReportHelper.reportEvent(requireActivity(), "mine_subscribe")
                // The setting_to_vip tag and 0 identify this entry point to the VIP screen.
                AppNavigator.jumpToVip(requireActivity(),"setting_to_vip", 0)
            }
            R.id.tv_id,R.id.tv_vip_id ->{
               // Nothing is copied when UserSession has no user.
               val userInfo= UserSession.instance.userInfo
               userInfo?.let {
                   val androidId=DeviceUtils.getAndroidID()
                   var preAndroidId=""
                   if (!TextUtils.isEmpty(androidId)){
                       preAndroidId=androidId.substring(0,4)
                   }
                   // Copies the same value the card shows but without the NO: label; for Android
                   // ID abcd1234 and userId 567 the clipboard gets abcd567 while the card reads
                   // NO: abcd567. An empty Android ID gives just 567.
                   val noId =preAndroidId+ it.userId
                   Utils.copyToClipboard(requireActivity(),noId)
                   ToastUtil.showToast(getString(R.string.mine_copy_success))
               }
            }
            R.id.tv_setting->{
                AppNavigator.openActivity(requireActivity(), SettingActivity::class.java)
            }
            // Marks history as read on the server and hides the dot immediately rather than
            // waiting for the next user info refresh.
            R.id.ll_history_recode->{
                ReportHelper.reportEvent(requireActivity(), "mine_go_history")
                //已读
                viewModel.getHistoryRead()
                //隐藏小红点
                dataBinding.vRead.visibility=View.GONE
                AppNavigator.openActivity(
                    requireActivity(),
                    HistoryActivity::class.java
                )
            }
            R.id.ll_invite->{
                // Only the reported event differs between VIP and normal users; both open the same
                // invite screen.
                if (UserPrefs.isVip()){
                    ReportHelper.reportEvent(requireActivity(), "mine_invite_vip")
                }else{
                    ReportHelper.reportEvent(requireActivity(), "mine_invite")
                }
                AppNavigator.openActivity(requireActivity(),InviteActivity::class.java)
            }
            R.id.ll_share_app->{
                // A cached invite URL is shared directly; otherwise the fetch is started and this
                // click ends, and the inviteUrl observer performs the share when the value
                // arrives.
                val inviteUrl=UserPrefs.getInviteUrl()

                if (TextUtils.isEmpty(inviteUrl)){
                    viewModel.fetchInviteUrl()
                    return
                }

                ShareUtils.shareText(
                    requireActivity(),
                    inviteUrl?:"",
                    getString(R.string.mine_share_app)
                )
            }
        }
    }


    /**
     * Needs cached system info for the social URLs and email; when it is missing this click only
     * requests it and returns, so the user must tap again. Email bypasses the install check. An
     * installed app is opened through openExternalOrWebView for facebook and twitter or
     * openInstagram for ins, otherwise the URL opens in the browser. Null URLs become empty
     * strings, and an unknown appType does nothing.
     */
    private fun openApp(appType: String, packageName: String) {
        val systemInfoBean= UserPrefs.getSystemInfoNew()
         if(systemInfoBean==null){
             viewModel. getNewSystemInfoBean()
             return
         }
        val activity=requireActivity()
        if (appType==  "email"){
            AppUseUtils.sendEmail(activity, systemInfoBean.email?:"")
            return
        }
         val isInstalled=  AppUtils.isAppInstalled(packageName)
        if (isInstalled){
            when(appType){
                "facebook"->{
                    AppNavigator.openExternalOrWebView(
                        activity,
                        appType,
                        systemInfoBean.facebook?:""
                    )
                }
                "twitter"->{
                    AppNavigator.openExternalOrWebView(
                        activity,
                        appType,
                        systemInfoBean.twitter?:""
                    )
                }
                "ins"->{
                    AppNavigator.openInstagram(
                        activity,
                        appType,
                        systemInfoBean.ins?:""
                    )
                }
            }
        }else{
            when(appType){
                "facebook"->{
                    AppIntentUtils.openUrlInBrowser(activity, systemInfoBean.facebook?:"")
                }
                "twitter"->{
                    AppIntentUtils.openUrlInBrowser(activity, systemInfoBean.twitter?:"")
                }
                "ins"->{
                    AppIntentUtils.openUrlInBrowser(activity, systemInfoBean.ins?:"")
                }
            }
        }
    }

    /**
     * Runs on every resume, so the card is redrawn from current prefs and the three requests
     * refresh the LiveData observed in initData; history is therefore requested both here and in
     * initData.
     */
    override fun onResume() {
        super.onResume()
        AppLogger.log("请求接口数据","我的请求接口数据:::onFragmentResume")
        setViPUi()
        viewModel.getMemberInfo()
        viewModel.getUserInfo()
        viewModel.getHistoryList()

    }


    /**
     * Chooses the VIP card or the normal card from UserPrefs.isVip, never showing both. Each
     * displays NO: followed by the first four characters of the Android ID and the user ID, with
     * an empty ID when no user is signed in.
     */
    private fun setViPUi() {
        val androidId=DeviceUtils.getAndroidID()
        var preAndroidId=""
        if (!TextUtils.isEmpty(androidId)){
            preAndroidId=androidId.substring(0,4)
        }
        val userInfo= UserSession.instance.userInfo
        //隐藏返回箭头
        dataBinding.ivBack.visibility=View.GONE
        if (UserPrefs.isVip()){
            dataBinding.llNormalUser.visibility=View.GONE
            dataBinding.rlMeVip.visibility=View.VISIBLE
            dataBinding.tvVipId.text ="NO: "+ preAndroidId + (userInfo?.userId ?: "")
            // RTL layouts get a mirrored VIP background so its artwork matches the reversed
            // layout.
            if (AppUseUtils.isRtlLayout()){
                setUserBg("icon_use_vip_bg_rtl")
            }else{
                setUserBg("icon_use_vip_bg")
            }

            dataBinding.tvVipId.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceIdResolver.getDrawableId(requireActivity(),"icon_copy_vip"),0,0,0)
            dataBinding.tvVipId.setBackgroundResource(ResourceIdResolver.getDrawableId(requireActivity(),"shape_mine_vip_id"))
            dataBinding.tvVipId.setTextColor(ContextCompat.getColor(requireActivity(),
                ResourceIdResolver.getColorId(requireActivity(),"tv_mine_vip")))
            dataBinding.ivVipIcon.setImageResource(ResourceIdResolver.getDrawableId(requireActivity(),"icon_vip_pro"))
        }else{
            val latestUserInfo=  UserSession.instance.userInfo
            // A null user or null limitFreeCountryConfig counts as false and selects the default
            // tagline.
            val isSpecial = latestUserInfo?.limitFreeCountryConfig==true
            if (isSpecial){
                dataBinding.tvFirst.text =getString(R.string.vippage_desc_text_7)
            }else{
                dataBinding.tvFirst.text =getString(R.string.vippage_desc_text1)
            }
            setUserBg("icon_user_bg")
            dataBinding.llNormalUser.visibility=View.VISIBLE
            dataBinding.rlMeVip.visibility=View.GONE
            dataBinding.tvId.text ="NO: "+ preAndroidId + (userInfo?.userId ?: "")
            dataBinding.ivNormalTag.setImageResource(ResourceIdResolver.getDrawableId(requireActivity(),"icon_pro"))

        }
    }

    /**
     * When resolving or setting the drawable throws, the image view falls back to a plain bg_color
     * background; the Exception branch catches ordinary failures and the Throwable branch catches
     * errors such as OutOfMemoryError from decoding a large image.
     */
    private fun setUserBg(iconName:String) {
        try {
            dataBinding.ivUserBg.setImageResource(
                ResourceIdResolver.getDrawableId(
                requireActivity(),iconName))
        }catch (e:Exception){
            e.printStackTrace()
            dataBinding.ivUserBg.setBackgroundColor(ContextCompat.getColor(
                requireActivity(),
                R.color.bg_color
            ))
        } catch (e: Throwable) {
            dataBinding.ivUserBg.setBackgroundColor(ContextCompat.getColor(
                requireActivity(),
                R.color.bg_color
            ))
            e.printStackTrace()
        }
    }

}
