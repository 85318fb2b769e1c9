/*
 * Captures the arguments for loading a result image with a count, so the load can run later as a
 * Kotlin no-argument callback. invoke forwards every captured value unchanged to loadResultImage
 * on the activity, appending Boolean.TRUE as the last argument, and returns Unit.
 */
package com.fenvanix.ai.elnerel.base.activity;

import com.fenvanix.ai.elnerel.view.ImageLoadingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultImageLoadWithCountAction implements Function0 {
    public final BaseResultActivity activity;
    public final ImageLoadingView loadingView;
    public final String imagePath;
    public final int count;
    public final Function2 onLoaded;
    public final Function0 onFinish;

    public ResultImageLoadWithCountAction(BaseResultActivity baseResultActivity, ImageLoadingView imageLoadingView, String imagePath, int count, Function2 onLoaded, Function0 onFinish) {
        this.activity = baseResultActivity;
        this.loadingView = imageLoadingView;
        this.imagePath = imagePath;
        this.count = count;
        // The two callbacks go to the activity; this class never calls them itself.
        this.onLoaded = onLoaded;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke() {
        int index = BaseResultActivity.RESULT_INDEX;
        this.activity.loadResultImage(this.loadingView, this.imagePath, this.count, this.onLoaded, this.onFinish, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
