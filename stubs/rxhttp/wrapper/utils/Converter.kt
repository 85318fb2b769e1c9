/*
 * Stand-in for RxHttp's body converter (RxHttp is not served here): Gson reads the body of a
 * successful response as the given type; a String target takes the body text as it is. Fields of
 * Android framework types (bitmaps, views) never come from JSON and are left out.
 */
package rxhttp.wrapper.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

object Converter {

    @JvmField
    val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) = f.declaredClass.name.startsWith("android.")
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    @JvmStatic
    @Throws(IOException::class)
    fun bodyText(response: Response): String {
        val text = response.body?.string() ?: ""
        if (!response.isSuccessful) throw HttpStatusCodeException(response, text)
        return text
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> convert(response: Response, type: Type): T = fromText(bodyText(response), type)

    @Suppress("UNCHECKED_CAST")
    fun <T> fromText(text: String, type: Type): T =
        if (type == String::class.java) text as T else gson.fromJson<T>(text, type)

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(element: JsonElement, type: Type): T =
        if (type == String::class.java) (if (element.isJsonPrimitive) element.asString else element.toString()) as T
        else gson.fromJson<T>(element, type)
}
