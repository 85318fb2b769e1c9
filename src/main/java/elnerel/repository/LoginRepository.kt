/*
 * Declares the login and account calls to the backend, each built as a JSON POST through RxHttp
 * and returned as an Await of the parsed response. Every method is independent and keeps no state,
 * so calls may come in any order. The device-based, third-party, password and visitor-registration
 * calls all read the device's Android ID through DeviceUtils themselves, so callers never pass it.
 */
package elnerel.repository

import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 *
 * desc   :登录 Repository
 */
class LoginRepository {
    /**
     * Posts the email, emailType and codeToken as JSON fields, and the response is typed as a
     * plain String.
     */
    fun sendVerifyCode(email: String, emailType: String, codeToken: String): Await<String> =
        RxHttp.postJson("/api/v1/user/getAppVerifyCode")
            .add("email", email)
            .add("emailType", emailType)
            .add("codeToken", codeToken)
            .toAwaitResponse<String>()

    /**
     * The body carries no fields at all, so whatever identifies the session has to come from
     * outside this builder.
     */
    fun logout(): Await<String> =
        RxHttp.postJson("/api/v1/user/logout")
            .toAwaitResponse<String>()

    /**
     * Callers pass only ud, because deviceId is always filled from DeviceUtils.getAndroidID() at
     * call time.
     */
    fun loginByDeviceId(ud: String): Await<UserInfo> =
        RxHttp.postJson("/api/v1/user/loginByDeviceId")
            .add("deviceId", DeviceUtils.getAndroidID())
            .add("ud", ud)
            .toAwaitResponse<UserInfo>()

    /**
     * Differs from loginByDeviceId by setting the User-Agent header from the caller's value,
     * sending isFirst as a JSON boolean, and forwarding clipboard and facebookDeeplink, and it is
     * typed as LoginInfoBean rather than UserInfo.
     */
    fun loginByDeviceIdV2(
        ud: String,
        clipboard: String,
        isFirst: Boolean,
        userAgent: String,
        facebookDeeplink: String
    ): Await<LoginInfoBean> =
        RxHttp.postJson("/api/v1/user/loginByDeviceId/v2")
            .addHeader("User-Agent", userAgent)
            .add("deviceId", DeviceUtils.getAndroidID())
            .add("ud", ud)
            .add("clipboard", clipboard)
            .add("isFirst", isFirst)
            .add("facebookDeeplink", facebookDeeplink)
            .toAwaitResponse<LoginInfoBean>()

    /**
     * Sends authType as a JSON number beside authContent, with the device ID added the same way as
     * the other login calls.
     */
    fun loginByThirdParty(authType: Int, authContent: String): Await<UserInfo> =
        RxHttp.postJson("/api/v1/user/thirdPartyLogin")
            .add("authType", authType)
            .add("authContent", authContent)
            .add("deviceId", DeviceUtils.getAndroidID())
            .toAwaitResponse<UserInfo>()

    fun loginByPassword(email: String, pwd: String): Await<UserInfo> =
        RxHttp.postJson("/api/v1/user/loginByPassword")
            .add("email", email)
            .add("pwd", pwd)
            .add("deviceId", DeviceUtils.getAndroidID())
            .toAwaitResponse<UserInfo>()

    /**
     * Sends the verification code with the new email and password, so sendVerifyCode is expected
     * to run first to get that code.
     */
    fun registerByVisitor(email: String,verifyCode:String,pwd:String): Await<UserInfo> =
        RxHttp.postJson("/api/v1/user/registerByVisitor")
            .add("email", email)
            .add("verifyCode",verifyCode)
            .add("pwd",pwd)
            .add("deviceId", DeviceUtils.getAndroidID())
            .toAwaitResponse<UserInfo>()
}
