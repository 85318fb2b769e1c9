/*
 * The AI photo description pages: the shared AI photo title state; the pages close with their own button.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel

class AiPhotoDescViewModel : BaseAiPhotoViewModel()
