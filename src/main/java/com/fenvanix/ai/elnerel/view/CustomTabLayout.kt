/*
 * Extends the Material TabLayout with a public flag and a tab callback, and overrides selectTab so
 * that it always calls selectTab with the given tab and true.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    @get:JvmName("getIsDisableLast")
    @set:JvmName("setIsDisableLast")
    var isDisableLast = true
    var disableClickPositionListener: (Tab) -> Unit = {}

    override fun selectTab(tab: Tab?) {
        selectTab(tab,true)
    }
}
