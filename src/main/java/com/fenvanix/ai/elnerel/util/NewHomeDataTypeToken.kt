/*
 * Gson type token for a BaseResponse whose data is one NewHomeDataBean.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.libMvvm.bean.BaseResponse

class NewHomeDataTypeToken : TypeToken<BaseResponse<NewHomeDataBean>>()
