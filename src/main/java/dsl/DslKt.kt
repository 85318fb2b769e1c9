/*
 * Declares configure, an inline ConfigBuilder-receiver function with an empty body.
 */
package dsl

@SinceKotlin("1.3")
@ConfigDsl
@x9.b
@x9.f
inline fun configure(builder:ConfigBuilder.()->Unit){

}
