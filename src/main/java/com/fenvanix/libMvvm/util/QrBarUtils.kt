/*
 * Declares an empty class named QrBarUtils with no members or behavior.
 */
package com.fenvanix.libMvvm.util

class QrBarUtils
