/*
 * Holds the fields of a feedback or report form and sends them through commonRepository. The
 * feedback type chooses what goes out. Type 1 sends content, contact and images. Type 4 prefixes
 * the content with the category. Any other type sends only fallbackContent, as type 2, with empty
 * contact and image fields.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.libMvvm.Global

class FeedbackViewModel : BaseProjectViewModel() {
    /**
     * 举报类别
     */
    var category = 0
    @JvmField
    val contact:MutableLiveData<String> = MutableLiveData()
    val fallbackContent:MutableLiveData<String> = MutableLiveData()
    @JvmField
    val content:MutableLiveData<String> = MutableLiveData()
    val submitting:MutableLiveData<Boolean> = MutableLiveData(false)
    var enabled2 = true
    var busy = false
    /**
     * 提交反馈意见
     */
    fun reportFeedBack(feedbackType: Int,imageUrls:String) {
        launchRequest(false,{
            when(feedbackType){
                1->{
                    commonRepository.submitFeedback(content.value ?:"", 1, Global.getInstance().userId,contact.value?:"",imageUrls)
                }
                //举报
                4->{
                    // A null content becomes empty text here, so category 3 gives
                    // "3\n".
                    commonRepository.submitFeedback(category.toString()+"\n"+(content.value ?:""), 4, Global.getInstance().userId,contact.value?:"",imageUrls)
                }
                else ->{
                    commonRepository.submitFeedback(fallbackContent.value ?:"", 2, Global.getInstance().userId,"","")
                }
            }
        },FeedbackCallback(this, 0),FeedbackCallback(this, 1), false)
    }
}
