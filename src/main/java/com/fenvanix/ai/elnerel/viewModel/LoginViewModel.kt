package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.util.MessageUtils
import account.UserSession

class LoginViewModel : BaseProjectViewModel() {
    val userName = MutableLiveData("")
    val password = MutableLiveData("")
    private val toolbarTitle = MutableLiveData("登录")
    private val showBackIcon = MutableLiveData(false)
    override fun getShowBackIcon(): MutableLiveData<Boolean> {
        return showBackIcon
    }


    override fun getToolbarTitle(): MutableLiveData<String> {
        return toolbarTitle
    }

    fun thirdLogin(authType: Int, loginInfo: String) {
        launch(false, {
            loginRepository.thirdLogin(authType, loginInfo)
        }, {
            // Only the token from the response is kept in the session.
            UserSession.lazyInstance().token = it.token
            showDialog.postValue(false)
        }, {
            MessageUtils.showToast(it.code.toString()+"------------"+it.code.toString())
        })
    }

}
