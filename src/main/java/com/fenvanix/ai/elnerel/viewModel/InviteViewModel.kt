/*
 * Declares no members of its own, so all behaviour comes from BaseProjectViewModel.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class InviteViewModel : BaseProjectViewModel()
