/*
 * Load-state callback that shows the view_loading_view layout; once its view is created, it looks
 * up the LottieAnimationView with id iv_loading inside that view. A tap on it never reloads.
 */
package com.fenvanix.libMvvm.callback

import android.content.Context
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.view.loadsir.callback.Callback

class  LoadingCallback:Callback(){
    override fun getLayoutId(): Int = R.layout.view_loading_view

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true

    override fun onViewCreated(context: Context?, view: View?) {
        val animationView = view?.findViewById<LottieAnimationView>(R.id.iv_loading)
    }
}
