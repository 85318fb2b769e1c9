/*
 * Routes paging, enhance-info and delete outcomes into AiFilterRecodeViewModel, branching on a
 * caseIndex fixed at construction. Case 0 steps the page index back on failure. Cases 1 and 2 set
 * filterEnhanceInfoResult from the first list item or null. Case 3 and every higher index handle a
 * delete result.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

class AiFilterRecodeCallback(private val viewModel: AiFilterRecodeViewModel,private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{

                p1  as ApiException

                com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage("得到服务器数据失败:::",p1.errorCode,"---",p1.errorMessage,"会员页面")

                // Steps pageIndex back by one on failure but never below zero, so 2 becomes 1 and
                // 0 stays 0.
                if(viewModel.pageIndex > 0) viewModel.pageIndex--



            }
            1 ->{
                val newFilterEnhanceInfoResultValue = viewModel.filterEnhanceInfoResult
                p1 as List<EnhanceInfoBean>
                if(p1.isNotEmpty()){

                    // Only the first list element is used; the rest are ignored.
                    val enhanceInfoBean = p1[0]

                    // The bean's aiType is overwritten with the fixed value 100001 before it is
                    // passed on.
                    enhanceInfoBean.aiType = 100001


                    newFilterEnhanceInfoResultValue.i(enhanceInfoBean)
                }else {

                    // An empty list yields null, the same value the failure in case 2 sends.
                    newFilterEnhanceInfoResultValue.i(null)
                }

            }
            2 ->{

                p1  as ApiException
                viewModel.filterEnhanceInfoResult.i(null)

            }
            3 ->{

                p1 as String
                // The string read here is not used.
                LocalDataUtils.getString("ai_photo_delete_id")

                viewModel.deleteResult.postValue(null)
            }else ->{

                p1 as ApiException
                viewModel.deleteResult.postValue(null)
                com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage("得到服务器数据失败:::",p1.errorCode,"---",p1.errorMessage,"会员页面")

            }
        }

    }
}
