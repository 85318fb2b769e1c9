/*
 * Parcelable subscription-page settings; fields default to null, except resourceUrl, which starts
 * empty.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscribeConfigBean(
    val subscriptionPage: Int? = null,
    val resourceType: Int? = null,
    val enable: Int? = null,
    val resourceUrl: String? = "",
):Parcelable
