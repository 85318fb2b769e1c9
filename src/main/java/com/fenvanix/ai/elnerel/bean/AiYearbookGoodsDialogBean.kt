/*
 * Carries a dialog's type, title and optional purchase item as a Parcelable.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only type lacks a default, so callers must supply it.
 */
@Keep
@Parcelize
data class AiYearbookGoodsDialogBean(
    val type: Int,
    val title: String? = "",//dialog标题
    val payItemInfoBean: PurchaseInfoBean? = null,
) : Parcelable
