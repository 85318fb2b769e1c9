package unnamed

/**
 * Builds keys from a prefix and a number, the prefix first: (12, "banner_show_") gives
 * banner_show_12.
 */
object StringConcat {
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value
}
