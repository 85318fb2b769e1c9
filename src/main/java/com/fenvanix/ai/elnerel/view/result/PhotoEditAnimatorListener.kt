/*
 * An update listener that copies the animator's current float onto one animated view in the photo
 * edit result. Mode 0 drives the view's vertical translation, and any other mode drives its alpha.
 */
package com.fenvanix.ai.elnerel.view.result

import android.animation.ValueAnimator

class PhotoEditAnimatorListener(val resultView: PhotoEditResultView, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * animatedValue is cast to Float, so this listener must be attached to a float animator or the
     * cast throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode){
            0->{
                //1.更新view的translationY（平移距离）来实现动画效果，单独更新y
                resultView.mDataBinding.adjustResultBinding.animatedView.translationY = animation.animatedValue as Float
            }
            else->{
                //2.更新view的透明度，单独更新alpha
                resultView.mDataBinding.adjustResultBinding.animatedView.alpha = animation.animatedValue as Float
            }
        }

    }
}
