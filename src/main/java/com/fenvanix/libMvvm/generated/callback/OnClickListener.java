/*
 * Routes a view click to the owning binding's _internalCallbackOnClick with the source id fixed at
 * construction, as the app package's generated OnClickListener does for the app's bindings.
 */
package com.fenvanix.libMvvm.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final int mSourceId;
    public final Listener mListener;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
