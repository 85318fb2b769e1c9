/*
 * Sends eraser task outcomes into AiEraserOperaViewModel, choosing the branch by the caseIndex set
 * at construction and casting p1 to that branch's type. Case 2 handles a created task, reporting
 * it through EnhanceUtils.reportFirstTaskCreate before passing it to createTaskResult. Case 1 and
 * every index above 2 take an ApiException.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.http.ApiException

class AiEraserOperaCallback(private val viewModel: AiEraserOperaViewModel, private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{
                p1 as ImageInfoBean
                viewModel.eraserTaskResult.postValue(p1)
            }
            1 ->{
                p1 as ApiException
                viewModel.eraserTaskError.postValue(p1)

            }
            2 ->{
                p1   as CreateTaskResultBean
                AppLogUtils.i("任务处理过程","创建任务成功")

                EnhanceUtils.reportFirstTaskCreate(androidx.compose.runtime.d_2(16, viewModel, p1))

                viewModel.createTaskResult.postValue(p1)
            }else ->{

                // Every index other than 0, 1 and 2 lands here, so it must receive an
                // ApiException.
                p1 as ApiException
                AppLogUtils.i("任务处理过程","创建任务失败")

                viewModel.createTaskError.postValue(p1)
            }


        }

    }
}
