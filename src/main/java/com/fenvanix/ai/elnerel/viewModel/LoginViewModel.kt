/*
 * Keeps the login form fields as LiveData and runs a third-party login, storing the returned token
 * in the shared user session.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.util.MessageUtils
import account.UserSession

class LoginViewModel : BaseProjectViewModel() {
    val userName = MutableLiveData("")
    val password = MutableLiveData("")
    override val toolbarTitle = MutableLiveData("登录")
    val showBackIcon = MutableLiveData(false)

    fun thirdLogin(authType: Int, loginInfo: String) {
        launchRequest(false, {
            loginRepository.loginByThirdParty(authType, loginInfo)
        }, {
            UserSession.instance.token = it.token
            // Hides the dialog with postValue, which is legal even if this callback runs off the
            // main thread.
            showDialog.postValue(false)
        }, {
            // Failures show a toast with the error code and message joined by a dashed separator.
            MessageUtils.showToast(it.code.toString()+"------------"+it.errorMsg)
        })
    }

}
