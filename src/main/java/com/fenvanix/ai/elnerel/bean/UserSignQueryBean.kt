/*
 * The user's sign-in record; remindAlert asks for sign-in reminders to be switched on.
 */
package com.fenvanix.ai.elnerel.bean

data class UserSignQueryBean(
    var remindAlert: Boolean? = null,
)
