/*
 * Web view screen model with no members beyond those of BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class WebViewViewModel : BaseProjectViewModel() {
}
