/*
 * Told when a card in one of the home rows is tapped, with its bean and holder: HomeMultiplyAdapter
 * hands it to each row's HomeItemAdapter.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

typealias MultiplyRecyclerCallback = (EnhanceInfoBean, BaseViewHolder) -> Unit
