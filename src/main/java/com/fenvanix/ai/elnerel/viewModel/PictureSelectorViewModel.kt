/*
 * Empty view model built directly on BaseViewModel, not on BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.base.BaseViewModel

class PictureSelectorViewModel : BaseViewModel() {

}
