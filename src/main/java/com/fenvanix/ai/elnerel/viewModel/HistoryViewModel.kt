package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

/**
 * Declares a history view model that adds nothing to BaseProjectViewModel.
 */
class HistoryViewModel : BaseProjectViewModel()
