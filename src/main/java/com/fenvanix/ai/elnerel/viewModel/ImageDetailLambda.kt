/*
 * Maps ImageDetailViewModel replies onto three fields in pairs: indices 0 and 1 feed
 * questionResult, 2 and 3 feed readResult, and 4 and any higher index feed feedResult. In each
 * pair the even index is the success branch.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.http.ApiException

class ImageDetailLambda(private val viewModel: ImageDetailViewModel, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when (index) {
        0 -> {
            // Only the first element is used; an empty list gives null, the same as a failure.
            if ((p1 as List<*>).isEmpty()) {
                viewModel.questionResult.postValue(null)
            } else {
                viewModel.questionResult.postValue(p1[0])
            }
        }

        1 -> {
            p1 as ApiException
            viewModel.questionResult.postValue(null)
        }
        
        2 -> {
            p1 as String
            viewModel.readResult.postValue(true)
        }

        3 -> {
            p1 as ApiException
            viewModel.readResult.postValue(false)
        }

        // feedResult gets null on success and the exception on failure, so nullness tells the two
        // apart.
        4 -> {
            p1 as String
            viewModel.feedResult.postValue(null)
        }
        
        else -> {
            p1 as ApiException
            viewModel.feedResult.postValue(p1)
        }
    }

}
