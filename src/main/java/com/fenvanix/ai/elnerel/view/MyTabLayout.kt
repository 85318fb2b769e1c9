package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class MyTabLayout : TabLayout {
    private var disabledPosition = 1
    private var isDisableLast = true
    fun resetDisabledPosition() {
        // No tab position is -1, so after this only the position-2 rule can divert a click.
        disabledPosition = -1
    }

    var disableClickPositionListener: (Tab?) -> Unit = {}

    fun getIsDisableLast(): Boolean = isDisableLast

    fun setIsDisableLast(isDisableLast: Boolean) {
        this.isDisableLast = isDisableLast
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )


    // A click on a disabled tab goes to the listener instead of selecting the tab
    override fun selectTab(tab: Tab?) {
        // A null tab counts as position 0. Otherwise only the disabled position is diverted and
        // every other tab selects as usual.
        if ((tab?.position ?: 0) == disabledPosition) {
            disableClickPositionListener.invoke(tab)
        } else if ((tab?.position ?: 0) == 2 && isDisableLast) {
            // Position 2 is diverted to the listener only while isDisableLast is true.
            disableClickPositionListener.invoke(tab)
        } else {
            super.selectTab(tab)
        }


    }
}
