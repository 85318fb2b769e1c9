/*
 * Captures BaseResponse<List<AiFilterListBean>> at runtime so Gson keeps the list's element type.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.libMvvm.bean.BaseResponse

class AiFilterListTypeToken : TypeToken<BaseResponse<List<AiFilterListBean>>>()
