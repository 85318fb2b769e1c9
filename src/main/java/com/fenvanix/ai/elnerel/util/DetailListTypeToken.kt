/*
 * Subclassing TypeToken keeps BaseResponse<List<DetailMenuBean>> readable by Gson despite erasure.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.DetailMenuBean
import com.fenvanix.libMvvm.bean.BaseResponse

class DetailListTypeToken : TypeToken<BaseResponse<List<DetailMenuBean>>>()
