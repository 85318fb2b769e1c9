/*
 * Feeds results into the coins-record list adapter, with the action picked by `kind`. Kinds 0 and
 * 1 stop the pull-to-refresh spinner, call `m().e()` on the adapter and pass `p1` as a collection
 * to it. Kind 0 also hands the adapter a view built from a confirm label, an account-details text,
 * an icon and a `FragmentFactoryCallback`. Other kinds pass a Boolean to `m().f`.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils

class CoinsRecordListHandler(
    val record: FragmentCoinsRecord,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                record.dataBinding
                    .refreshLayout.isRefreshing = false

                record.adapter.loadMoreModule.loadMoreComplete()
                // `p1` must be a collection; the element type is unchecked at runtime, so only the
                // collection itself is verified here.
                record.adapter.setList(p1 as Collection<Nothing>)

                record.adapter.setEmptyView(
                    AppUseUtils.inflateDialogViewWithIcon(
                        record.requireActivity(),
                        record.getString(R.string.confirm_btn),
                        record.getString(R.string.account_details),
                        R.attr.ic_keep_heart,
                        { FragmentFactoryCallback(
                            record,
                            1
                        )() }
                    )
                )
            }

            1 -> {
                record.dataBinding
                    .refreshLayout.isRefreshing = false
                record.adapter.loadMoreModule.loadMoreComplete()
                @Suppress("UNCHECKED_CAST")
                val list = p1 as Collection<Nothing>
                record.adapter.addData(list)
            }

            else -> {
                // `p1` must be a non-null Boolean, or the cast throws.
                record.adapter.loadMoreModule.isEnableLoadMore = p1 as Boolean
            }
        }
    }
}
