/*
 * Holds a mutable flag, default true, exposed to Java as a static field. A failed login sets it,
 * and the project view model reads it as needReLogin to replay the login once.
 */
package com.fenvanix.libMvvm.common

object Constants {
	
	@JvmField
	var enabled: Boolean = true

	var needReLogin: Boolean
		get() = enabled
		set(value) {
			enabled = value
		}
}
