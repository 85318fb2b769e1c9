/*
 * Named group of FeatureListBean items; every field is nullable and defaults to empty or zero.
 */
package com.fenvanix.ai.elnerel.bean

data class MenuListBean(val classificationName:String?="",val list: List<FeatureListBean>? = emptyList(),val type:Int? = 0)
