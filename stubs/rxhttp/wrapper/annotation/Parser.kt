/*
 * Stand-in for RxHttp's parser registration (RxHttp is not served here): names a parser whose
 * toAwait form the generated RxHttp classes offer.
 */
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parser(val name: String)
