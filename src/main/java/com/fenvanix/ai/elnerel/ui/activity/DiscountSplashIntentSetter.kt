/*
 * Tags an Intent so the receiving screen reads jump_data as discount_by_splash.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

class DiscountSplashIntentSetter {
    val addDiscountSplashExtra: (Intent) -> Unit = { intent ->
        intent.putExtra("jump_data", "discount_by_splash")
    }
}
