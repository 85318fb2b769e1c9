/*
 * View model of the crop screen: the screen shows and hides its loading dialog through showDialog
 * of the base.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class CropImageViewModel : BaseProjectViewModel()
