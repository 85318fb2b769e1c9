/*
 * Reacts to the results of the home screen's requests, with one instance per outcome chosen by the
 * branch number given at construction. Each branch casts its argument to the type that outcome
 * delivers. It then updates shared app-wide state such as AppConstants, EnhanceConstants and saved
 * local data, and hands the result to a field of HomeMultiplyViewModel. Failure branches fall back
 * to JSON bundled in assets when the error code is -200, then ask the view model to fetch again
 * from the network and write the cache on success. Some branches start the next request
 * themselves: the special-offer result leads to getActivityTagList, and the AI type result leads
 * to getInfoByUser.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseTotalBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.GetJsonDataUtil
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.BaseResponse
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.http.ApiException
import rxhttp.wrapper.cache.CacheMode

/**
 * The branch value fixes the behaviour for the life of the instance; invoke casts p1 to the type
 * that branch expects, so any other type throws ClassCastException.
 */
class HomeMultiplyCallback(
    private val viewModel: HomeMultiplyViewModel,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val response = p1 as PurchaseTotalBean
                AppLogUtils.log("获取特价套餐", response.toString())
                val purchaseInfoList = ArrayList<PurchaseInfoBean>()
                // Only Google Play entries are kept; a null vipConfigList leaves the list empty.
                response.vipConfigList?.let {
                    it.forEach { bean ->
                        if (bean.payType == EnumPayType.GOOGLE.value) {
                            purchaseInfoList.add(bean)
                        }
                    }
                }
                // The yearly discount product is wanted during the Christmas membership or when
                // yearly is preferred; otherwise the monthly one is wanted.
                val googleProductId = if (EnhanceUtils.isChristmasMembership() || EnhanceUtils.isYearlyDiscountPreferred()) {
                    EnumGoogleProduct.PRO_DISCOUNT_YEAR.value
                } else {
                    EnumGoogleProduct.PRO_DISCOUNT_MONTH.value
                }
                var purchase =
                    purchaseInfoList.firstOrNull { it.productId == googleProductId }
                // If the wanted id is absent, the first Google entry is used instead; for example,
                // with only a monthly entry and a yearly preference, the monthly entry is stored.
                if (purchase == null) {
                    purchase = purchaseInfoList.firstOrNull()
                }
                AppConstants.purchaseInfo = purchase
                // Runs only when there is no Google entry at all, turning the discount flag off
                // while AppConstants.purchaseInfo is left null.
                purchase ?: AppLocalDataUtils.setNeedDiscount("首页未获取到特价套餐", false)
                // Always runs, so the activity tag request follows whether or not an offer was
                // found.
                this.viewModel.getActivityTagList()
            }

            1 -> {
                val newHomeDataInfo = p1 as NewHomeDataBean
                AppLogUtils.log("首页数据回调", "缓存读取成功后设置首页数据")
                val algorithm = arrayListOf<EnhanceInfoBean>()
                // Collects every item, across all classifications, that carries a portraitStyleVo;
                // null classifications or item lists are skipped.
                newHomeDataInfo.homeClassification?.let { homeClassification ->
                    homeClassification.forEach { info ->
                        info.list?.forEach {
                            if (it.portraitStyleVo != null) {
                                algorithm.add(it)
                            }
                        }
                    }
                }
                if (algorithm.isNotEmpty()) {
                    // When no matching item is found, the earlier videoEnhanceInfo is kept.
                    val algorithm78 = EnhanceTypeUtils.findFirstAlgorithm78(algorithm)
                    if (algorithm78 != null) {
                        AppLogUtils.log("换衣存储", "换衣存储：${algorithm78.styleId}")
                        EnhanceConstants.videoEnhanceInfo = algorithm78
                    }
                }

                //过滤算法
                val homeCenter =
                    EnhanceTypeUtils.filterOutAlgorithm100003(newHomeDataInfo.homeCenter ?: arrayListOf())
                val homeCenterBig =
                    EnhanceTypeUtils.filterOutAlgorithm100003(newHomeDataInfo.homeCenterBig ?: arrayListOf())
                val homeWaterfall =
                    EnhanceTypeUtils.filterOutAlgorithm100003(newHomeDataInfo.homeWaterfall ?: arrayListOf())
                // The three sections are replaced on the same bean, with null sections turned into
                // empty lists, before it is handed to homeData. Consumers therefore see
                // neither the filtered-out algorithm nor a null section.
                newHomeDataInfo.homeCenter = homeCenter
                newHomeDataInfo.homeCenterBig = homeCenterBig
                newHomeDataInfo.homeWaterfall = homeWaterfall
                this.viewModel.homeData.postValue(newHomeDataInfo)
            }

            2 -> {
                val error = p1 as ApiException
                AppLogUtils.log("首页数据回调", "读取首页列表失败:${error.errorCode}")
                // Only this error code triggers the bundled asset fallback; any other code goes
                // straight to the network retry below.
                if (error.errorCode == -200) {
                    val result = GetJsonDataUtil.readJsonFromAssets(
                        BaseApp.getAppContext(), "NewHomeDataList.json"
                    )
                    val gson = Gson()
                    var newHomeDataInfo: NewHomeDataBean? = null
                    try {
                        // A parse failure is caught and leaves newHomeDataInfo null, so nothing
                        // from the assets is handed on.
                        val homeResponse: BaseResponse<NewHomeDataBean?> = gson.fromJson(
                            result, object : TypeToken<BaseResponse<NewHomeDataBean?>>() {}.type
                        )
                        newHomeDataInfo = homeResponse.data
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (newHomeDataInfo != null) {
                        AppLogUtils.log("首页数据回调", "设置首页缓存数据")
                        this.viewModel.homeData.postValue(newHomeDataInfo)
                    }
                }
                AppLogUtils.log("首页数据回调", "重新请求首页接口")
                // Runs for every error, after any fallback data has been handed on.
                this.viewModel.getHomeData(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            }

            3 -> {
                val bean = p1 as NewSystemInfoBean
                //获取本地保存的系统信息
                val localSystemInfo = AppLocalDataUtils.getSystemInfo()
                //判断是否需要显示活动

                if (bean.activityMembershipPage != EnumActivityType.ACTIVITY_CLOSE.value) {
                    // The discount flag is raised only when the server's activity type differs
                    // from the saved one, which includes having no saved info at all. An unchanged
                    // type leaves the flag alone. This comparison has to come before
                    // saveSystemInfo, which overwrites the saved copy.
                    if (bean.activityMembershipPage != localSystemInfo?.activityMembershipPage) {
                        AppLocalDataUtils.setNeedDiscount("后台更改了活动类型", true)
                    }
                } else {
                    AppLocalDataUtils.setNeedDiscount("后台关闭特价活动", false)
                }
                //保存系统信息到本地
                AppLocalDataUtils.saveSystemInfo(bean)
                this.viewModel.enhanceInfoList.postValue(bean)
            }

            4 -> {
                val bannerList = p1 as MutableList<Any>
                AppLogUtils.log("首页数据回调", "缓存读取成功后设置轮播图")
                viewModel.bannerList.postValue(bannerList)
            }

            5 -> {
                val error = p1 as ApiException
                // Unlike the home-data fallback, a parse failure here still hands on an empty
                // list, so the banner gets a value even when the asset cannot be read.
                if (error.errorCode == -200) {
                    AppLogUtils.log("首页数据回调", "读取轮播图本地缓存")
                    val result = GetJsonDataUtil.readJsonFromAssets(
                        BaseApp.getAppContext(), "HomeBanner.json"
                    )
                    val gson = Gson()
                    val bannerList = try {
                        val bannerResponse: BaseResponse<MutableList<Any>?> = gson.fromJson(
                            result, object : TypeToken<BaseResponse<MutableList<Any>?>>() {}.type
                        )
                        bannerResponse.data ?: ArrayList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ArrayList()
                    }
                    viewModel.bannerList.postValue(bannerList)
                }
                AppLogUtils.log("首页数据回调", "重新请求轮播图接口:${error.errorCode}---${error.errorMessage}")
                // Always retries from the network, writing the cache on success.
                viewModel.getBannerList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            }

            6 -> {
                val recentList = p1 as MutableList<Any>
                AppLogUtils.log("首页任务", "最近三条任务：$recentList")
                viewModel.recentProcessList.postValue(recentList)
            }

            7 -> {
                val list = p1 as MutableList<Any>
                // Stored before getInfoByUser starts, which runs without a loading indicator and
                // with the continue view shown.
                this.viewModel.selectedAiTypes = list
                this.viewModel.getInfoByUser(
                    isNeedLoading = false,
                    isShowContinueView = true
                )
            }

            8 -> {
                p1 as ApiException
                // On failure the selection becomes an empty list, and the same user-info request
                // still runs.
                this.viewModel.selectedAiTypes = ArrayList()
                this.viewModel.getInfoByUser(
                    isNeedLoading = false,
                    isShowContinueView = true
                )
            }

            9 -> {
                p1 as String
                this.viewModel.systemLiveData.postValue(true)
            }

            10 -> {
                p1 as ApiException
                this.viewModel.systemLiveData.postValue(false)
            }

            11 -> {
                val aiTypeResult = this.viewModel.aiTypeResult
                val enhanceInfos = p1 as MutableList<Any>
                // Only the first element is used, and its aiType is overwritten with 100001 before
                // it is handed on; an empty list hands on null, the same as the failure branch.
                if (enhanceInfos.isNotEmpty()) {
                    val enhanceInfoBean = enhanceInfos[0] as EnhanceInfoBean
                    enhanceInfoBean.aiType = 100001
                    aiTypeResult.i(enhanceInfoBean)
                } else {
                    aiTypeResult.i(null)
                }
            }

            12 -> {
                p1 as ApiException
                this.viewModel.aiTypeResult.i(null)
            }

            13 -> {
                val questionModuleList = p1 as List<QuestionBean>
                AppLogUtils.log("结果页问券", questionModuleList.toString())
                // Beans are routed by deliveryPosition, and when several share a position the last
                // one in the list wins; positions 1 and 3 fill AppConstants.question and
                // extraQuestion, while position 4 is only logged.
                questionModuleList.forEach { bean ->
                    if (bean.deliveryPosition == 1) {
                        AppConstants.question = bean
                    }
                    if (bean.deliveryPosition == 2) {
                    }
                    if (bean.deliveryPosition == 3) {
                        AppConstants.extraQuestion = bean
                        AppLogUtils.log("结果页问券", bean.toString())
                    }
                    if (bean.deliveryPosition == 4) {
                        AppLogUtils.log("手办问卷", bean.toString())
                    }
                }
                // The whole list is handed on unfiltered, whatever the positions.
                viewModel.questionList.postValue(questionModuleList)
            }

            14 -> {
                p1 as String
                this.viewModel.newSystemInfo.i(true)
            }

            else -> { //15
                // Any branch value other than 0 to 14 lands here.
                p1 as ApiException
                this.viewModel.newSystemInfo.i(false)
            }
        }
    }
}
