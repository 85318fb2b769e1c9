/*
 * A loading state handed to a screen: isShow true shows its loading dialog, false hides it and
 * null leaves it as it is.
 */
package com.fenvanix.libMvvm.base

class Loading(val isShow: Boolean?)
