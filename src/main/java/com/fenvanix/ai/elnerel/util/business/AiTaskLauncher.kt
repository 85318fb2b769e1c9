/*
 * Starts an AI tool from a home, banner or detail item: checks the free count and the permissions,
 * offers the ad or the subscription where the item needs one, and routes the item by its aiType.
 */
package com.fenvanix.ai.elnerel.util.business

import account.UserSession
import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.fenvanix.ai.elnerel.databinding.DialogAiFilterConfirmBinding
import com.luck.picture.lib.config.SelectMimeType
import com.fenvanix.ai.elnerel.ui.activity.AiAvatarSelectActivity
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookConfirmModelActivity
import com.fenvanix.ai.elnerel.ui.activity.NewMenuIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.PolymerizationActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.ViewClickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.lihang.ShadowLayout
import elnerel.repository.HomeRepository
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import app.analytics.AppState
import rxhttp.awaitResult

object AiTaskLauncher {

    /**
     *  检查次数功能
     */
    fun checkEnhanceCondition(
        viewModel: BaseViewModel,
        homeListBean: HomeListBean,
        activity: FragmentActivity,
        source: String,
        isFinish: Boolean = false,
        enhanceUrl: String = "",
    ) {
        // The lookup runs in the view model's scope, so it is cancelled with the view model. The
        // loading flag is set with postValue and is cleared on both the success path and the
        // failure path.
        viewModel.viewModelScope.launch {
            viewModel.showDialog.postValue(true)
            val repository = HomeRepository()
            // When the bean has an empty id, the count is looked up by its aiId in the first list
            // argument; otherwise by its id in the second. Example: id "" and aiId "7" gives
            // getFreeLimitCounts(["7"], null).
            val request = if (TextUtils.isEmpty(homeListBean.id))
                repository.getFreeLimitCounts(
                    arrayListOf(homeListBean.aiId ?: ""), null
                )
            else repository.getFreeLimitCounts(
                null, arrayListOf(homeListBean.id ?: "")
            )
            // awaitResult suspends until the response arrives, then exactly one of the onSuccess
            // or onFailure blocks runs.
            request.awaitResult().onSuccess { body ->
                DebugLog.log("任务开始判断", "接口成功")
                // Only the first entry of the body is read. The elvis binds tighter than the
                // comparison, so a null remainCount counts as 0. Example: remainCount 3 routes on;
                // 0, null or an empty body shows the free-trial dialog.
                if (body.size > 0 && body[0].remainCount ?: 0 > 0) {
                    try {
                        // The server counts are written onto the caller's bean, so the screen it
                        // is routed to sees the updated counts.
                        homeListBean.remainCount = body[0].remainCount
                        homeListBean.freeLimitCount = body[0].freeLimitCount
                        homeListBean.usedCount = body[0].usedCount
                        this@AiTaskLauncher.routeToFunction(
                            activity,
                            source,
                            homeListBean,
                            isFinish,
                            enhanceUrl
                        )
                    } catch (e: Exception) {
                        // A failure while routing is only printed. The loading flag is still
                        // cleared below.
                        e.printStackTrace()
                    }
                } else {
                    // The dialog's callback opens the paywall. A null aiType is sent there as 1.
                    AppDialogUtils.showFreeTrialDialog(activity, true) {
                        ReportHelper.reportTrackedEvent(activity, "popup_free_trial")
                        AppNavigator.openSubscribe(
                            activity,
                            source,
                            homeListBean.aiType ?: 1,
                            homeListBean,
                            false
                        )
                    }
                }
                // Cleared after either branch, so the loading dialog closes whether the task was
                // started or the paywall was offered.
                viewModel.showDialog.postValue(false)
            }.onFailure { e ->
                MessageUtils.showCustomToast(AppUtils.toErrorInfo(e).errorMsg)
                viewModel.showDialog.postValue(false)
                DebugLog.log("任务开始判断", "接口失败")
            }
        }
    }



    /**
     * The checks run in a fixed order, and the first one that matches returns. The order is:
     * version, special negative types, VIP, free-limit count, vipOnly paywall, ad gating when the
     * picture is changed, and finally plain routing.
     */
    fun startTask(
        activity: FragmentActivity, viewModel: BaseViewModel,
        homeListBean: HomeListBean, fromWhere: String, isFinish: Boolean, enhanceUrl: String = "",
        isClickChangePic: Boolean? = false
    ) {
        //验证版本
        if (!EnhanceUtils.checkForceUpdate(activity)) {
            // Nothing else runs when the version check fails, not even the special types below.
            DebugLog.log("任务开始判断", "版本不对不允许开始任务")
            return
        }
        //如果当前的版本已经兼容了，如果不是VIP,就判断用户是否点击了广告，后面接着做任务

        val type = homeListBean.aiType ?: 1
        // A null aiType is treated as 1. Types -1 and 88888888 post event 60 with argument 2, and
        // type -2 posts it with argument 1. None of them opens a page here.
        if(type==-1||type== 88888888
        ){
            EventBus.getDefault().post(MessageEvent(60, 0, 2))
            return
        }
        if (type == -2) {
            EventBus.getDefault().post(MessageEvent(60, 0, 1))
            return
        }

        if(type==-4){
            // Type -4 goes straight to the photo permission with isFinish false, isClickChangePic
            // true and showIntro false. It skips the VIP, free-count and paywall checks.
            requestPermissionAndStart(activity, homeListBean,false,true,false)
            return
        }

        if (type == -3) {//多能融合
            // The tool id is the "id" query parameter of detailPicUrl. When it is missing, an
            // empty id is put on the intent.
            val paramsMap = AppUtils.parseQueryParams(homeListBean.detailPicUrl ?: "")
           val id= paramsMap["id"] ?: ""
            AppNavigator.openActivity(activity,PolymerizationActivity::class.java,ToolIdExtraPutter(id))
            return
        }

        var tmpFrom=fromWhere

        // Only type 69 changes the source, and every later step, the paywall included, then uses
        // this fixed string. For any other type, tmpFrom equals fromWhere.
        if (type == 69) {
            tmpFrom = "home_video_enhance_to_vip"
        }
        // 如果是 vip 用户，直接走后面的流程
        if(AppPrefs.isVip()){

            if (!isVideoEnhanceType(type)){
                DebugLog.log("任务开始判断","会员直接开始任务")
                routeToFunction(activity,tmpFrom, homeListBean, isFinish, enhanceUrl)
                return
            }
            val isPro =MemberTypeChecker.isProMember()
            if (type != 69) {
                if (type == 70 && isPro) {
                    routeToFunction(activity,tmpFrom, homeListBean, isFinish, enhanceUrl)
                    return
                }
            } else {
                // The decision uses only videoFreeDayCount, with null counted as 0. videoProLimit
                // is read for the log line alone.
                val videoLimit=AppPrefs.getSystemInfoNew()?.videoProLimit?:0
                DebugLog.log("视频次数判断","videoProLimit:$videoLimit")
                val videoFreeDayCount=UserSession.instance.userInfo?.videoFreeDayCount?:0
                DebugLog.log("视频次数判断","userVideoFreeCount:$videoFreeDayCount")
                val canVideo=videoFreeDayCount>0
                DebugLog.log("视频次数判断","checkCount:$canVideo")
                //pro会员按剩余视频次数判断
                if (isPro) {
                    // Example: a Pro member with videoFreeDayCount 0 gets the limit toast and
                    // nothing starts. With 1 or more, the task is routed.
                    if (canVideo){
                        DebugLog.log("任务开始判断","会员直接开始任务")
                        routeToFunction(activity,tmpFrom, homeListBean, isFinish, enhanceUrl)
                    } else {
                        val string = activity.getString(R.string.video_enhance_limit)
                        MessageUtils.showCustomToast(string)
                    }
                    // A Pro member with type 69 returns here in both cases, so never reaches the
                    // paywall.
                    return
                }
            }

        }

        // 限免次数的走，直接判断这里，调用接口
        if (homeListBean.freeLimitType == 2 || homeListBean.freeLimitType == 1) {
            // freeLimitType 1 or 2 hands the decision to the server count. It returns before
            // vipOnly is looked at, so a free-limited item never reaches the vipOnly paywall.
            DebugLog.log("任务开始判断","限免功能，调用接口查询是否有次数")
            // The remaining free uses are asked for; the task starts while some are left.
            checkEnhanceCondition(viewModel, homeListBean, activity, tmpFrom, isFinish, enhanceUrl)
            return
        }

        // 如果vipOnly为1，强制跳转到VIP页面
        if(homeListBean.vipOnly==1){
            // vipOnly 1 always ends at the paywall with the current source, for users who were not
            // routed above.
            ReportHelper.reportTrackedEvent(activity, "vip_dialog_show")

            DebugLog.log("任务开始判断","VIP功能跳转会员页面")
            ReportHelper.reportTrackedEvent(activity, "popup_vip_feature")
            AppNavigator.openSubscribe(activity, tmpFrom,type, homeListBean, false)
            return
        }

        // These types skip the ad gating even when isClickChangePic is true.
        val isFreeFunc = (type == 27) ||(type == 59) ||
                (type == 62)||(type == 100621)


        // isClickChangePic is nullable, and comparing it with == true makes null behave as false.
        // In that case, and for free types, the item is routed directly.
        if (isClickChangePic==true&& !isFreeFunc) {

            if (type == 100001)  //ai滤镜跳转
            {
                // This source posts event 57 and opens nothing here, the same as routeToFunction
                // does for it.
                if(tmpFrom=="ai_filter_start_new") {
                    EventBus.getDefault().post(MessageEvent(57, 0, null)) }
                else{
                    // The first-time check for this type takes its id from resolveAiTypeId, not
                    // from the raw aiType. When it passes, the item is routed with fromWhere,
                    // which here equals tmpFrom.
                    val triggerAd=EnhanceUtils.shouldShowFirstTimeFreeAd(EnhanceUtils.resolveAiTypeId(homeListBean))//第一次免费尝试
                    if (triggerAd) {
                        routeToFunction(activity,fromWhere,homeListBean, isFinish, enhanceUrl)
                    }
                    else{
                        // When the free first try is spent, the user chooses between the ad and
                        // the paywall.
                        showAdChoiceDialog(activity,tmpFrom,homeListBean, isFinish, enhanceUrl)
                    }
            } }
            else{
                //第一次免费并且有开启，先让用户使用免费
                val triggerAd=EnhanceUtils.shouldShowFirstTimeFreeAd(type)//第一次免费尝试
                if (triggerAd) {
                    //如果经过判断后是可以第一次尝试，那么进行跳转
                    routeToFunction(activity,tmpFrom, homeListBean, isFinish, enhanceUrl)
                }else{
                    // Every other type uses the detail dialog, which offers buying or the ad-watch
                    // route.
                    showDetailAdDialog(activity, tmpFrom,homeListBean, isFinish, enhanceUrl)
                }
            }
        }else{
            //路由跳转，后面的任务类型判断在这个里面
            routeToFunction(activity,tmpFrom, homeListBean, isFinish, enhanceUrl)
        }
    }

    /**
     * The default of 1 makes a call without an argument return false.
     */
    private fun isVideoEnhanceType(type: Int? = 1) = type == 69 || type == 70


    /**
     * 各种可以进行的类型的跳转页面
     */
    fun routeToFunction(
        fragmentActivity: FragmentActivity,
        from: String,
        bean: HomeListBean,
        isFinish: Boolean,
        enhancePicUrl: String,
    ) {
        // functionType is checked before aiType, so an avatar item opens the avatar picker
        // whatever its aiType is. The bean travels as jump_data.
        if (bean.functionType == ToolConstant.FunctionType.AI_AVATAR) {
            AppNavigator.openActivity(fragmentActivity, AiAvatarSelectActivity::class.java) { it.putExtra("jump_data", bean) }
            if (isFinish) fragmentActivity.finish()
            return
        }
        // aiType is nullable. A null aiType falls to the else branch.
        when(val aiType=bean.aiType){
            100001->{//AI滤镜
                // The source picks one of three actions: "click_filter_detail" opens processing
                // with imgUrl and cuttingRatio, "ai_filter_start_new" posts event 57, and any
                // other source opens filter selection. The activity is finished after any of the
                // three when isFinish is true.
                if(from=="click_filter_detail"){
                    DebugLog.log("跳转滤镜结果页", "checkNextJump跳转任务处理页面")
                    AppNavigator.openTaskProcessing(
                        fragmentActivity,
                        bean.imgUrl ?: "",
                        bean,
                        1,
                        false,
                        bean.cuttingRatio,
                    )
                }else if(from=="ai_filter_start_new") {
                    EventBus.getDefault().post(MessageEvent(57, 0, null)) }

                else{
                        AppNavigator.openAiFilterSelect(fragmentActivity,bean)
                    }
                if (isFinish) fragmentActivity.finish()
                }
             27,//AI消除
             59,
             45,
             62,
             100621,100620,
             10055,
             51,55    -> {
                // All these photo types share one path: the storage permission first, then the
                // intro gate or the photo picker.
                requestPermissionAndStart(fragmentActivity, bean, isFinish)
            }
            69-> {
                // Type 69 asks for the same permission but goes to the video picker instead of the
                // photo flow.
                requestPermissionForStart(fragmentActivity, bean, isFinish)
            }
            33->{
                // The paint page opens without looking at isFinish, so the calling activity is
                // never finished here.
                AppNavigator.openAiPaint(fragmentActivity,aiType,bean.title ?: "")
                return
            }
            70->{
                // Type 70 only posts event 89. No page opens here and isFinish is ignored.
                EventBus.getDefault().post(MessageEvent(89, 0, null))
                return
            }

            else->{
                //如果有照片地址
                if(enhancePicUrl.isNotEmpty()){
                    //跳转编辑页面
                    EventBus.getDefault().post(MessageEvent(52, 0, null))
                    // With a picture url, event 52 is posted and processing opens on that url,
                    // skipping the picker and the intro. Without one, the item goes to
                    // dispatchHomeItem.
                    AppNavigator.openTaskProcessing(fragmentActivity, enhancePicUrl,bean,1,false)
                }else{
                    dispatchHomeItem(fragmentActivity,bean,from,isFinish)
                }
                return
            }

        }

    }

    /** A home entry bought or unlocked on the paywall goes on to its function. */
    fun routeHomeListItem(activity: FragmentActivity, bean: HomeListBean, isFinish: Boolean) =
        routeToFunction(activity, "", bean, isFinish, "")

    /**
     * This does the same thing as jumpToEnhance below: it routes with an empty picture url, so a
     * plain item reaches dispatchHomeItem.
     */
    fun routeHomeListItemWithSource(activity: FragmentActivity, bean: HomeListBean, from: String, isFinish: Boolean) =
        routeToFunction(activity, from, bean, isFinish, "")

    fun jumpToEnhance(activity: FragmentActivity, bean: HomeListBean, from: String, isFinish: Boolean) =
        routeToFunction(activity, from, bean, isFinish, "")

    fun selectImages(fragmentActivity: FragmentActivity, title: String, hintTitle: String, aiType: Int, matterChildList: List<PhotoFrameBean>) {
        // The selector is opened for images with the aiType. Its result goes to
        // FrameResultCallback with the title, the hint and the frame list.
        val model = PictureSelectHelper.openSelector(
            fragmentActivity, SelectMimeType.ofImage(), 1, 1, title, null, aiType = aiType
        )
        // The value 2 here is the same aiFuncType value for which onHomeItemClick sends frame
        // items to requestPhotoPermission.
        model.setAiFuncType(2)
        model.forResult(FrameResultCallback(fragmentActivity, aiType, title, hintTitle, matterChildList))
    }
    fun requestPhotoPermission(
        activity: FragmentActivity, title: String, hintTitle: String, aiType: Int,
        list: List<PhotoFrameBean>
    ) {
        try {

            // The permission is named by its string. Granting it opens the picker, denying it does
            // nothing, and denying it for good opens the settings dialog. A thrown exception is
            // only printed.
            PermissionRequester.requestPermissionFromActivity(activity, "android.permission.READ_EXTERNAL_STORAGE",
                grant = {
                     selectImages(activity, title, hintTitle, aiType, list)
                },
                denied = {},
                foreverDenied = {showChooseStorageDialog(activity)})
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * 选择头像
     */
    fun requestStoragePermission(activity: FragmentActivity, isFinish: Boolean) {
        // The activity is checked before asking, so no request or dialog is started on an activity
        // that is closing.
        if ((activity.isFinishing || activity.isDestroyed)) return
        PermissionRequester.requestPermissionFromActivity(activity, "android.permission.READ_EXTERNAL_STORAGE",
                grant = {                    PictureSelectHelper.simplePictureAvatar(activity, isFinish)
                },denied = {

                }, foreverDenied = {showChooseStorageDialog(activity)})

    }

    /**
     * This follows the same steps as requestStoragePermission, but is also wrapped in a try, so an
     * exception from the request is only printed.
     */
    fun checkStoragePermission(activity: FragmentActivity, isFinish: Boolean) {
       try {
        if ((activity.isFinishing || activity.isDestroyed)) return
        PermissionRequester.requestPermissionFromActivity(activity, "android.permission.READ_EXTERNAL_STORAGE",
                grant = {                    PictureSelectHelper.simplePictureAvatar(activity, isFinish)
                },denied = {

                }, foreverDenied = {showChooseStorageDialog(activity)})
    }catch (e:Exception){
        e.printStackTrace()
    }
    }

    /*视频*/
    fun requestPermissionForStart(activity: FragmentActivity,homeListBean: HomeListBean, isFinish: Boolean) {
        try {
            // A closed activity is logged and skipped before any permission prompt.
            if ((activity.isFinishing || activity.isDestroyed)) {
                DebugLog.log("任务开始判断", "页面已经关闭了")
                return
            }

            // Granting the permission opens the video picker for this item, carrying isFinish
            // through to it.
            PermissionRequester.requestPermissionFromActivity(activity, "android.permission.READ_EXTERNAL_STORAGE",
                grant = {
                    PictureSelectHelper.simpleVideoType(
                        activity, homeListBean, isFinish)
                },denied = {}, foreverDenied = {showChooseStorageDialog(activity)})

        } catch (e: Exception) {
            e.printStackTrace()
            DebugLog.log("任务开始判断", e.message.toString())
        }
    }

/*照片*/
    fun requestPermissionAndStart(activity: FragmentActivity, homeListBean: HomeListBean, isFinish: Boolean,isClickChangePic: Boolean?=false,showIntro: Boolean?=true) {
       try {
        if ((activity.isFinishing || activity.isDestroyed)) {
            DebugLog.log("任务开始判断", "页面已经关闭了")

            return
        }

           // Granting the permission goes through the intro gate with a new view model and an
           // empty source. AiSelectLambda is passed as the picker step, so after the intro count
           // is used up the photos are picked directly instead of re-entering startTask.
           PermissionRequester.requestPermissionFromActivity(activity, "android.permission.READ_EXTERNAL_STORAGE",
               grant = {                    //开始任务，跳转选择页面，系统图册选择
                   showIntroThenStart(
                       activity,
                       BaseProjectViewModel(),
                       homeListBean,
                       "",
                       showIntro,
                       isFinish,
                       AiSelectLambda(homeListBean, activity, isClickChangePic, isFinish, isFinish)
                   )
               },
               denied = {
                   if (isFinish) activity.finish()
               }, foreverDenied = {showChooseStorageDialog(activity)})
    } catch (e: Exception) {
        e.printStackTrace()
        DebugLog.log("任务开始判断", e.message.toString())
    }
    }

    private fun showDetailAdDialog(fragmentActivity: FragmentActivity, from: String, bean: HomeListBean, isFinish: Boolean, enhancePicUrl: String,) {
        // An activity that is closing gets no dialog at all.
        if (fragmentActivity.isDestroyed || fragmentActivity.isFinishing) return
        // 使用LayoutInflater加载布局文件
        val tmpview = LayoutInflater.from(fragmentActivity).inflate(R.layout.dialog_detail_ads,null)
        // The content view is set at the end, after all three click handlers are wired, and right
        // before show.
        val processDialog = BottomSheetDialog(fragmentActivity, R.style.bottomSheetDarkStyle)
        ReportHelper.reportTrackedEvent(fragmentActivity, "detail_start_dialog")

            // 购买
            tmpview.findViewById<ShadowLayout>(R.id.sl_vip).setOnClickListener {
                ReportHelper.reportTrackedEvent(fragmentActivity, "detail_start_dialog_remove")
                ReportHelper.reportTrackedEvent(fragmentActivity, "popup_remove_ad")
                processDialog.dismiss()
                // When aiType is null, 62 is sent to the paywall.
                val aiType = bean.aiType ?: 62
                AppNavigator.openSubscribe(fragmentActivity, from,aiType)
            }

            //看广告
        tmpview.findViewById<ShadowLayout>(R.id.sl_watch).setOnClickListener {
            ReportHelper.reportTrackedEvent(fragmentActivity, "detail_start_dialog_watch")
            // Watching takes the same routeToFunction arguments this dialog was given.
            processDialog.dismiss()

                    routeToFunction(fragmentActivity,from,  bean, isFinish, enhancePicUrl)}

        //关闭
        tmpview.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            processDialog.dismiss()
        }

        processDialog.setContentView(tmpview)
        processDialog.show()
    }

    private fun showAdChoiceDialog(
        fragmentActivity: FragmentActivity,
        from: String,
        bean: HomeListBean,
        isFinish: Boolean,
        enhancePicUrl: String,
    ) {
        if (fragmentActivity.isDestroyed || fragmentActivity.isFinishing)
            return
        // The flag is stored as false as soon as the dialog is built, whichever button is pressed
        // later or none.
        AppPrefs.setShowFilterDialog(false)

        val viewBinding = DialogAiFilterConfirmBinding.inflate(fragmentActivity.layoutInflater)
        val root = viewBinding.root
        val filterShareDialog = BottomSheetDialog(fragmentActivity, R.style.bottomSheetStyle1)
        filterShareDialog.setContentView(root)
        // Routing comes before the dialog is dismissed. Both choices close the dialog, while
        // closing it with the icon only dismisses it.
        viewBinding.slWatchAd.setOnClickListener(ViewClickCallback {
            ReportHelper.reportTrackedEvent(fragmentActivity, "iti_watch_ad")
            //看广告
            routeToFunction(fragmentActivity,from,  bean, isFinish, enhancePicUrl)
            filterShareDialog.dismiss()
        })
        viewBinding.slNoAd.setOnClickListener(ViewClickCallback {
            ReportHelper.reportTrackedEvent(fragmentActivity, "iti_no_ad")
            // When aiType is null, 62 is sent to the paywall, the same as in the detail dialog.
            AppNavigator.openSubscribe(fragmentActivity, from,bean.aiType ?: 62)
            filterShareDialog.dismiss()
        })
        viewBinding.ivClose.setOnClickListener(ViewClickCallback {
            filterShareDialog.dismiss()
        })
        filterShareDialog.show()
    }

    private fun showIntroThenStart(
        fragmentActivity: FragmentActivity, appViewModel: BaseViewModel,
        bean: HomeListBean, from: String = "", isOpenIntro: Boolean? = false,
        isFinish: Boolean = true, selectImage: (() -> Unit)? = null
    ) {
        // Nothing runs for an activity that is closing, so neither the counter nor the intro
        // changes.
        if (fragmentActivity.isFinishing || fragmentActivity.isDestroyed)
            return

        // type：根据 bean.aiType 确定，可能是 99999 或者 aiType 的字符串形式
        val type = when (bean.aiType) {
            // Types 62, 100620 and 100621 share one counter key, so seeing the intro for one of
            // them uses up the count for all three. A null aiType gives the key "null".
            62 -> "99999"
            100620,100621 -> {
              "99999"
            }
            else -> bean.aiType.toString()
        }

        // 获取当前计数
        val value = AppPrefs.getIntValue(type)
        // 当计数小于等于 2 次
        if (value <= 2) {
            // 更新计数
            when (bean.aiType) {
                // Every branch of this when makes the same increment under the key chosen above.
                62 -> {
                    AppPrefs.putInt(type, value + 1)
                }
                100620,100621 -> {
                    AppPrefs.putInt(type, value + 1)
                }
                else -> AppPrefs.putInt(type, value + 1)
            }

            // 跳转到 NewMenuIntroActivity，并传递参数
            AppNavigator.openActivity(
                fragmentActivity,
                NewMenuIntroActivity::class.java,
                RetryTaskExtrasWriter( bean, from,  isOpenIntro)
            )
        } else if (selectImage != null) {
            // Checked and granted: the photos are picked, several at once for a batch.
            selectImage()
        } else {
            // 否则，直接开始任务
            startTask(fragmentActivity, appViewModel, bean, from, isFinish)
        }
    }

    fun dispatchHomeItem(activity: FragmentActivity,homeListBean: HomeListBean, fromWhere: String, isFinish: Boolean,
                         isOpenIntro: Boolean? = false) {
        // A closing activity is skipped before the recent item is saved.
        if (activity.isFinishing || activity.isDestroyed)
            return
        //点击后保存当前类型
        AppState.setRecentItem(homeListBean)
        DebugLog.log("最近使用", "jumpToSelectImage--保存enhance类型:::${AppState.getRecentItem()}")
        // type：表示当前项的类型，取自 homeListBean.aiType 的字符串形式
        val type = homeListBean.aiType.toString()
        // 获取当前记录的计数
        val value = AppPrefs.getIntValue(type)
        //如果第一次进入引导页
        if(value<=2&&(homeListBean.isOpenIntro==true)){
            AppPrefs.putInt(type, value + 1)
            // 跳转到 NewMenuIntroActivity，并传递相关参数
            AppNavigator.openActivity(
                activity, NewMenuIntroActivity::class.java,RetryTaskExtrasWriter(homeListBean, fromWhere, isOpenIntro))
        }else{
            // 判断是否为模板类型（例如 28 和 30）
            if(homeListBean.isOpenIntro==true){
                // For types 28 and 30 with isOpenIntro true, the template page opens only when
                // aiFunList is non-empty. Either way the method returns, so an empty list opens
                // nothing.
                if(homeListBean.aiType==28 || homeListBean.aiType==30){
                    val aiFunList = homeListBean.aiFunList
                    if(null!=aiFunList && aiFunList.isNotEmpty()){
                        DebugLog.log("模版功能","跳转模版页面")
                        //跳转选择模板页面
                        AppNavigator.openTemplate(activity,homeListBean.aiType ?: 1,homeListBean.aiFunList,homeListBean.enhancePicUrl ?: "")
                    }
                    return
                }
            }
            // 判断是否为视频处理类型
            if (homeListBean.aiType != 69) {
                // 非视频类型，请求存储权限并开始任务，让用户跳转到选择照片
                requestPermissionAndStart(activity, homeListBean, isFinish, false)
            }else{
                // 若是视频处理类型，则请求权限，跳转到选择视频
                requestPermissionForStart(activity,homeListBean, isFinish)
            }
        }


    }

    fun onHomeItemClick(
        activity: FragmentActivity, viewModel: BaseViewModel,
        homeListBean: HomeListBean, fromWhere: String, isFinish: Boolean, enhanceUrl: String = ""
    ) {
        // Type 47 is handled before the analytics and the aiFuncType check. A null portraitStyleVo
        // makes the tap do nothing.
        if (homeListBean.aiType == 47) {
            DebugLog.log("任务开始判断", "Ai写真任务")
            val portraitStyleVo = homeListBean.portraitStyleVo
            if (portraitStyleVo != null) {
                val clist = portraitStyleVo.clist ?: ArrayList()
                // 默认选中第一个付费项
                if (clist.isNotEmpty()) {
                    // The first pay item is preselected by writing it onto the shared
                    // portraitStyleVo before it is passed to the page.
                    portraitStyleVo.payItemInfo = clist[0]
                }
                AppNavigator.openActivity(activity, AiYearbookConfirmModelActivity::class.java, PortraitStyleExtraPutter(portraitStyleVo))
            }
            return
        }
        DebugLog.log("任务开始判断", "aiType:${homeListBean.aiType}")
        // The event name carries the aiType. A null aiType reports "home_null_click".
        if (AppPrefs.isVip()) {
            ReportHelper.reportTrackedEvent(activity, "home_${homeListBean.aiType}_click_vip")
        } else {
            ReportHelper.reportTrackedEvent(activity, "home_${homeListBean.aiType}_click")
        }
        val aiFuncType = homeListBean.aiFuncType
        // aiFuncType 0 or 1 continues below, and 2 opens the frame photo flow. Any other value,
        // null included, returns without doing anything.
        if (aiFuncType != 1 && aiFuncType != 0) {
            if (aiFuncType != 2) return
            // 相框类功能，选择照片
            requestPhotoPermission(
                activity,
                homeListBean.title ?: "",
                homeListBean.hintDetail ?: "",
                homeListBean.aiType ?: 1,
                homeListBean.matterChildList ?: ArrayList()
            )
            return
        }
        when (homeListBean.aiType) {
            28, 30 -> {
                DebugLog.log("任务开始判断", "动态人脸")
                // The url is written onto the bean, not passed to startTask, whose enhanceUrl
                // stays "". The template page reads it from there.
                homeListBean.enhancePicUrl = enhanceUrl
                startTask(activity, viewModel, homeListBean, fromWhere, isFinish)
            }
            27, 59, 45, 55, 51, 10055, 62, 100621, 100620, 69 -> {
                DebugLog.log("任务开始判断", "特殊功能")
                if (homeListBean.aiType == 27) {
                    ReportHelper.reportTrackedEvent(activity, "home_eraser")
                    if (AppPrefs.isVip()) {
                        ReportHelper.reportTrackedEvent(activity, "home_eraser_vip")
                    }
                }
                // These types go through the intro gate without a picker step. So the version, VIP
                // and free checks in startTask run only after the intro count is used up.
                showIntroThenStart(activity, viewModel, homeListBean, fromWhere, isFinish = isFinish)
            }
            100001 -> {
                DebugLog.log("任务开始判断", "AI滤镜")
                // This is the same call as the else branch.
                startTask(activity, viewModel, homeListBean, fromWhere, isFinish)
            }
            else -> {
                DebugLog.log("任务开始判断", "普通功能")
                startTask(activity, viewModel, homeListBean, fromWhere, isFinish)
            }
        }
    }

    fun onBannerClick(activity: FragmentActivity, viewModel: BaseViewModel, bannerBean: BannerBean, position: Int) {
        // Every banner type runs inside one try. A non-numeric id makes toInt throw, and the
        // exception is printed, so the tap does nothing.
        try {
            val link = bannerBean.link
            when (bannerBean.bannerType) {
                1 -> {
                    if (!TextUtils.isEmpty(link)) {
                        // The "id" query parameter becomes the aiType of a new bean, with the
                        // banner's aiId and title. isFinish is false.
                        val id = AppUtils.parseQueryParams(link!!)["id"] ?: ""
                        if (!TextUtils.isEmpty(id)) {
                            val title = bannerBean.title ?: ""
                            val aiId = bannerBean.aiId ?: ""
                            onHomeItemClick(
                                activity, viewModel,
                                HomeListBean(aiId = aiId, aiType = id.toInt(), title = title),
                                "click_filter_banner", false
                            )
                        }
                    }
                }
                2 -> {
                    // An empty outer link does nothing.
                    if (!TextUtils.isEmpty(bannerBean.outerlink)) {
                        AppNavigator.openExternalLink(activity, bannerBean.outerlink ?: "")
                    }
                }
                3 -> {
                    if (TextUtils.isEmpty(link)) return
                    val path = link!!
                    if (path.startsWith("/vippage")) {
                        // The paywall gets aiType -1 with the fixed source "banner_to_vip".
                        AppNavigator.openSubscribe(activity, "banner_to_vip", -1)
                    } else if (path.startsWith("/h5page")) {
                        val map = AppUtils.parseQueryParams(path)
                        if (map.isNotEmpty()) {
                            val needLogin = map["needLogin"]
                            val url = map["url"] ?: ""
                            val lang = LanguageUtils.getSystemLanguage().toLanguageTag()
                            // Only with needLogin "1" are the user id and token added. Both
                            // variants append language, app version, model and platform 1 after a
                            // "?" placed straight after the url.
                            if (needLogin == "1") {
                                AppNavigator.openWebView(
                                    activity,
                                    url + "?userId=" + UserSession.instance.userId + "&lang=" + lang +
                                            "&ver=" + com.blankj.utilcode.util.AppUtils.getAppVersionName() +
                                            "&model=" + DeviceUtils.getModel() + "&platform=1&token=" +
                                            UserSession.instance.token
                                )
                            } else {
                                AppNavigator.openWebView(
                                    activity,
                                    url + "?lang=" + lang + "&ver=" + com.blankj.utilcode.util.AppUtils.getAppVersionName() +
                                            "&model=" + DeviceUtils.getModel() + "&platform=1"
                                )
                            }
                        }
                    } else if (path.startsWith("/funcinfo")) {
                        val map = AppUtils.parseQueryParams(path)
                        val vipUse = map["vipUse"]
                        val id = map["id"] ?: ""
                        var aiId: String? = map["aiId"] ?: ""
                        if (TextUtils.isEmpty(id)) return
                        var vipOnly: Int? = null
                        // 未配置 vipUse 时默认为 2
                        if (TextUtils.isEmpty(vipUse)) {
                            vipOnly = 2
                        } else if (vipUse != null) {
                            vipOnly = vipUse.toInt()
                        }
                        // An aiId missing from the link falls back to the banner's own aiId.
                        if (TextUtils.isEmpty(aiId)) {
                            aiId = bannerBean.aiId
                        }
                        // The demo picture is used when present; otherwise the banner's fileUrl is
                        // used.
                        val picUrl = if (TextUtils.isEmpty(bannerBean.demoPicUrl)) bannerBean.fileUrl else bannerBean.demoPicUrl
                        // For type 100001 the aiId goes into filterId and the bean gets no aiId.
                        // Every other type keeps it as aiId.
                        val bean = if (id.toInt() == 100001) {
                            HomeListBean(
                                aiType = id.toInt(), vipOnly = vipOnly, title = bannerBean.title,
                                filterId = aiId, demoPicUrl = picUrl
                            )
                        } else {
                            HomeListBean(
                                aiId = aiId, aiType = id.toInt(), vipOnly = vipOnly, title = bannerBean.title,
                                demoPicUrl = picUrl
                            )
                        }
                        // The bean goes through the full startTask checks with the fixed source
                        // "banner_to_vip", not through onHomeItemClick.
                        startTask(activity, viewModel, bean, "banner_to_vip", false)
                    }
                }
                4 -> {
                    if (TextUtils.isEmpty(link)) return
                    val id = AppUtils.parseQueryParams(link!!)["id"] ?: ""
                    if (!TextUtils.isEmpty(id)) {
                        // The parsed id is posted with event 60. When the id is empty, nothing is
                        // posted.
                        EventBus.getDefault().post(MessageEvent(60, 0, id.toInt()))
                    }
                }
                5 -> {
                    if (TextUtils.isEmpty(link)) return
                    val id = AppUtils.parseQueryParams(link!!)["id"] ?: ""
                    // The id goes to the multi-function page even when it is empty.
                    AppNavigator.openActivity(activity, PolymerizationActivity::class.java, ToolIdExtraPutter(id))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Storage was refused for good: the dialog that leads to the app's settings. */
    private fun showChooseStorageDialog(activity: FragmentActivity) {
        // The dialog gets false as its second argument on every path that calls it.
        AppDialogUtils.showPermissionSettingDialog(activity, false)
    }

    /** Back from a feature's result: to the feature's own start for the same home item. */
    fun routeToFunction(fragmentActivity: FragmentActivity, bean: HomeListBean, isFinish: Boolean) =
        routeToFunction(fragmentActivity, "", bean, isFinish, "")
}

/** The id of the multi-function page to open, under jump_id. */
internal class ToolIdExtraPutter(private val id: String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // This is the same jump_id key that the -3 path in startTask and banner type 5 rely on.
        intent.putExtra("jump_id", id)
    }
}

/**
 * The function, as the EnhanceInfoBean the intro page reads, and whether its intro shows. The source
 * here is a name, and the intro reads a purchase source number: the intro takes its default one.
 */
internal class RetryTaskExtrasWriter(
    private val bean: HomeListBean,
    from: String,
    private val isOpenIntro: Boolean?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The bean is converted before it is put, so the intro page receives an EnhanceInfoBean.
        // isOpenIntro goes under the key jump_is_retry.
        intent.putExtra("jump_data", bean.toEnhanceInfoBean())
        intent.putExtra("jump_is_retry", isOpenIntro)
    }
}

/** The portrait style, with its chosen pay item, for the yearbook model page. */
internal class PortraitStyleExtraPutter(private val portraitStyleVo: EnhanceInfoBean) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The object put here is the same instance whose payItemInfo was set in onHomeItemClick.
        intent.putExtra("jump_data", portraitStyleVo)
    }
}
