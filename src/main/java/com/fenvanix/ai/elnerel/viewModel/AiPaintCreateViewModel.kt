package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.BaseProjectViewModel

/**
 * View model of the AI paint create layout; its binding reads only the shared state of the base,
 * as the paint screen's view model does.
 */
class AiPaintCreateViewModel : BaseProjectViewModel()
