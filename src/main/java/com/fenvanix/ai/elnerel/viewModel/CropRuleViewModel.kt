/*
 * View model of the cut-out rules screen, which adds nothing of its own to BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class CropRuleViewModel : BaseProjectViewModel()
