/*
 * Holds a mutable flag, default true, exposed to Java as a static field.
 */
package com.fenvanix.libMvvm.common

object Constants {
	
	@JvmField
	var enabled: Boolean = true
}
