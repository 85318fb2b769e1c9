package elnerel.repository

import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.ImageCodeBean
import com.fenvanix.ai.elnerel.bean.MenuListBean
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.bean.SocialListBean
import com.fenvanix.ai.elnerel.bean.SystemConfigBean
import com.fenvanix.ai.elnerel.bean.UseInfoBean

import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Stateless wrapper around the backend's configuration endpoints, so any instance serves equally
 * well. Each method only builds a request and returns an Await. Nothing is sent until the caller
 * awaits it, and each await sends a fresh POST. Paths are relative, and every call posts a JSON
 * body that stays empty unless fields are added. The type given to toAwaitResponse decides how the
 * reply is parsed, so it must match what the server returns. getVersionNames and getVersionList
 * call the same endpoint, one reading it as a list of strings and the other as VersionBean
 * objects, so any change to that reply affects both. Only getSocialList sets a cache mode; every
 * other call uses the client's default caching.
 */
class SystemRepository {

    /**
     * 获取后台配置
     */
    fun getSystemConfigs(): Await<List<SystemConfigBean>>
        = RxHttp.postJson("/api/v1/configure/list")
        .toAwaitResponse<List<SystemConfigBean>>()

    /**
     * 获取广告配置
     */
    fun getAdConfigs(): Await<List<AdsConfigBean>>
        = RxHttp.postJson("/api/v1/adconfig/list")
        .toAwaitResponse<List<AdsConfigBean>>()

    /**
     * 获取 AI 功能模块列表
     */
    fun getMenuList(): Await<List<MenuListBean>>
        = RxHttp.postJson("/api/v1/aimoduleNew/list")
        .toAwaitResponse<List<MenuListBean>>()

    /**
     * 上传推送 token
     * 后台接口示意： POST /api/v1/user/registerPushToken
     * 请求参数示例：{ "pushToken": String }
     */
    fun registerPushToken(token: String): Await<String>
        = RxHttp.postJson("/api/v1/user/registerPushToken")
            .add("pushToken", token)
            .toAwaitResponse<String>()

    /**
     * 获取验证码信息
     * 后台接口示意： POST /api/v1/auth/getCode
     * 请求参数示例（可为空）：{}
     * 返回 Data: 见 [ImageCodeBean]
     */
    fun getImageCode(): Await<ImageCodeBean>
        = RxHttp.postJson("/api/v1/auth/getCode")
        .toAwaitResponse<ImageCodeBean>()

    /**
     * 获取版本列表（以字符串解析）
     * 后台接口示意： POST /api/v1/appver/list
     * 请求参数示例： {}
     */
    fun getVersionNames(): Await<List<String>>
        = RxHttp.postJson("/api/v1/appver/list")
        .toAwaitResponse<List<String>>()

    /**
     * 获取版本信息列表（完整）
     * 后台接口示意： POST /api/v1/appver/list
     */
    fun getVersionList(): Await<List<com.fenvanix.libMvvm.bean.VersionBean>>
        = RxHttp.postJson("/api/v1/appver/list")
        .toAwaitResponse<List<com.fenvanix.libMvvm.bean.VersionBean>>()

    /**
     * 调用校验接口
     * 后台接口示意： POST /api/v1/auth/verify
     * 请求参数示例（可为空）： {}
     * 返回：String
     */
    fun verifyAuth(): Await<String>
        = RxHttp.postJson("/api/v1/auth/verify")
            .toAwaitResponse<String>()

    /**
     * 获取使用指南列表
     * 后台接口示意： POST /api/v1/userguide/list
     * 请求参数示例（可为空）： {}
     * 返回 Data: List<UseInfoBean>
     */
    fun getUseInfoList(): Await<List<UseInfoBean>>
        = RxHttp.postJson("/api/v1/userguide/list")
        .toAwaitResponse<List<UseInfoBean>>()

    /**
     * 获取系统参数
     * 后台接口示意： POST /api/v1/configureinfo/getSystemParams
     * 请求参数示例： {}
     * 返回 Data: 见 [NewSystemInfoBean]
     */
    fun getSystemParams(): Await<NewSystemInfoBean>
        = RxHttp.postJson("/api/v1/configureinfo/getSystemParams")
            .toAwaitResponse<NewSystemInfoBean>()

    /**
     * 上报问卷答案
     * 后台接口示意： POST /api/v1/questionnaire/answer
     * 请求参数示例： {
     *   qnId: String,           // 问卷ID
     *   answerType: Int,        // 答案类型
     *   answerContent: String   // 答案内容
     * }
     * 返回 Data: String
     */
    fun submitAnswer(
        qnId: String,
        answerType: Int,
        answerContent: String
    ): Await<String> =
        RxHttp.postJson("/api/v1/questionnaire/answer")
            .add("qnId", qnId)
            .add("answerType", answerType)
            .add("answerContent", answerContent)
            .toAwaitResponse<String>()

    /** 获取问卷配置 */
    fun getQuestionnaireConfigs(): Await<List<QuestionBean>>
        = RxHttp.postJson("/api/v1/questionnaire/cfgs")
        .toAwaitResponse<List<QuestionBean>>()

    /**
     * 获取社交媒体列表
     * 后台接口示意： POST /api/v1/socialmediaConfig/list
     * 请求参数示例（可为空）： {}
     * 返回 Data: List<SocialListBean>
     * 参数：
     * - cacheMode：缓存策略
     */
    fun getSocialList(
        cacheMode: CacheMode
    ): Await<List<SocialListBean>> =
        RxHttp.postJson("/api/v1/socialmediaConfig/list")
            .setCacheMode(cacheMode)
            .toAwaitResponse<List<SocialListBean>>()

    /**
     * 获取邀请链接
     * 后台接口示意： POST /api/v1/invite/url
     * 请求参数示例：  {}
     * 返回 Data: String
     */
    fun getInviteUrl(): Await<String>
        = RxHttp.postJson("/api/v1/invite/url")
            .toAwaitResponse<String>()
}
