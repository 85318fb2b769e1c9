/*
 * Subclassing TypeToken preserves BaseResponse<List<AiFilterListBean>> for Gson despite type
 * erasure.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.libMvvm.bean.BaseResponse

class DetailFilterListTypeToken : TypeToken<BaseResponse<List<AiFilterListBean>>>()
