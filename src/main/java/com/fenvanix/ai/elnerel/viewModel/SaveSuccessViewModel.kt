/*
 * Holds no state or requests beyond its base view model.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class SaveSuccessViewModel : BaseProjectViewModel()
