package elnerel.repository

import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.UserInfo

import java.io.File

import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Stateless wrapper around the user and membership endpoints. Each method returns an unsent Await,
 * so a request goes out only when awaited, and awaiting again resends it. All calls post JSON
 * bodies except uploadHeadPic, which posts a form so the File travels as the "file" part.
 * Nicknames and passwords are added exactly as given, with no checks here.
 */
class UserRepository {

    /**
     * 获取用户信息
     * 后台接口示意： POST /api/v1/user/getUserInfo
     * 请求参数示例（可为空）： {}
     * Data 映射：见 [UserInfo]
     */
    fun getUserInfo(): Await<UserInfo>
        = RxHttp.postJson("/api/v1/user/getUserInfo")
        .toAwaitResponse<UserInfo>()

    /**
     * Posts an empty JSON body and reads the reply as an Int. A reply of another shape fails only
     * when awaited, not when this is called.
     */
    fun getTodayUsedCount(): Await<Int>
        = RxHttp.postJson("/api/v1/uservip/todayUsedCount/get")
        .toAwaitResponse<Int>()
    /**
     * 获取会员信息
     * 后台接口示意： POST /api/v1/uservip/getMemberInfo
     * 请求参数示例（可为空）： {}
     * Data 映射：见 [MemberInfoBean]
     */
    fun getMemberInfo(): Await<MemberInfoBean>
        = RxHttp.postJson("/api/v1/uservip/getMemberInfo")
        .toAwaitResponse<MemberInfoBean>()

    /**
     * 修改用户昵称
     * 后台接口示意： POST /api/v1/user/updateNickname
     * 请求参数示例： { nickname: String }
     * Data 映射：String
     */
    fun updateNickname(nickname: String): Await<String>
        = RxHttp.postJson("/api/v1/user/updateNickname")
        .add("nickname", nickname)
        .toAwaitResponse<String>()

    /**
     * 更新登录密码
     * 后台接口示意： POST /api/v1/user/updatePassword
     * 请求参数示例： { originPwd: String, pwd: String }
     * Data 映射：String
     */
    fun updatePassword(originPwd: String, pwd: String): Await<String>
        = RxHttp.postJson("/api/v1/user/updatePassword")
        .add("originPwd", originPwd)
        .add("pwd", pwd)
        .toAwaitResponse<String>()

    /**
     * 上传用户头像（multipart）
     * 后台接口示意： POST /api/v1/user/uploadHeadPic
     * Multipart 字段： file (File)
     * Data 映射：String
     */
    fun uploadHeadPic(file: File): Await<String>
        = RxHttp.postForm("/api/v1/user/uploadHeadPic")
        .add("file", file)
        .toAwaitResponse<String>()

    /**
     * 重设密码（忘记密码后）
     * 后台接口示意： POST /api/v1/user/updatePwdForForgetPwd
     * 请求参数示例： { email: String, verifyCode: String, pwd: String }
     * Data 映射：String
     */
    fun resetPassword(email: String, verifyCode: String, pwd: String): Await<String>
        = RxHttp.postJson("/api/v1/user/updatePwdForForgetPwd")
            .add("email", email)
            .add("verifyCode", verifyCode)
            .add("pwd", pwd)
            .toAwaitResponse<String>()

    /**
     * 删除用户信息
     * 后台接口示意： POST /api/v1/user/deleteUserInfo
     * 请求参数示例（可为空）： {}
     * Data 映射：String
     */
    fun deleteUserInfo(): Await<String> = RxHttp.postJson("/api/v1/user/deleteUserInfo")
        .toAwaitResponse<String>()
}
