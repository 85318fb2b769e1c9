/*
 * Stand-in for RxHttp's parser base that carries the target types (RxHttp is not served here).
 */
package rxhttp.wrapper.parse

import java.lang.reflect.Type

abstract class TypeParser<T> : Parser<T> {

    protected val types: Array<Type>

    protected constructor() {
        types = emptyArray()
    }

    constructor(vararg types: Type) {
        this.types = arrayOf(*types)
    }
}
