/*
 * Result screen model with no members beyond those of BaseResultViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel

class VideoWatchViewModel : BaseResultViewModel()
