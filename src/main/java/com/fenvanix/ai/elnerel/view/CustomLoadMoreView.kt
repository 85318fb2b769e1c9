/*
 * Supplies the layout that BaseLoadMoreView shows at the end of a list: getRootView inflates one root
 * layout, and the four state getters each return a child view looked up by id through the holder, so those
 * ids must exist in the layout getRootView inflates.
 */
package com.fenvanix.ai.elnerel.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * The root view of [LoadMoreStatus.End, LoadMoreStatus.Error and LoadMoreStatus.Loading]
     */
    override fun getRootView(parent: ViewGroup): View {
        // attachToRoot is false, leaving the caller to attach the returned view.
        return LayoutInflater.from(parent.context).inflate(2131558904, parent, false)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(2131362845)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(2131362846)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(2131362847)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(2131362848)
    }
}
