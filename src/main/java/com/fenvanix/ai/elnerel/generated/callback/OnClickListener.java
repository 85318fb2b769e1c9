/*
 * Routes a view click to the owning binding's _internalCallbackOnClick together with the source id
 * fixed at construction. One binding can therefore serve many views and tell them apart by id. The
 * listener passed in must also be a ViewDataBinding, or the constructor's cast fails.
 */
package com.fenvanix.ai.elnerel.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final int mSourceId;
    public final androidx.databinding.ViewDataBinding mBinding;

    public OnClickListener(Listener listener, int sourceId) {
        mSourceId = sourceId;
        mBinding = (androidx.databinding.ViewDataBinding) listener;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        ((Listener) mBinding)._internalCallbackOnClick(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
