/*
 * Passes on systemRepository's app version list request as an awaitable for the caller to run.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.libMvvm.bean.VersionBean
import rxhttp.wrapper.coroutines.Await

suspend fun BaseProjectViewModel.getNewVersion(): Await<List<VersionBean>> {
    return systemRepository.getAppVersionList()
}
