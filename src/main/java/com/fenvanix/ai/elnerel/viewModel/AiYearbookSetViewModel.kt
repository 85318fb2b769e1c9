package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel

/**
 * View model of the yearbook set choice screen: the title bar reads the VIP, history and back state of the
 * yearbook base, and the screen sets the VIP flag on resume.
 */
class AiYearbookSetViewModel : BaseAiYearbookViewModel()
