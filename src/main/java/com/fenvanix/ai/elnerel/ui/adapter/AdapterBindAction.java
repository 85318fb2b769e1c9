/*
 * Defers an image load as a no-argument Kotlin function. Each constructor captures an adapter, a
 * Parcelable item, a loading view, a path and two callbacks, and fixes the mode. invoke then calls
 * loadImage on SoraResultAdapter in mode 0 or on CardStackAdapter in mode 1. It casts the stored
 * fields back to the types that constructor took and returns Unit.INSTANCE.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.AiYearbookListBean;
import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.cardStack.CardStackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdapterBindAction implements Function0<Unit> {
    public final int mode;

    public final RecyclerView.Adapter adapter;

    public final Parcelable item;

    public final ImageLoadingView loadingView;

    public final String path;

    public final Function0 callback;

    public final androidx.activity.NoOpCallback listener;

    /**
     * Fixes mode 0, so invoke casts the fields back to SoraResultAdapter, ImageInfoBean and the
     * a_2 callback type.
     */
    public AdapterBindAction(SoraResultAdapter soraResultAdapter, ImageInfoBean imageInfoBean, ImageLoadingView imageLoadingView, String path, androidx.compose.ui.text.style.ImageLoadedAction callback, androidx.activity.NoOpCallback listener) {
        this.mode = 0;
        this.adapter = soraResultAdapter;
        this.item = imageInfoBean;
        this.loadingView = imageLoadingView;
        this.path = path;
        this.callback = callback;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                SoraResultAdapter soraResultAdapter = (SoraResultAdapter) this.adapter;
                // In this mode the a_2 callback is passed before the listener.
                soraResultAdapter.loadImage((ImageInfoBean) this.item, this.loadingView, this.path, (androidx.compose.ui.text.style.ImageLoadedAction) this.callback, this.listener);
                break;
            default:
                CardStackAdapter cardStackAdapter = (CardStackAdapter) this.adapter;
                // This call passes the listener before the callback, the reverse of mode 0,
                // matching the argument order of the second constructor.
                cardStackAdapter.loadImage((AiYearbookListBean) this.item, this.loadingView, this.path, this.listener, (androidx.activity.NoOpCallback) this.callback);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes mode 1; both callbacks have the same type here, so the cast on callback in invoke
     * succeeds.
     */
    public AdapterBindAction(CardStackAdapter cardStackAdapter, AiYearbookListBean aiYearbookListBean, ImageLoadingView imageLoadingView, String path, androidx.activity.NoOpCallback listener, androidx.activity.NoOpCallback callback) {
        this.mode = 1;
        this.adapter = cardStackAdapter;
        this.item = aiYearbookListBean;
        this.loadingView = imageLoadingView;
        this.path = path;
        this.listener = listener;
        this.callback = callback;
    }
}
