/*
 * Applies a login response for GuideStartViewModel and routes list and error results, with
 * caseIndex chosen at construction. Case 0 writes the token, user info, member info and app
 * version to process-wide and local storage, and only then passes the LoginInfoBean to
 * loginSuccess. Case 1 forwards a list to questionList. Any other index takes an ApiException
 * for loginFailed.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

class GuideStartCallback(private val viewModel: GuideStartViewModel,private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{

                p1 as LoginInfoBean
                // 获取全局对象
                val global = Global.getInstance()

                // 获取登录信息
                val loginInfo = p1.loginInfo

                var token: String? = loginInfo?.token
                // A null or empty token leaves the stored token and cachedUserId unchanged.
                token?.let {
                    // 如果Token不为空，更新全局对象数据
                    if (!TextUtils.isEmpty(token)) {
                        LocalDataUtils.put(token, "USER_TOKEN")
                        global.cachedUserId = token
                    }
                }


                // userInfo is assigned even when it is null, replacing any earlier value.
                Global.getInstance().userInfo = p1.userInfo

                val globalInfo = p1.memberInfo
                // Null member info keeps whatever was saved before.
                if(globalInfo != null){

                    AppLocalDataUtils.saveMemberInfo(globalInfo)

                }



                AppConstants.version = p1.appVer

              viewModel.loginSuccess.postValue(p1)


                AppLogUtils.i("测试登录","登录成功，重试")

            }
            1 ->{
                viewModel.questionList.postValue(p1 as List<Nothing>)
            }
            else ->{

                   p1 as ApiException

                viewModel.loginFailed.postValue(p1)
            }
        }

    }
}
