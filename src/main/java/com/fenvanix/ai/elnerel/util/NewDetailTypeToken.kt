/*
 * Gson type token for BaseResponse<List<DetailMenuBean>>, kept whole despite generic erasure.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.DetailMenuBean
import com.fenvanix.libMvvm.bean.BaseResponse

class NewDetailTypeToken : TypeToken<BaseResponse<List<DetailMenuBean>>>()
