/*
 * Enhancement-prepare view model that adds nothing to BaseEnhancePrepareViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel

class NanoEnhanceViewModel : BaseEnhancePrepareViewModel()
