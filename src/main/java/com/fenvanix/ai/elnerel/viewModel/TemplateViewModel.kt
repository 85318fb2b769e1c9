/*
 * Template screen view model that adds nothing to BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class TemplateViewModel : BaseProjectViewModel()
