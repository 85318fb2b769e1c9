/*
 * Applies an EnhanceInfoBean lookup to EnhanceCollectionActivity. Type 0 sets the title radio and
 * loads the list, or closes the screen when the bean is null. Any other type shows secondRadio
 * with the bean's name, or hides it on null.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class EnhanceCollectionCallback(
    private val activity: EnhanceCollectionActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                val entityBean = p1 as EnhanceInfoBean?
                entityBean?.let {
                    activity.dataBinding.firstRadio.text = it.name
                    activity.loadList()
                } ?: run {
                    // Without a bean there is nothing to list, so the activity finishes.
                    activity.finish()
                }
            }

            else -> {
                val entityBean = p1 as EnhanceInfoBean?
                entityBean?.let {
                    activity.dataBinding.secondRadio.setVisible()
                    activity.dataBinding.secondRadio.text = it.name
                } ?: run {
                    activity.dataBinding.secondRadio.setGone()
                }
            }
        }
    }
}
