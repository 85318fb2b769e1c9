/*
 * Handles the outcome of a feedback submission for FeedbackViewModel. On success (caseIndex 0) it
 * updates the dialog with false, shows the feedback_sent string as a toast and passes true to
 * loading. Any other index expects an ApiException and passes true to submitting.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.http.ApiException

class FeedbackCallback(private val viewModel: FeedbackViewModel,private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{

                p1 as  String
                // The dialog update runs before the toast and the loading update.
                DialogLiveData.updateDialog(viewModel.dialog, false)
                showToast(BaseApp.appContext.getString(R.string.feedback_sent))
                viewModel.loading.postValue(true)

            }else ->{
                p1 as  ApiException
                viewModel.submitting.postValue(true)
            }
        }

    }
}
