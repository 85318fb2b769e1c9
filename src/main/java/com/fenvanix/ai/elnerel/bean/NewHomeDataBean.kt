/*
 * Groups the home screen's item lists and category list; each starts empty yet stays nullable, so
 * readers must still handle null.
 */
package com.fenvanix.ai.elnerel.bean

data class NewHomeDataBean(
      var homeCenter: MutableList<EnhanceInfoBean>? = mutableListOf<EnhanceInfoBean>(),
      var homeWaterfall: MutableList<EnhanceInfoBean>? = mutableListOf<EnhanceInfoBean>(),
      var homeCenterBig: MutableList<EnhanceInfoBean>? = mutableListOf<EnhanceInfoBean>(),
      var homeClassification: MutableList<EnhanceCategoryBean>? = mutableListOf<EnhanceCategoryBean>())
