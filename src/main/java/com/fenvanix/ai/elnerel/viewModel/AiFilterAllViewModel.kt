/*
 * Relies entirely on BaseProjectViewModel and declares no state or requests.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class AiFilterAllViewModel : BaseProjectViewModel()
