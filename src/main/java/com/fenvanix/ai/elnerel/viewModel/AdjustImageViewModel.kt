/*
 * View model of the manual adjust screen: the edits are made on the screen itself; saving reports
 * through BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class AdjustImageViewModel : BaseProjectViewModel()
