/*
 * Stand-in for the short name under which the app cancels tagged requests (RxHttp is not served
 * here).
 */
package rxhttp

object g_2 {
    @JvmStatic
    fun b(tag: Any?) = RxHttpPlugins.cancelAll(tag)
}
