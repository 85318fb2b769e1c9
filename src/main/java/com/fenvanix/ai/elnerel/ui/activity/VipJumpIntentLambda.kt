package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

/**
 * Vip 页面跳转时的 intent 处理 Lambda。
 *
 * 目前仅负责标记来源（ai_photo_goods_to_vip），暂无其他逻辑。
 */
internal val VIP_JUMP_INTENT_LAMBDA: (Intent) -> Unit = {
    it.putExtra("jump_from_where", "ai_photo_goods_to_vip")
}
