/*
 * Base view model that keeps login, AWS credential, user and membership results in LiveData for
 * subclasses and their screens to observe, fetching each through a lazily created repository and
 * launchRequest. checkAwsToken reuses the AwsInfoBean cached in KvStore until it is within ten
 * minutes of expiring, and otherwise calls getAwsInfo, which refreshes that cache. loginApp stores
 * its arguments in loginParamsBean so that loginOverTime can replay the same login when the token
 * expires. JumpKeys.backEnabled is the flag shared by those two methods, and subclasses override
 * retryRequest to reissue their requests once a login succeeds.
 */
package com.fenvanix.ai.elnerel.base

import androidx.lifecycle.MutableLiveData
import app.jump.JumpKeys
import app.analytics.AppState
import app.util.KvStore
import account.UserSession
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.bean.LoginParamsBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import elnerel.repository.ImageRepository
import elnerel.repository.LoginRepository
import elnerel.repository.SystemRepository
import elnerel.repository.UserRepository
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

open class BaseProjectViewModel : BaseViewModel() {

    /**
     * 登录成功的数据
     */
    val loginSuccess = MutableLiveData<LoginInfoBean>()

    /**
     * 登录失败的数据
     */
    val loginFailed = MutableLiveData<ErrorInfo>()

    /**
     * Aws相关的信息
     */
    val awsInfoBean = MutableLiveData<AwsInfoBean>()

    /**
     * 获取Aws信息报错信息
     */
    val mAwsInfoError = MutableLiveData<Boolean>()

    /**
     * 登录相关参数
     */
    val loginParamsBean = MutableLiveData<LoginParamsBean>()

    /**
     * 获取用户信息的数据
     */
    val mUserInfo = MutableLiveData<UserInfo?>()
    /**
     * 获取VIP相关信息
     */
    val mVipInfoBean = MutableLiveData<MemberInfoBean?>()
    /**
     * 登录的相关数据
     */
    val loginRepository by lazy {
        LoginRepository()
    }

    /**
     * 图片相关的接口处理
     */
    val imageRepository by lazy {
        ImageRepository()
    }

    /**
     * 用户相关的信息
     */
    val userRepository by lazy {
        UserRepository()
    }


    val systemRepository by lazy {
        SystemRepository()
    }

    /**
     * 检测以获取的亚马逊token是否失效
     */
    public fun checkAwsToken(aiType: Int) {
        // The key "aws_info_bean" is the same one getAwsInfo writes on success, so a missing entry
        // always leads to a network request.
        val awsInfoBeanCache = KvStore.getParcelable("aws_info_bean", AwsInfoBean::class.java)
        if (awsInfoBeanCache == null) {
            getAwsInfo(aiType)
        } else {
            // A null expiration becomes 0, which makes the difference below negative and forces a
            // refresh; expiration is compared directly with System.currentTimeMillis, so both are
            // epoch milliseconds.
            val expiration = awsInfoBeanCache.expiration ?: 0L
            DebugLog.log("亚马逊TOKEN", "过期时间为:$expiration,具体时间为:${TimeUtils.millis2String(expiration)}")
            val currentTimeMillis = System.currentTimeMillis()
            DebugLog.log(
                "亚马逊TOKEN",
                "当前时间为:$currentTimeMillis,具体时间为:${TimeUtils.millis2String(currentTimeMillis)}"
            )
            //过期时间 - 当前时间小于10分钟就刷新token重新调用
            val dif_time = expiration - currentTimeMillis
            DebugLog.log(
                "亚马逊TOKEN",
                "相差时间为:${dif_time},具体分钟数为:${dif_time / 1000 / 60}"
            )
            // The threshold is 600,000 ms. If 300,000 ms (5 minutes) remain, a new token is
            // requested; if 900,000 ms (15 minutes) remain, the cached bean is posted without a
            // network call.
            if (dif_time < 60 * 10 * 1000) {
                //重新请求
                getAwsInfo(aiType)
                DebugLog.log("亚马逊TOKEN", "过期了重新请求token")
            } else {
                //直接使用缓存
                awsInfoBean.postValue(awsInfoBeanCache)
                DebugLog.log("亚马逊TOKEN", "未过期直接使用")
            }
        }
    }

    /**
     * 请求aws信息
     */
    public fun getAwsInfo(aiType: Int, isShowDialog: Boolean = false) {
        // On success the bean is posted, cached for checkAwsToken and the error flag is cleared.
        // On failure only mAwsInfoError becomes true, so awsInfoBean keeps whatever value it last
        // had.
        launchRequest(isShowDialog, {
            imageRepository.getAwsToken(aiType)
        }, {
            awsInfoBean.postValue(it)
            //存储该bean直到它过期的时候再继续向服务器请求信息
            KvStore.putParcelable("aws_info_bean", it)
            mAwsInfoError.postValue(false)
        }, {
            mAwsInfoError.postValue(true)
        })
    }


    /**
     * 获取用户信息
     */
    public fun getUserInfo() {
        launchRequest(false, {
            userRepository.getUserInfo()
        }, {
            // The result goes both to observers and into UserSession. The failure callback is
            // empty, so an error leaves mUserInfo unchanged.
            mUserInfo.postValue(it)
            //同时更新当前UserSession的数据
            account.UserSession.instance.updateUserInfo(it)
        }, {

        })
    }

    /**
     * 获取用户会员系信息
     */
    public fun getUserMemberInfo(){
        // The failure callback is empty here too, so on error mVipInfoBean and the stored member
        // info both keep their previous values.
        launchRequest(false, {
            userRepository.getMemberInfo()
        }, {
            mVipInfoBean.postValue(it)
            // While a task is processing, observers still get the new VIP info, but local storage
            // is left unchanged; return@launchRequest only ends this success block.
            if (AppState.isProcessing()){
                DebugLog.log("更新VIP","HomePageViewModel:::用户正在任务处理中，不要进行更新")
                return@launchRequest
            }
            //进行本地存储
            AppPrefs.setMemberInfo(it)
            DebugLog.log("更新VIP","HomePageViewModel:::可以更新用户信息")
        }, {

        })
    }


    /**
     * 注册接口
     */
    public fun loginApp(ud:String,clipboard:String,userAgent:String, deepLink:String, isShowLoading: Boolean = false, isFirst: Boolean = false) {
        //将参数进行保存
        (loginParamsBean.value ?: LoginParamsBean()).let {
            // An existing bean is mutated in place, or a new one is created. Posting it lets
            // loginOverTime read these same arguments later for a silent re-login.
            it.udStr = ud
            it.clipboardStr = clipboard
            it.facebookDeepLink = deepLink
            it.userAgentStr = userAgent
            loginParamsBean.postValue(it)
            DebugLog.log("测试登录","登录成功,参数为:${it}")
        }
        launchRequest(isShowLoading, {
            loginRepository.loginByDeviceIdV2(
                ud,clipboard, isFirst, userAgent, deepLink
            )
        }, {
            //直接更新用户的token
            UserSession.instance.token = it.loginInfo?.token
            UserSession.instance.updateUserInfo(it.userInfo)
            //如果对象不为空则进行缓存保存
            it.memberInfo?.let { memberInfo ->
                AppPrefs.setMemberInfo(memberInfo)
            }
            //保存版本号
            AppState.setLatestVersion(it.appVer)
            // Both the success and failure paths set this back to true, which lets loginOverTime
            // start another login after this one ends.
            JumpKeys.backEnabled = true
            loginSuccess.postValue(it)
            retryRequest()
        }, {
            // Failure reaches observers through loginFailed and is also shown to the user as a
            // toast.
            JumpKeys.backEnabled = true
            loginFailed.postValue(it)
            //进行界面级别的处理
            ToastUtil.showCustomToast(it.errorMessage)

        })
    }

    /**
     * 注册接口请求完成之后重新进行相关的数据请求
     */
    open fun retryRequest() {}

    /**
     * 当token过期了需要重新进行登录
     */
    override fun loginOverTime() {
        super.loginOverTime()
        // While a login started here is still in flight the flag is false, so further expiry
        // callbacks do nothing.
        if (JumpKeys.backEnabled) {
            // Cleared before re-login so repeated token-expiry callbacks start only one login; the
            // login success and failure handlers set it back to true.
            JumpKeys.backEnabled = false
            val value = loginParamsBean.value
            // Parameters that were never saved are replaced with empty strings, and the replay
            // uses the default isShowLoading and isFirst values of false.
            val udStr = value?.udStr ?: ""
            val clipboardText = value?.clipboardStr ?: ""
            val userAgent = value?.userAgentStr ?: ""
            val facebookDeepLink = value?.facebookDeepLink ?: ""
            loginApp(udStr, clipboardText, userAgent, facebookDeepLink)
        }
    }

    /** Reports a finished save to the backend, as the result screens' view models do. */
    fun getReportSave(countRequest: com.fenvanix.ai.elnerel.bean.DownloadCountBean?) = launchRequest(false, {
        // Both callbacks are empty, so the result and any error are ignored.
        com.fenvanix.ai.elnerel.repository.CommonRepository.reportGoogleSave(countRequest)
    }, {

    }, {

    }, false)
}
