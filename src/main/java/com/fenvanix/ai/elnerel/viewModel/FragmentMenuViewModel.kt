/*
 * Declares a view model with nothing beyond BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class FragmentMenuViewModel : BaseProjectViewModel()
