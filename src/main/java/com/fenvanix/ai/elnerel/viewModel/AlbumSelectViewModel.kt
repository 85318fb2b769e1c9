/*
 * Screen view model that uses BaseProjectViewModel's behavior unchanged.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class AlbumSelectViewModel : BaseProjectViewModel()
