/*
 * Forwards a list of changed items for one home-feed holder to the adapter. Types 0 and 2 start
 * delayed video playback at the holder's position, while type 1 and any other value release the
 * videos there; each case then passes the same list to a logging call.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HomeItemChangeHandler(private val adapter: HomeItemAdapter, private val holder: BaseDataBindingHolder<*>, private val type: Int) : (List<Int?>) -> Unit {

    override fun invoke(param: List<Int?>) {
        when (type) {
            0 -> {
                // layoutPosition is read on every call, so it follows the holder's current place
                // in the laid-out list.
                adapter.playVideosDelayed(holder.layoutPosition, param.toMutableList())
                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("新增:", "首页频内层", param)
            }
            1 -> {
                adapter.releaseVideos(holder.layoutPosition, param.toMutableList())
                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("移除:", "首页频内层", param)
            }
            2 -> {
                 adapter.playVideosDelayed(holder.layoutPosition, param.toMutableList())
                 com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("新增:", "首页频内层", param)
             }
            else -> {
                adapter.releaseVideos(holder.layoutPosition, param.toMutableList())
                com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("移除:", "首页频内层", param)
            }
        }
    }

}
