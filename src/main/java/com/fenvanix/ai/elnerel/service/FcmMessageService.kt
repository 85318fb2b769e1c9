/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming message into a system
 * notification whose tap target depends on the message's data map. onMessageReceived picks the
 * title and body and may load an image through Glide. It then calls dispatchPush, which copies the
 * routing fields into PushConstants and chooses among a web view, a page-specific activity through
 * handlePushParameters, or a bare intent. showNotification builds and posts the notification.
 * PushConstants is shared state: dispatchPush fills it, and handlePushParameters blanks it again
 * in the branches that open a specific activity.
 */
package com.fenvanix.ai.elnerel.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.constants.PushConstants
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumPushType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.activity.DiscountsVipActivity
import com.fenvanix.ai.elnerel.ui.activity.FirstPagerActivity
import com.fenvanix.ai.elnerel.ui.activity.TransActivity
import com.fenvanix.ai.elnerel.ui.activity.WebViewActivity
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * The message and token callbacks run on the service that Firebase Messaging starts. The routing
 * helpers sit in the companion object and take the Context as a parameter, so they never read the
 * service instance.
 */
class FcmMessageService : FirebaseMessagingService() {
    /**
     * Deleted, sent and send-error callbacks only write a log line and do nothing else.
     */
    override fun onDeletedMessages() {
        AppLogUtils.log("FcmMessageService", "onDeletedMessages")
    }

    override fun onMessageSent(msgId: String) {
        AppLogUtils.log("FcmMessageService", "onMessageSent:::$msgId")
    }

    /**
     * The new token is posted on the default EventBus inside a MessageEvent, so whichever
     * subscriber handles that event code receives it. The service itself neither stores nor
     * uploads the token.
     */
    override fun onNewToken(token: String) {
        AppLogUtils.log("FcmMessageService", "Refreshed token")
        //处理令牌刷新事件
        EventBus.getDefault().post(MessageEvent(MessageEvent.MESSAGE_FCM_TOKEN_UPDATE, 0, token))
    }

    override fun onSendError(msgId: String, exception: Exception) {
        AppLogUtils.log("FcmMessageService", "onSendError--msgID:::$msgId---exception:::${exception.message}")
    }

    /**
     * 收到消息后处理
     * @param remoteMessage 远程消息对象
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // These log lines only trace the payload; nothing below depends on them.
        AppLogUtils.log("FcmMessageService", "APP处于前台消息${remoteMessage.notification?.clickAction}")
        AppLogUtils.log("FcmMessageService", "APP处于前台消息标题${remoteMessage.notification?.title}")
        AppLogUtils.log("FcmMessageService", "APP处于前台消息内容${remoteMessage.notification?.body}")
        AppLogUtils.log("FcmMessageService", "${remoteMessage.data}")
        AppLogUtils.log("FcmMessageService", "${remoteMessage.notification?.body}")
        AppLogUtils.log("FcmMessageService", "${remoteMessage.notification?.imageUrl}")
        AppLogUtils.log("FcmMessageService", "服务器" + remoteMessage.from)
        // The message is converted to an Intent only to read one string from its extras under a
        // fixed key. That label is reported with the flag true, or an empty string if the key is
        // missing.
        val intentSubClass = remoteMessage.toIntent()
        if (intentSubClass.extras != null) {
            val label = intentSubClass.extras?.getString("google.c.a.m_l")
            EnhanceUtils.reportFcmLabel(label?:"",true)
        }
        //获取图片链接
        val parse = remoteMessage.notification?.link
        // 要展示在 Notification 中的大图片
        val requestListener: RequestListener<Bitmap?> = object : RequestListener<Bitmap?> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean
            ): Boolean {
                // An image that fails to load leaves the notification without its picture, with the
                // title and body chosen as in the no-image branch.
                val body = remoteMessage.notification?.body
                dispatchPush(
                    applicationContext,
                    remoteMessage.data,
                    if (body != null) remoteMessage.notification?.title ?: "" else remoteMessage.data["title"] ?: "",
                    body ?: remoteMessage.data["body"] ?: "",
                    null
                )
                return true
            }

            // Runs once Glide has decoded the image; the notification is then dispatched with the
            // bitmap as its large icon. The title and body are chosen by the same rule as
            // the no-image branch further down.
            override fun onResourceReady(
                resource: Bitmap, model: Any, target: Target<Bitmap?>?, dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                val applicationContext1 = applicationContext
                // When the notification part or its body is missing, the data map's "title" and
                // "body" entries are used instead. Either becomes "" if absent, so dispatchPush
                // always receives non-null strings.
                if (remoteMessage.notification == null || remoteMessage.notification?.body == null) {
                    val defaultTitle = (remoteMessage.data as ArrayMap<String, String>)["title"] ?: ""
                    dispatchPush(
                        applicationContext1,
                        remoteMessage.data,
                        defaultTitle,
                        remoteMessage.data["body"] ?: (remoteMessage.notification?.body ?: ""),
                        resource
                    )
                } else {
                    dispatchPush(
                        applicationContext1,
                        remoteMessage.data,
                        remoteMessage.notification?.title ?: "",
                        remoteMessage.notification?.body ?: "",
                        resource
                    )
                }
                return true
            }
        }
        //没传图片链接链接
        if (parse == null) {
            val applicationContext1 = applicationContext
            // Without an image, dispatch happens at once with a null bitmap. The notification's
            // own title and body take priority whenever it has a body. Otherwise the data entries
            // are used, for example data {title=A, body=B} gives the title A and the body B.
            if (remoteMessage.notification != null && remoteMessage.notification?.body != null) {
                dispatchPush(
                    applicationContext1,
                    remoteMessage.data,
                    remoteMessage.notification?.title ?: "",
                    remoteMessage.notification?.body ?: "",
                    null
                )
            } else {
                val defaultTitle = (remoteMessage.data as ArrayMap<String, String>)["title"] ?: ""
                dispatchPush(
                    applicationContext1,
                    remoteMessage.data,
                    defaultTitle,
                    remoteMessage.data["body"] ?: (remoteMessage.notification?.body ?: ""),
                    null
                )
            }
        } else {
            // Preload only fetches and decodes the bitmap into Glide's cache without any view
            // target. The notification is therefore shown from the listener callback, after
            // onMessageReceived has already returned.
            val builder = Glide.with(BaseApp.getAppContext()).asBitmap().load(parse)
            builder.listener(requestListener).preload()
        }
    }

    /**
     * Private helpers shared by the image and no-image paths. The call chain is dispatchPush, then
     * optionally handlePushParameters, then showNotification.
     */
    companion object {
        /**
         * 弹出对应的push通知栏
         * @param intentSubClass
         * @param context
         * @param title
         * @param body
         * @param bitmap
         */
        private fun showNotification(
            intentSubClass: Intent, context: Context, title: String, body: String, bitmap: Bitmap?
        ) {
            // FLAG_ACTIVITY_CLEAR_TOP is added to every intent, including the bare Intent() passed
            // in when no screen is targeted.
            intentSubClass.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Any exception or error while building or posting the notification is only printed,
            // and that push shows nothing.
            try {
                val pendingIntent: PendingIntent
                // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is
                // used there and FLAG_UPDATE_CURRENT on older versions. The random request code in
                // 0..1000000 makes each PendingIntent distinct, so extras from one push do not
                // overwrite those of an earlier one unless the codes happen to match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(
                        context,
                        (0..1000000).random(),
                        intentSubClass,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    pendingIntent = PendingIntent.getActivity(
                        context,
                        (0..1000000).random(),
                        intentSubClass,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
                // The channel id comes from a string resource. From Android O it also serves as
                // the channel's visible name when the channel is registered below.
                val channelId = context.getString(R.string.default_notification_channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(context, channelId)
                notificationBuilder.setTicker(title)//通知栏首次获得焦点时通知栏弹出展示（来电等）
                notificationBuilder.setSmallIcon(R.drawable.ic_logo_notification)//通知栏图标
                notificationBuilder.setLargeIcon(bitmap)//设置通知栏 大图标
                //通知栏文字
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(body)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setSound(defaultSoundUri) //铃声，使用系统默认铃声即可
                notificationBuilder.setContentIntent(pendingIntent) //设置通知栏点击后的动作(点击通知栏后隐藏)
                val notificationManager =
                    context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Registering the channel on every push is required before notify on O and later.
                // Repeating it for an existing id does not create a duplicate channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //O版本以上需要设置渠道
                    val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                    channel.setShowBadge(true)
                    notificationManager.createNotificationChannel(channel)
                }
                // Every push is posted with the fixed id 0, so a new notification replaces the one
                // currently shown rather than stacking beside it.
                notificationManager.notify(0, notificationBuilder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        /**
         * 处理打开页面参数
         * @param context
         * @param data
         * @param title
         * @param body
         */
        private fun handlePushParameters(
            context: Context, data: Map<String, String>, title: String, body: String, bitmap: Bitmap?
        ) {
            // With no pageParameters the notification opens the launcher screen. Otherwise the JSON is
            // parsed into PushOrDeepLinkBean and the data's "page" value is copied into it before
            // branching on that page name.
            val pageParameters = data["pageParameters"]
            if (TextUtils.isEmpty(pageParameters)) {
                showNotification(Intent(context, FirstPagerActivity::class.java), context, title, body, bitmap)
            } else {
                val page = data["page"]
                val gson = Gson()
                //把打开页面信息存储到类中
                val pushOrDeepLinkBean = gson.fromJson(pageParameters, PushOrDeepLinkBean::class.java)
                pushOrDeepLinkBean?.page = page
                // The discount screen is targeted only for a logged-in user, meaning the user id
                // is non-empty, who is not currently VIP. Every other user, and any exception
                // thrown here, falls back to a bare-intent notification.
                if (page == "DiscountSubscribe") {//折拍会员优惠页面打开
                    try {
                        val isLogin = !TextUtils.isEmpty(Global.getInstance().userId)//是否登录
                        val isCurrentVip = AppLocalDataUtils.isCurrentVip()//是否会员
                        AppLogUtils.log("FcmMessageService", "是否登录状态:$isLogin,是否会员状态:$isCurrentVip")
                        if (isLogin && !isCurrentVip) {//登录状态下，不是会员做处理
                            // The purchase source is chosen in a fixed order: the Christmas check
                            // wins over the Ramadan check, and the push default applies when
                            // neither holds. The jump type falls back to the normal activity value
                            // when the bean has none.
                            val intentSubClass = Intent(context, DiscountsVipActivity::class.java)
                            //营销会员位置
                            val purchaseSourceValue =
                                if (EnhanceUtils.isChristmasMembership()) EnumPurchaseSource.SUBSCRIBE_DISCOUNT_CHRISTMAS.value else if (EnhanceUtils.isRamadanMembership()) EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RAMADAN.value else EnumPurchaseSource.SUBSCRIBE_DISCOUNT_PUSH.value
                            intentSubClass.putExtra("jump_data", purchaseSourceValue)

                            //营销会员类型
                            intentSubClass.putExtra(
                                "jump_type", pushOrDeepLinkBean!!.activityMembershipPage ?: EnumActivityType.ACTIVITY_NORMAL.value
                            )

                            //设置页面打开参数，初始值
                            PushConstants.pageType = ""
                            PushConstants.needLogin = ""
                            PushConstants.page = ""
                            PushConstants.pageParameters = ""
                            // The PushConstants values that dispatchPush just stored are cleared
                            // here, right before the notification is shown. The
                            // DiscountsVipActivity intent carries its own extras instead.
                            showNotification(intentSubClass, context, title, body, bitmap)
                        } else {
                            showNotification(Intent(), context, title, body, bitmap)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showNotification(Intent(), context, title, body, bitmap)
                    }
                } else if (page != "Enhance") {
                    // For pages other than "Enhance", TransActivity is targeted only when
                    // portraitStyleTaskId is non-empty and aiType equals 47. The parsed bean is
                    // then handed over through PushConstants.pushBean rather than through intent
                    // extras.
                    if (!TextUtils.isEmpty(pushOrDeepLinkBean!!.portraitStyleTaskId) && pushOrDeepLinkBean.aiType != null && pushOrDeepLinkBean.aiType == 47
                    ) {//写真风格任务ID不为空，aiType为47
                        PushConstants.pushBean = pushOrDeepLinkBean
                        //设置页面打开参数，初始值
                        PushConstants.pageType = ""
                        PushConstants.needLogin = ""
                        PushConstants.page = ""
                        PushConstants.pageParameters = ""
                        val     intentSubClass = Intent(context, TransActivity::class.java)
                        showNotification(intentSubClass, context, title, body, bitmap)
                    } else {
                        showNotification(Intent(), context, title, body, bitmap)
                    }
                } else {
                    try {
                        // On the "Enhance" page a null bean or an aiType of -1 returns early, so
                        // no notification is posted at all. Otherwise the bean is stored and
                        // TransActivity is targeted, as in the branch above.
                        if (pushOrDeepLinkBean == null || pushOrDeepLinkBean.aiType == -1) return
                        PushConstants.pushBean = pushOrDeepLinkBean
                        //设置页面打开参数，初始值
                        PushConstants.pageType = ""
                        PushConstants.needLogin = ""
                        PushConstants.page = ""
                        PushConstants.pageParameters = ""
                        val     intentSubClass1 = Intent(context, TransActivity::class.java)
                        showNotification(intentSubClass1, context, title, body, bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * 展示push通知
         * @param data
         * @param title
         * @param body
         */
        private fun dispatchPush(context: Context, data: Map<String, String>, title: String, body: String, bitmap: Bitmap?) {
            // All four routing fields are written to PushConstants before any branch is taken.
            // Each absent key becomes "", and the activity-specific paths in handlePushParameters
            // later blank them again.
            val type = data["pageType"]
            PushConstants.pageType = type ?: ""
            //是否需要登录
            PushConstants.needLogin = data["needLogin"] ?: ""
            //打开页面名称
            PushConstants.page = data["page"] ?: ""
            //页面参数
            PushConstants.pageParameters = data["pageParameters"] ?: ""
            // The open-app and open-activity types take the same route through
            // handlePushParameters. Any other or missing pageType gets a bare-intent notification.
            var intentSubClass: Intent?
            if (type == EnumPushType.PUSH_OPEN_APP.value) {//打开应用
                handlePushParameters(context, data, title, body, bitmap)
            } else if (type == EnumPushType.PUSH_OPEN_WEB.value) {//打开链接
                //是否需要传ID
                val needLogin = data["needLogin"]
                val jump = data["page"]
                intentSubClass = Intent(context, WebViewActivity::class.java)
                intentSubClass.putExtra("jump_title", "")
                // needLogin is compared with the SWITCH_OPEN value as a string. When they match,
                // the user id is appended as a query, so a page value P becomes "P?userId=U" for
                // the current user id U; otherwise the page value is passed through unchanged.
                if (needLogin == EnumSwitchState.SWITCH_OPEN.value.toString()) {
                    intentSubClass.putExtra("jump_data", "$jump?userId=${Global.getInstance().userId}")
                } else {
                    intentSubClass.putExtra("jump_data", jump)
                }
                showNotification(intentSubClass, context, title, body, bitmap)
            } else if (type == EnumPushType.PUSH_OPEN_ACTIVITY.value) {//打开页面
                handlePushParameters(context, data, title, body, bitmap)
            } else {//其他
                showNotification(Intent(), context, title, body, bitmap)
            }
        }
    }

    /**
     * Apart from calling super, onCreate only writes a log line.
     */
    override fun onCreate() {
        super.onCreate()
        AppLogUtils.log("FcmMessageService", "消息服务已开启")
    }
}
