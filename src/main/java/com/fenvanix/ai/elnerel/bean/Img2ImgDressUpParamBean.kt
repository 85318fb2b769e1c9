/*
 * Holds the clothing image path for a dress-up request; defaults empty.
 */
package com.fenvanix.ai.elnerel.bean

data class Img2ImgDressUpParamBean(
    val clothingImgPath: String? = ""
)
