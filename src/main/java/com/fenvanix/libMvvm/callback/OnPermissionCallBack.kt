/*
 * Member-free interface; it carries only its type, nothing to override.
 */
package com.fenvanix.libMvvm.callback

interface OnPermissionCallBack
