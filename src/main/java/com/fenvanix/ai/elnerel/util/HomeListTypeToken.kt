/*
 * Gson type token for a BaseResponse wrapping a list of EnhanceCategoryBean entries.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.EnhanceCategoryBean
import com.fenvanix.libMvvm.bean.BaseResponse

class HomeListTypeToken : TypeToken<BaseResponse<List<EnhanceCategoryBean>>>()
