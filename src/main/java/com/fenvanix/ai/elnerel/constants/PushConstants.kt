/*
 * The push or deep link that the app was opened with, held until a screen handles it. The splash
 * and the messaging service store what they read under one set of names and the screens that route
 * it read the same values under another, so each pair below is one value.
 */
package com.fenvanix.ai.elnerel.constants

import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean

object PushConstants {
    var pushType = ""
    var pushWebSwitch = ""
    var pushTarget = ""
    var pushDataJson = ""
    var fcmLabel = ""

    var pageType by ::pushType
    var needLogin by ::pushWebSwitch
    var page by ::pushTarget
    var pageParameters by ::pushDataJson
    var analyticsLabel by ::fcmLabel

    /** The parsed push payload, and whether the home screen still has to route it. */
    var pushBean: PushOrDeepLinkBean? = null
    var pushPending = false

    var pushParamsBean by ::pushBean
    var sPushParamsBean by ::pushBean
    var pushData by ::pushBean
    var sFirstPagerPush by ::pushPending

    /** The banner that a deep link opened the app with, and whether it is still to be shown. */
    var intentBanner: BannerBean? = null
    var intentBannerEnabled = false

    var sBannerParamsBean by ::intentBanner
    var sFirstPagerBanner by ::intentBannerEnabled
}
