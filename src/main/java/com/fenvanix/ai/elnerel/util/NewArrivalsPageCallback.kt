/*
 * Pager listener that reacts to each selected page. It first hands that page's bean and index to
 * the caller's callback, then binds the bean into the dialog through AnimationUtils. The value
 * that call returns is written into the shared reference.
 */
package com.fenvanix.ai.elnerel.util

import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.DialogNewArrivalsBinding
import kotlin.jvm.internal.Ref

class NewArrivalsPageCallback(
    private val beans: List<EnhanceInfoBean>,
    private val callback: (EnhanceInfoBean, Int) -> Unit,
    private val binding: DialogNewArrivalsBinding,
    private val loadImg: Ref.ObjectRef<Boolean>
): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The position indexes beans directly, so the list needs one bean for every page the pager
        // can show.
        val config = beans[position]
        callback.invoke(config, position)
        // Keep what the animation hands back so the dialog can reach it later
        AnimationUtils.bindEnhanceInfo(binding, config) { loadImg.element = it }
    }
}
