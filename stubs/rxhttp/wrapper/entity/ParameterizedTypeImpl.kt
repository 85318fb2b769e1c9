/*
 * Stand-in for RxHttp's parameterized type (RxHttp is not served here): raw<types...>, where a
 * raw List with several arguments nests them, so get(Base, List, User) gives Base<List<User>>.
 */
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val raw: Type,
    private val arguments: Array<Type>,
) : ParameterizedType {

    override fun getRawType(): Type = raw
    override fun getOwnerType(): Type? = null
    override fun getActualTypeArguments(): Array<Type> = arguments.clone()

    override fun equals(other: Any?): Boolean = other is ParameterizedType &&
        raw == other.rawType && arguments.contentEquals(other.actualTypeArguments) && other.ownerType == null

    override fun hashCode(): Int = raw.hashCode() xor arguments.contentHashCode()

    override fun toString(): String = "${raw.typeName}<${arguments.joinToString(", ") { it.typeName }}>"

    companion object {
        @JvmStatic
        fun get(raw: Type, vararg types: Type): ParameterizedType {
            // A type argument is never primitive: Kotlin's typeOf<Boolean>() hands boolean, read as Boolean.
            if (types.size <= 1) return ParameterizedTypeImpl(raw, Array(types.size) { (types[it] as? Class<*>)?.kotlin?.javaObjectType ?: types[it] })
            val rest = types.copyOfRange(1, types.size)
            return ParameterizedTypeImpl(raw, arrayOf(get(types[0], *rest)))
        }
    }
}
