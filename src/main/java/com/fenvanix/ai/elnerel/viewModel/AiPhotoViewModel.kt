/*
 * The AI photo introduction screen: the shared AI photo title, with the VIP entry shown or hidden by the screen on each resume.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel

class AiPhotoViewModel : BaseAiPhotoViewModel()
