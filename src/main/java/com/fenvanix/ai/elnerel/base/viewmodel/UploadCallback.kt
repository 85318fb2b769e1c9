/*
 * Passes the outcome of an AwsInfoBean request to processUploadList. On mode 0 the bean is first
 * cached with putParcelable under aws_info_bean and then passed on. On any other mode null is
 * passed, so processUploadList runs either way.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

class UploadCallback (
    private val viewModel: BaseUploadViewModel,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when(mode){
            0->{
                p1 as AwsInfoBean
                LocalDataUtils.putParcelable("aws_info_bean", p1)
                viewModel.processUploadList(p1)
            }
            else->{
                p1 as ApiException
                viewModel.processUploadList(null)
            }
        }
    }
}
