/*
 * Gson type token for a BaseResponse wrapping a list of EnhanceInfoBean.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.libMvvm.bean.BaseResponse

class AllListTypeToken : TypeToken<BaseResponse<List<EnhanceInfoBean>>>()
