/*
 * Holds the home fragment for item clicks but implements no methods.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.ui.adapter.HomeItemAdapter

class MultiplyItemClickListener(private val fragment: HomeMultiplyFragment) : HomeItemAdapter.OnHomeItemClickListener {

}
