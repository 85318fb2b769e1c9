/*
 * Stand-in for RxHttp's form request (RxHttp is not served here): a multipart body with the added
 * fields and files.
 */
package rxhttp.wrapper.param

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class FormParam(url: String, method: Method) : Param<FormParam>(url, method) {

    private val fields = mutableListOf<Pair<String, Any?>>()

    override fun add(key: String, value: Any?): FormParam = also { fields.add(key to value) }

    fun addFile(key: String, file: File): FormParam = also { fields.add(key to file) }

    override fun requestBody(): RequestBody {
        // Always multipart here, even with no file, unlike RxHttp, which sends a URL-encoded form
        // unless a file is added or multipart is set.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in fields) {
            if (value is File) {
                val type = URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream"
                builder.addFormDataPart(key, value.name, value.asRequestBody(type.toMediaTypeOrNull()))
            } else if (value != null) {
                builder.addFormDataPart(key, value.toString())
            }
        }
        return builder.build()
    }
}
