/*
 * Gson type token for a BaseResponse wrapping a list of BannerBean.
 */
package com.fenvanix.ai.elnerel.util

import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.libMvvm.bean.BaseResponse

class BannerListTypeToken : TypeToken<BaseResponse<List<BannerBean>>>()
