/*
 * Carries the result of a login, made up of user, member, version and system data plus flags that
 * control which membership pages are shown.
 */
package com.fenvanix.libMvvm.bean

/**
 * Every property is nullable and has a default, so an instance built with no arguments shows both
 * membership pages (true) and sets the activity page and the privacy value to 0.
 */
data class LoginInfoBean(
    val loginInfo: UserInfo? = null,
    val userInfo: UserInfo? = null,
    val memberInfo: MemberInfoBean? = null,
    val appVer: VersionBean? = null,
    val systemParams: NewSystemInfoBean? = null,
    /**
     * 是否需要弹出会员页
     */
    val isNeedMembershipPage: Boolean? = true,
    /**
     * 是否需要弹出新用户会员页
     */
    val isNewUserNeedMembershipPage: Boolean? = true,
    /**
     * 活动会员页，默认 0
     */
    val activityMembershipPage: Int? = 0,
    val isOpenPrivacyPolicy: Int? = 0)
