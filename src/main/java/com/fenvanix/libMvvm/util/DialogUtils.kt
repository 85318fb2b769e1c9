/*
 * Declares an empty class named DialogUtils with no members or behavior.
 */
package com.fenvanix.libMvvm.util

class DialogUtils
