/*
 * Holds one node of a category tree: its settings plus child categories and item lists, every
 * field nullable with defaults, aiType starting at -1 rather than 0.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates Parcel writing and reading from the constructor properties, nested lists included.
 */
@Parcelize
data class NewDetailCategoryBean(
      val autoId: Int?=0,
      val parentId: Int?=0,
      val classificationName: String?="",
      val deliveryType: Int?=0,
      val titleStatus: Int?=0,
      val backgroundUrl: String?="",
      val level: Int?=0,
      val viewType: Int?=0,
      val jobRule: Int?=0,
      var childList: MutableList<NewDetailCategoryBean>? = mutableListOf<NewDetailCategoryBean>(),
      var list: MutableList<EnhanceInfoBean>? = mutableListOf<EnhanceInfoBean>(),
      var wardrobeInfoBean: MutableList<WardrobeInfoBean>? = mutableListOf<WardrobeInfoBean>(),
      var aiType: Int?=-1
) : Parcelable
