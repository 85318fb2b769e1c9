/*
 * Stand-in for RxHttp's HTTP methods (RxHttp is not served here).
 */
package rxhttp.wrapper.param

enum class Method { GET, POST }
