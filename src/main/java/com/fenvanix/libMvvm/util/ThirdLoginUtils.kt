/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package com.fenvanix.libMvvm.util

class ThirdLoginUtils private constructor() {

}
