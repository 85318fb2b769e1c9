/*
 * Result view model that keeps every default from BaseResultViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel

class MergeShareViewModel : BaseResultViewModel() {

}
