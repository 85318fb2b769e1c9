package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

/**
 * View model of the photo frame screen: the frames come with the intent, and the save helper takes
 * this view model for its shared requests.
 */
class PhotoFrameViewModel : BaseProjectViewModel()
