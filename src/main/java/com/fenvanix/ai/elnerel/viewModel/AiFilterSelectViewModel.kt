/*
 * Declares a view model that builds its HomeRepository lazily, on the first access of
 * homeRepository.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import elnerel.repository.HomeRepository

class AiFilterSelectViewModel : BaseProjectViewModel() {

    private val homeRepository by lazy { HomeRepository() }

}
