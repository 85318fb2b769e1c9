package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

/**
 * Declares an image banner view model that adds nothing to BaseProjectViewModel.
 */
class ImageBannerModel : BaseProjectViewModel()
