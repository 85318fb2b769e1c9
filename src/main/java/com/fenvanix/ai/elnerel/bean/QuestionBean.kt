/*
 * Carries one questionnaire's text, link, background image, id, start and end times and delivery
 * position, with every field nullable and defaulting to empty or zero.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed between Android components.
 */
@Parcelize
data class QuestionBean(
    /**
     * 国家或地区
     */
    val lang: String?="",
    /**
     * 问卷标题
     */
    val qnTitle: String?="",
    /**
     * 问卷说明
     */
    val qnDesc: String?="",
    /**
     * 问题描述
     */
    val question: String?="",
    /**
     * 问卷链接
     */
    val qnLink: String?="",
    val qnBgUrl: String?="",
    val qnId: String?="",
    val beginTime: String?="",
    val endTime: String?="",
    val deliveryPosition: Int?=0
) : Parcelable
