/*
 * Turns each result of the project-level requests into updates on the LiveData fields of
 * BaseProjectViewModel, and the type code given at construction picks the branch. Most codes come
 * as a success branch followed by a failure branch that casts param to ApiException. Bare casts
 * such as param as String have no other effect than failing with ClassCastException when the
 * payload differs. Some branches also persist data through LocalDataUtils or AppLocalDataUtils, or
 * update shared state in Global and AppConstants.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.common.Constants
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

class ProjectResultHandler(private val viewModel: BaseProjectViewModel, private val type: Int) :
    Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (type) {
            0 -> {
                val loginInfoBean = param as LoginInfoBean
                val global = Global.getInstance()
                val token = loginInfoBean.loginInfo?.token
                // A null or empty token leaves the stored token and cacheUserId untouched, while
                // userInfo is replaced even when the response carries none.
                if (!token.isNullOrEmpty()) {
                    LocalDataUtils.put(token, "USER_TOKEN")
                    global.cachedUserId = token
                }
                Global.getInstance().userInfo = loginInfoBean.userInfo
                //登陆成功后，需要将会员信息保存起来
                loginInfoBean.memberInfo?.let {
                    AppLocalDataUtils.saveMemberInfo(it)
                }
                AppConstants.version = loginInfoBean.appVer
                // The whole login bean goes to loginSuccess, and onLoadFinished runs only after
                // the token, user, member and version state are in place.
                viewModel.loginSuccess.postValue(loginInfoBean)
                AppLogUtils.log("测试登录", "登录成功，重试")
                viewModel.onLoadFinished()

            }

            1 -> {
                val apiException = param as ApiException
                // A failed login sets Constants.enabled to true and reports the exception through
                // loginFailed and a toast.
                Constants.enabled = true
                viewModel.loginFailed.postValue(apiException)
                showToast(apiException.errorMessage)
                AppLogUtils.log("测试登录", "登录失败")
            }

            2 -> {
                param as String
                // Purchase success is signalled by null and failure by the ApiException, so
                // observers tell the two apart by nullness.
                viewModel.purchaseLiveData.postValue(null)
            }

            3 -> {
                param as ApiException
                viewModel.purchaseLiveData.postValue(param)
            }

            4 -> {
                val imageInfoBean = param as AwsInfoBean
                viewModel.awsInfoLiveData.postValue(imageInfoBean)
                LocalDataUtils.putParcelable("aws_info_bean", imageInfoBean)
                // reportLiveData receives false when the AWS info arrives and is saved under
                // aws_info_bean, and true when that request fails.
                viewModel.reportLiveData.postValue(false)

            }

            5 -> {
                param as ApiException
                viewModel.reportLiveData.postValue(true)

            }

            6 -> {
                //获取深链列表成功
                val enhanceInfoList = param as MutableList<EnhanceInfoBean>
                AppLogUtils.log("深链功能信息", "请求到信息:${enhanceInfoList.size}")
                viewModel.pushLiveData.postValue(enhanceInfoList)
            }

            7 -> {
                //获取深链列表失败
                param as ApiException
                AppLogUtils.log("深链功能信息", "请求不到信息")
                viewModel.pushLiveData.postValue(null)
            }

            8 -> {
                param as String
                // Even this success branch shows the temporarily-unavailable toast, and it asks
                // for fresh sign-in info through getUserSignInfo.
                viewModel.getUserSignInfo()
                showToast(BaseApp.getInstance().getString(R.string.temporarily_unavailable))
            }

            9 -> {
                val list = param as MutableList<EnhanceInfoBean>
                val pushOrDeepLinkBean = AppConstants.pushOrDeepLinkBean

                // With no entries, the tab changes instead, using singularTabSelect, or tab 0 when
                // no push bean is set.
                if (list.isEmpty()) {
                    viewModel.imageLiveData.postValue(
                        BaseProjectViewModel.PushOrDeepLinkStatus.StateDeepLinkToChangeTab(
                            AppConstants.pushOrDeepLinkBean?.singularTabSelect ?: 0
                        )
                    )
                } else {

                    if (EnhanceTypeUtils.isAlgorithm47(pushOrDeepLinkBean?.aiType)) {

                        // Pick the entry matching the requested gender, falling back to the first one
                        val gender = pushOrDeepLinkBean?.gender ?: viewModel.pushOrDeepLinkBean?.gender

                        // Takes the first entry whose gender equals the requested one: genders [1,
                        // 2] with 2 requested picks the second entry. A null gender matches the
                        // first entry that lacks one. With no match the code falls back to
                        // list[0], which exists because the list is non-empty here.
                        val detailBean =
                            list.find { it.portraitStyleGenderVo?.gender == gender } ?: list[0]

                        if (detailBean.portraitStyleVo == null) {
                            // An entry without its own portraitStyleVo is given itself as that
                            // value before it is handed on.
                            detailBean.portraitStyleVo = detailBean
                        }

                        viewModel.imageLiveData.postValue(BaseProjectViewModel.PushOrDeepLinkStatus.StateToEnhance(detailBean))
                    } else {

                        val detailBean = list[0]

                        viewModel.imageLiveData.postValue(BaseProjectViewModel.PushOrDeepLinkStatus.StateToEnhance(detailBean))
                    }
                }

            }

            10 -> {
                val apiException = param as ApiException
                viewModel.imageLiveData.postValue(BaseProjectViewModel.PushOrDeepLinkStatus.StateEnhanceNotFound)
            }

            11 -> {
                //启动上报成功
                param as String
                AppLocalDataUtils.clearReportTaskCancel()
                viewModel.deleteLiveData.postValue(true)
                AppLogUtils.log("启动上报", "首页删除--成功")
            }

            12 -> {
                param as ApiException

                AppLogUtils.log("启动上报", "首页删除--失败")
                viewModel.deleteLiveData.postValue(false)

            }

            13 -> {
                val infoBeanList = param as MutableList<EnhanceInfoBean>
                if (infoBeanList.isNotEmpty()) {
                    // Only the first entry is used; an empty list or a failure (code 14) yields
                    // null.
                    viewModel.enhanceLiveData.postValue(infoBeanList[0])
                } else {
                    viewModel.enhanceLiveData.postValue(null)
                }
            }

            14 -> {
                param as ApiException
                viewModel.enhanceLiveData.postValue(null)
            }

            15 -> {
                //返回签到信息
                val signInfoBean = param as UserSignInfo
                viewModel.userSignLiveData.postValue(signInfoBean)

            }

            16 -> {
                // After this cast, param is smart-cast to VersionBean, so isReviewed can be read
                // directly.
                param as VersionBean
                AppLogUtils.log("版本更新", "更新是否在审核中:${param.isReviewed}")
                // Only the exact string "0" counts as true; null or any other value is stored and
                // handed to userLiveData as false.
                LocalDataUtils.put(param.isReviewed == "0", "is_app_reviewed")
                viewModel.userLiveData.postValue(param.isReviewed == "0")

            }

            17 -> {
                param as String
                AppLocalDataUtils.clearReportTaskCancel()
                viewModel.deleteLiveData.postValue(true)
                AppLogUtils.log("广告上报", "首页删除--成功")
            }

            18 -> {
                param as ApiException

                AppLogUtils.log("广告上报", "首页删除--失败")
                viewModel.deleteLiveData.postValue(false)

            }

            19 -> {
                val enhanceInfoList = param as MutableList<EnhanceInfoBean>
                if (enhanceInfoList.isNotEmpty()) {
                    // An empty list is treated like a failure: both this case and code 20 hand
                    // true to deleteLiveData and leave homeLiveData alone.
                    viewModel.homeLiveData.postValue(enhanceInfoList[0])
                } else {
                    viewModel.deleteLiveData.postValue(true)
                }
            }

            20 -> {
                param as ApiException

                viewModel.deleteLiveData.postValue(true)
            }

            21 -> {
                //AI写真删除成功
                param as String
                // As in codes 11 and 17, success clears the pending report-cancel record and hands
                // true to deleteLiveData; the matching failures hand false and leave the record
                // in place.
                AppLocalDataUtils.clearReportTaskCancel()
                viewModel.deleteLiveData.postValue(true)
                AppLogUtils.log("AI写真删除", "AI写真删除成功")
            }

            else -> {
                //AI写真删除失败
                param as ApiException
                viewModel.deleteLiveData.postValue(false)
                AppLogUtils.log("AI写真删除", "AI写真删除失败:::${param.errorCode}---${param.errorMessage}")

            }

        }

    }

}
