/*
 * Codes photo item types 0–3, and each value equals the entry's declared position.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumPhotoType(val value: Int) {
    PHOTO_TYPE_ANIMATION(0), // 动效得加条件
    PHOTO_TYPE_SINGE(1), // 单个
    PHOTO_TYPE_VIDEO(2), // 视频 单个
    PHOTO_TYPE_WATER_FULL_BOTTOM(3),
}
