/*
 * Stand-in for RxHttp's default parser (RxHttp is not served here). A body of the form
 * {code, msg, data} is unwrapped: code 0 gives data, any other code a ParseException. Any other
 * body, or a target type that itself has a code field, is converted whole.
 */
package rxhttp.wrapper.parse

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.Converter

class SmartParser<T> private constructor(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        val text = Converter.bodyText(response)
        val element = runCatching { JsonParser.parseString(text) }.getOrNull()
        if (element is JsonObject && element.has("code") && !hasCodeField(type)) {
            val code = element.get("code").asInt
            val msg = element.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
            if (code != 0) throw ParseException(code.toString(), msg, response)
            val data = element.get("data")
            if (data == null || data.isJsonNull) {
                @Suppress("UNCHECKED_CAST")
                if (type == String::class.java) return (msg ?: "") as T
                throw ParseException(code.toString(), msg, response)
            }
            return Converter.fromJson(data, type)
        }
        return Converter.fromText(text, type)
    }

    private fun hasCodeField(type: Type): Boolean {
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return false
        var c: Class<*>? = raw
        while (c != null && c != Any::class.java) {
            if (c.declaredFields.any { it.name == "code" }) return true
            c = c.superclass
        }
        return false
    }

    companion object {
        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}
