/*
 * Empty view model; all behavior comes unchanged from BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class AiFaceProcessViewModel : BaseProjectViewModel()
