/*
 * Captures BaseResponse<List<AiYearbookModelTabBean>> so Gson can deserialize it with the element
 * type intact.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.libMvvm.bean.BaseResponse

class AiPhotoDataTypeToken : TypeToken<BaseResponse<List<AiYearbookModelTabBean>>>()
