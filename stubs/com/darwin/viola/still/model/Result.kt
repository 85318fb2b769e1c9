/*
 * Stand-in for the Viola face detector's result: a, the number of faces found.
 */
package com.darwin.viola.still.model

class Result(@JvmField val a: Int) {

    /** Whether any face was found. */
    val isSuccess get() = a > 0
}
