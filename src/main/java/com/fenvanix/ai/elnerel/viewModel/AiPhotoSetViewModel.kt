/*
 * The AI photo settings screen: the shared AI photo title state, with the VIP entry shown or
 * hidden by the screen on each resume.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel

class AiPhotoSetViewModel : BaseAiPhotoViewModel()
