package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

/**
 * View model of the eraser detail screen; the screen and its layout read only the shared state of
 * the base.
 */
class AiEraserDetailViewModel : BaseProjectViewModel()
