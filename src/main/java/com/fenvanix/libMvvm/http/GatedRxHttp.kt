/*
 * Builds RxHttp JSON POST and no-body GET requests, but first blocks on RxHttpReady until the
 * one-time initialization has finished.
 */
package com.fenvanix.libMvvm.http

import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.param.RxHttpNoBodyParam

object GatedRxHttp {

    fun postJsonRequest(url: String, vararg formatArgs: Any?): RxHttpJsonParam {
        // Must run before the param is built. If initialization failed, this throws
        // IllegalStateException and no request is created.
        RxHttpReady.ensureInit()
        return RxHttpJsonParam(JsonParam(RxHttp.a(url, *formatArgs), Method.POST))
    }

    /**
     * Same gating as the POST builder; the url and format arguments go to RxHttp.a unchanged.
     */
    fun getRequest(url: String, vararg formatArgs: Any?): RxHttpNoBodyParam {
        RxHttpReady.ensureInit()
        return RxHttpNoBodyParam(NoBodyParam(RxHttp.a(url, *formatArgs), Method.GET))
    }

    fun postJson(url: String, vararg formatArgs: Any?) = postJsonRequest(url, *formatArgs)

    fun get(url: String, vararg formatArgs: Any?) = getRequest(url, *formatArgs)
}
