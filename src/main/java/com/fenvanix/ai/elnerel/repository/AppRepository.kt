/*
 * The app-level requests of the base view model: the device login with its launch parameters (sent
 * by LoginRepository), and the task-finished push switch.
 */
package com.fenvanix.ai.elnerel.repository

import com.fenvanix.ai.elnerel.bean.FavorRequestBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.bean.SingularInfoListBean
import elnerel.repository.LoginRepository
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class AppRepository {

    /**
     * 开启任务完成推送
     */
    fun startNotification(portraitStyleTaskId: String?): Await<PushOrDeepLinkBean> =
        RxHttp.postJson("/api/portrait_style_task/push_change")
            .add("isPush", 1)
            .add("portraitStyleTaskId", portraitStyleTaskId)
            .toAwaitResponse<PushOrDeepLinkBean>()

    /**
     * 设备号登录，带上启动参数；请求由 LoginRepository 发出
     */
    fun loginApp(ud: String?, clipboard: String?, isFirst: Boolean, userAgent: String?, facebookDeeplink: String) =
        LoginRepository().loginByDeviceIdV2(ud ?: "", clipboard ?: "", isFirst, userAgent ?: "", facebookDeeplink)

    /**
     * 分享链接指向的写真和滤镜
     */
    fun getSingularInfoList(singularIdList: List<FavorRequestBean>?, filterIdList: List<String>?): Await<SingularInfoListBean> =
        RxHttp.postJson("/api/v1/singular/getInfoList")
            .add("singularIdList", singularIdList)
            .add("filterIdList", filterIdList)
            .toAwaitResponse<SingularInfoListBean>()
}
