/*
 * Parses an RxHttp response body as a BaseResponse wrapping the requested type and returns its
 * data on success. Otherwise it throws ParseException carrying the response code and message. The
 * parser is registered with RxHttp under the name Response.
 */
package com.fenvanix.libMvvm.http

import com.fenvanix.libMvvm.bean.BaseResponse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

@Parser(name = "Response")
open class ResponseParser<T: Any> : TypeParser<T> {

    protected constructor() : super()

    @Throws(IOException::class)
    override fun onParse(response: Response): T {

        // Wraps the requested types in BaseResponse; for example, types [User] gives
        // BaseResponse<User>.
        val baseResponseType: Type = ParameterizedTypeImpl.get(BaseResponse::class.java, *types) //获取泛型类 Response<T>
        val baseResponse: BaseResponse<T> = Converter.convert(response, baseResponseType)
        var t = baseResponse.data

        if (t == null) {
            // Assumes types is non-empty; an empty array fails here with an index error.
            val firstType = types[0]
            // A parameterized type such as List<User> resolves to its raw class List, so list
            // targets are detected in either form.
            val targetClass = when (firstType) {
                is Class<*> -> firstType
                is ParameterizedType -> firstType.rawType as? Class<*>
                else -> null
            }
            val isList = targetClass != null && List::class.java.isAssignableFrom(targetClass)
            @Suppress("UNCHECKED_CAST")
            t = when {
                firstType == String::class.java -> baseResponse.msg as T
                isList -> emptyList<Any?>() as T
                else -> null
            }
        }

        // 只有 code 为 0 且有数据时才视为成功
        if ((baseResponse.code == 0) && t != null) {
            // For example, code 0 with null data and T = List<User> returns an empty list; with T
            // = User it throws instead.
            return t
        } else {
            // The code is passed as text, so code 401 becomes "401", together with msg and the raw
            // response.
            throw ParseException(baseResponse.code.toString(), baseResponse.msg, response)
        }



    }

    /**
     * Public constructor taking the target types explicitly and passing them to TypeParser.
     */
    constructor(types: Array<Type>) : super(*types)
}
