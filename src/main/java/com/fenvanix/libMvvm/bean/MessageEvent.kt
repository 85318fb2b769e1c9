/*
 * Defines an open event holder with an Int type, an Int code and an untyped payload, plus a
 * catalogue of Int constants that name the events the app passes around. All three properties are
 * var, so any holder of an instance can change them after it is created. The payload is Any?, so a
 * reader has to check and cast it before use. Because the class is open, a subclass can carry
 * extra data and still be handled as a MessageEvent.
 */
package com.fenvanix.libMvvm.bean

//消息事件
open class MessageEvent(var type: Int, var code: Int, var obj: Any?) {
    /**
     * Constants are compile-time Ints, so they are inlined at each use site. Events are told apart
     * only by numeric equality, so a new constant needs a value that no other constant already
     * uses.
     */
    companion object {
        //背景移除流程取消
        const val MESSAGE_PROCESS_CANCEL = 1

        //返回首页
        const val MESSAGE_BACK_HOME = 2

        //广告DEBUG上报
        const val MESSAGE_REPORT_AD_RESULT = 3

        //全身结果页按钮订阅
        const val MESSAGE_ENHANCE_DETAIL_SUBSCRIBE = 4

        //tab切换通知消息 内部消息，不要传递
        const val MESSAGE_CHANGE_TAB = 5

        //切换到首页
        const val MESSAGE_CHANGE_TAB_HOME = 6

        //切换到AI视频
        const val MESSAGE_CHANGE_TAB_VIDEO = 7

        //切换到AI照片
        const val MESSAGE_CHANGE_TAB_AI_PHOTO = 8

        //切换到AI滤镜
        const val MESSAGE_CHANGE_TAB_FILTER = 9

        //subscribe状态更新
        const val MESSAGE_USER_VIP_UPDATE = 10

        //firebase消息
        const val MESSAGE_FCM_TOKEN_UPDATE = 11

        //选择新图片
        const val MESSAGE_IMAGE_SELECT = 12

        //重新处理 AI照片
        const val MESSAGE_SUBSCRIBE_TO_RETRY_PROCESS = 13

        //全身结果页保存成功
        const val MESSAGE_ENHANCE_SAVE_SUCCESS = 14
        /**
         * From this point on, most entries carry no descriptive comment; the constant's name is
         * the only hint to its purpose.
         */
        const val MESSAGE_ENHANCE_SUBSCRIBE_SUCCESS = 15
        const val MESSAGE_CONSUME_FAILED = 16
        const val MESSAGE_REPORT_PURCHASE_RESULT = 17
        const val MESSAGE_REPORT_AI_ERASER_RESULT = 18
        const val MESSAGE_AI_OUT_PAINTING_CLOSE = 19
        /**
         * This constant is declared among the teens but holds 54. Only the value identifies the
         * event, so moving the declaration elsewhere in the list changes nothing at runtime.
         */
        const val  MESSAGE_AI_LAB_REMOVE_ADS = 54
        const val MESSAGE_FILTER_DIALOG_SUBSCRIBE = 20
        const val MESSAGE_START_NEW_PROCESS = 21
        const val MESSAGE_PROCESS_EXPIRE = 22
        const val MESSAGE_TEMPLATE_SUBSCRIBE = 23
        const val MESSAGE_AI_FACE_BACK_HOME = 24
        const val MESSAGE_BANNER_ADS_SHOW = 26
        const val MESSAGE_REPORT_SHARE_RESULT = 27
        const val MESSAGE_UPDATE_MODEL_LIST = 28
        const val MESSAGE_FIRST_TO_DISCOUNTS = 29
        const val MESSAGE_VIDEO_SUBSCRIBE = 30
        const val MESSAGE_FILTER_CLOSE = 31
        const val MESSAGE_SUBSCRIBE_SUCCESS = 32
        const val MESSAGE_FACIAL_EMPTY_CREATE_SUCCESS = 33
        const val MESSAGE_FACIAL_CREATE_SUCCESS = 34
        const val MESSAGE_FACIAL_UPDATE_SUCCESS = 35
        const val MESSAGE_FACIAL_DELETE_SUCCESS = 36
        const val MESSAGE_YEARBOOK_SUBSCRIBE = 37
        const val MESSAGE_YEARBOOK_CREATED = 38
        const val MESSAGE_YEARBOOK_CREATED_TIPS = 39
        const val MESSAGE_SHOW_AI_LAB_TIPS = 40
        const val MESSAGE_SHOW_AI_VIDEO_TIPS = 41
        const val MESSAGE_HIDE_YEARBOOK_TIPS = 42
        const val MESSAGE_REFRESH_YEARBOOK_RECODE = 43
        const val MESSAGE_LOOPER_YEARBOOK_RESULT = 44
        const val MESSAGE_HIDE_YEARBOOK_RESULT = 45
        const val MESSAGE_IN_PAINTING_CREATED = 46
        const val MESSAGE_IN_PAINTING_RETRY = 47
        const val MESSAGE_UPDATE_FREE_COUNT = 48
        const val MESSAGE_AI_ALB_SELECT = 49
        /**
         * This push-driven event shares the same Int space as the in-app events, so a handler
         * cannot tell where an event came from unless it checks the value itself.
         */
        const val MESSAGE_PUSH_TO_ENHANCE = 50//推送进入 全身结果页
        const val MESSAGE_MERGE_CANCEL_PROCESS = 52
        const val MESSAGE_HD_SUBSCRIBE = 53//高清订阅
        const val MESSAGE_UPDATE_CROP_PERCENT = 55//更新裁剪扣子
        const val MESSAGE_KEYFRAMES_INTRO_SUBSCRIBE = 56//视频 keyframes 编辑
        const val MESSAGE_KEYFRAMES_IMAGE_SUBSCRIBE = 57//视频 keyframes 图片
        const val MESSAGE_RECENT_PROCESS = 58//最近关闭
        const val MESSAGE_HIDE_RECENT_PROCESS = 59//隐藏最近关闭
        const val MESSAGE_SUBSCRIBE_RESTORE = 60//恢复订阅状态
        const val MESSAGE_START_SUBSCRIBE = 61//缓存订阅状态
        const val MESSAGE_PURCHASE_SUCCESS = 62//操作购买
        const val MESSAGE_SUBSCRIBE_SELECT = 63//操作订阅
        /**
         * Values continue upward from here, and there is a blank line before 65. The ordering of
         * declarations is cosmetic only.
         */
        const val MESSAGE_PURCHASE_SELECT = 64//操作购买

        const val MESSAGE_VIDEO_ENHANCE_SUBSCRIBE = 65//操作视频扩清
        const val MESSAGE_VIDEO_ENHANCE_PURCHASE = 66//操作视频扩清
        const val MESSAGE_BACK_ENABLE = 67
        const val MESSAGE_HIDE_BLUR_VIEW = 68
        const val MESSAGE_SHOW_BOTTOM_SUBSCRIBE = 69//底部订阅
        const val MESSAGE_IN_PAINTING_SELECT = 70
        /**
         * This name and a few later ones drop the MESSAGE_ prefix. They still share the same value
         * range, so the missing prefix does not make them a separate group.
         */
        const val UPDATE_MEMBER_INFO = 71//更新MEMBER INFO
        const val SUBSCRIBE_TO_ENHANCE = 72//订阅跳转到全身增强页
        const val MESSAGE_CLOSE_TEXTUAL_RESULT = 73//关闭文生图结果页
        const val MESSAGE_NEW_PROCESS_CREATE = 74//重新创建任务结束
        const val MESSAGE_UPDATE_PURCHASE_INFO = 75//更新购买信息
        const val MESSAGE_CANCEL_PROCESS = 76
        const val MESSAGE_UPDATE_GENDER = 77//更新成员性别
        const val MESSAGE_STRIP_SUBSCRIBE_RESULT = 78//订阅结果
        const val MESSAGE_STRIP_PURCHASE_RESULT = 79
        const val MESSAGE_HIDE_RECENT = 80//关闭个人中心最近处理页面通知
        const val MESSAGE_LOADING_SHOW = 81
        const val MESSAGE_RESULT_LIMITED_CLOSE = 82//结果页限时关闭
        /**
         * This value is an Int like every other constant, so any coin amount must travel in the
         * event's other fields rather than in this identifier.
         */
        const val UPDATE_USER_COINS = 83//更新用户心
        const val VIDEO_TRIMMER_SUCCESS = 84
        const val UPDATE_FILTER_REPORT = 85//更新过程信息
        const val REMOVE_HOME_SUBSCRIBE = 86//删除首页多余的订阅操作
        /**
         * This is the highest value declared. A new constant placed above it avoids any clash, but
         * only if every value below it is also checked, since there are gaps in the numbering.
         */
        const val REPORT_ENHANCE_CLICK = 87//上报增强点击
    }
}
