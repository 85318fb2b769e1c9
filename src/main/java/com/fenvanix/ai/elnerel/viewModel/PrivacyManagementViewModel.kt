/*
 * Asks the server to delete the current user's account by posting to the deleteUserInfo endpoint
 * with no body fields. The reply is parsed as a plain String; success sets switchBody to true.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

class PrivacyManagementViewModel : BaseProjectViewModel() {

    /** Set to true when the privacy switch request succeeds; the screen observes it. */
    val switchBody = MutableLiveData<Boolean>()

    //        注销帐号
    fun deleteUser() {
        launchRequest(true, {
            val param: RxHttpJsonParam = GatedRxHttp.postJson("/api/v1/user/deleteUserInfo")
            val parser: Parser<String> = SmartParser.wrap(String::class.java)
            return@launchRequest CallAwait(param, parser)
        }, success = {
            switchBody.value = true
        }, error = {
        
        }, isSkipOverTime = false)
        
    }
}
