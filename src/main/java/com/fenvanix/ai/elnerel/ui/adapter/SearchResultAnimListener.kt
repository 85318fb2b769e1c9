/*
 * Hides the front and line layers of a search-result item once its animation ends. The start,
 * cancel and repeat callbacks do nothing, so a cancelled animation leaves both layers visible.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.animation.Animator
import android.view.View

import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemSearchResultBinding

class SearchResultAnimListener(
        val bean: HomeListBean,
        val binding: ItemSearchResultBinding
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Both views stay hidden afterwards until something else makes them visible again.
     */
    override fun onAnimationEnd(animation: Animator) {
        bean.animState
        binding.rlFront.visibility = View.GONE
        binding.rlLine.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
