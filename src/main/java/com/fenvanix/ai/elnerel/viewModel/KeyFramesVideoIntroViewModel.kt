/*
 * Declares no members, so it relies entirely on BaseEnhancePrepareViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel

class KeyFramesVideoIntroViewModel : BaseEnhancePrepareViewModel()
