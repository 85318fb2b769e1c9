/*
 * Load-state callback that shows the layout_loading layout; once its view is created, it looks up
 * the LottieAnimationView with id animationView inside that view.
 */
package com.fenvanix.libMvvm.callback

import android.content.Context
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

class  LoadingCallback:Callback(){
    override fun getLayoutId(): Int = R.layout.layout_loading


    override fun onViewCreated(context: Context?, view: View?) {
        val animationView = view?.findViewById<LottieAnimationView>(R.id.animationView)
    }
}
