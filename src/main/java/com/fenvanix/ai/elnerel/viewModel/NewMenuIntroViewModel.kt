/*
 * Empty view model whose behaviour all comes from BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class NewMenuIntroViewModel : BaseProjectViewModel() {

}
