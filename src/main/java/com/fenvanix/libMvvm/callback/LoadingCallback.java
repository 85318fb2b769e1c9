/*
 * Subclass of b6.a_2 that supplies the view_loading_view layout from j and returns true from l
 * whatever context and view it receives.
 */
package com.fenvanix.libMvvm.callback;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.libMvvm.R;

public final class LoadingCallback extends b6.a_2 {

    @Override
    public int j() {
        return R.layout.view_loading_view;
    }

    @Override
    public boolean l(@cc.e_2 Context context, @cc.e_2 View view) {
        return true;
    }

    @Override
    public void m(@cc.e_2 Context context, @cc.e_2 View view) {
        LottieAnimationView lottieImageView = null;
        // The view argument may be null, so the iv_loading lookup runs only when a view exists;
        // super.m runs either way.
        if (view != null) {
            lottieImageView = view.findViewById(R.id.iv_loading);
        }
        super.m(context, view);
    }
}
