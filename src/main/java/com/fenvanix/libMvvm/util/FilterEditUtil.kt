/*
 * Declares a class with only an empty companion object and no members.
 */
package com.fenvanix.libMvvm.util

class FilterEditUtil {
    companion object
}
