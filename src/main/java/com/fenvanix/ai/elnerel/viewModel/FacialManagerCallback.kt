/*
 * Routes results of asynchronous calls into FacialManagerViewModel by a caseIndex fixed at
 * construction, casting the single argument to the type that case expects. Cases 0, 2 and 4 take
 * success payloads and the rest take an ApiException, so the wrong type throws ClassCastException
 * at the cast.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.http.ApiException

class FacialManagerCallback(private val viewModel: FacialManagerViewModel,private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{

                  // The cast only checks the type, and null is passed to deleteResult, so a
                  // successful delete carries no payload.
                  p1 as String
                   viewModel.deleteResult.postValue(null)

            }
            1 ->{

                p1 as ApiException
                viewModel.deleteResult.postValue(p1)

            }
            2 ->{

                p1 as List<Nothing>
                viewModel.results.postValue(p1)

            }
            3 ->{

                p1 as ApiException
                // Only the results holder is passed here; the exception itself goes nowhere.
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.results)

            }
            4 ->{

                   p1 as String
                   viewModel.errors.postValue(null)

            }else ->{

               // Any caseIndex outside 0 to 4 lands here, so it must receive an ApiException.
               p1 as ApiException
                viewModel.errors.postValue(p1)
                com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage("得到服务器数据失败:::",p1.errorCode,"---",p1.errorMessage,"会员页面")

            }
        }

    }
}
