/*
 * Holds a request body that is either a raw value, converted by toRequestBody, or a ready
 * RequestBody. The two setters clear each other, so the last call wins. buildRequestBody throws if
 * neither setter was called.
 */
package app.http

import okhttp3.RequestBody

class RxHttpBodyParam(url: String, method: Method) : Param<RxHttpBodyParam>(url, method) {

    private var bodyValue: Any? = null
    private var requestBody: RequestBody? = null

    override fun buildRequestBody(): RequestBody {
        bodyValue?.let {
            requestBody = toRequestBody(it)
        }
        return requestBody ?: throw NullPointerException(
            "requestBody cannot be null, please call the setBody series methods"
        )
    }

    /**
     * Key-value pairs are ignored here; only the body setters shape the request.
     */
    override fun add(key: String, value: Any): RxHttpBodyParam = this

    fun setBodyValue(value: Any): RxHttpBodyParam {
        bodyValue = value
        requestBody = null
        return this
    }

    fun setRequestBody(requestBody: RequestBody): RxHttpBodyParam {
        this.requestBody = requestBody
        this.bodyValue = null
        return this
    }
}
