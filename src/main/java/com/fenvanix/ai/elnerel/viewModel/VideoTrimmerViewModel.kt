/*
 * Title-bar screen model that adds nothing to BaseTitleViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel

class VideoTrimmerViewModel : BaseTitleViewModel()
