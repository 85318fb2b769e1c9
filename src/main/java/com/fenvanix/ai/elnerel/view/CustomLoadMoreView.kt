/*
 * Supplies the layout that BaseLoadMoreView shows at the end of a list: f inflates one root
 * layout, and b, c, d and e each return a child view looked up by id through the holder, so those
 * ids must exist in the layout f inflates.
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
    override fun f(parent: ViewGroup): View {
        // attachToRoot is false, leaving the caller to attach the returned view.
        val root = LayoutInflater.from(parent.context).inflate(2131558904, parent, false)
        return root
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView(2131362845)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(2131362846)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView(2131362847)
    }

    override fun e(holder: BaseViewHolder): View {
        return holder.getView(2131362848)
    }
}
