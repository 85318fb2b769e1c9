package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel

/**
 * View model of the baby prediction gender screen: the custom title reads the title state of the
 * base, and the screen posts its title to toolbarTitle.
 */
class PredictionBabyGenderViewModel : BaseTitleViewModel()
