/*
 * Generic interface over T that declares no members to implement.
 */
package com.fenvanix.libMvvm.callback

interface OnRequestCallBack<T>
