/*
 * One AI photo result picture: the shared AI photo title state, and the view model that its save and share run through.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel

class AiPhotoDetailViewModel : BaseAiPhotoViewModel()
