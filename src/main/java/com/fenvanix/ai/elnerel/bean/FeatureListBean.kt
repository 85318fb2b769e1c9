/*
 * Flat record for one feature entry: ids, type codes, texts, picture URLs, timestamps and a
 * vipOnly flag.
 */
package com.fenvanix.ai.elnerel.bean

/**
 * Every property defaults to zero or an empty string, so omitted arguments never produce null,
 * though explicit nulls remain possible.
 */
data class FeatureListBean(
    val aiId: Int? = 0,
    val aiType: Int? = 0,
    val bgColor: String? = "",
    val classification: Int? = 0,
    val createTime: Long? = 0,
    val detail: String? = "",
    val detailPicUrl: String? = "",
    val enhancePicUrl: String? = "",
    val infoContentTitle: String? = "",
    val lang: String? = "",
    val moduleType: Int? = 0,
    val orderSort: Int? = 0,
    val originPicUrl: String? = "",
    val photoType: Int? = 0,
    val status: Int? = 0,
    val title: String? = "",
    val updateTime: Long? = 0,
    val vipOnly: Int? = 0
)
