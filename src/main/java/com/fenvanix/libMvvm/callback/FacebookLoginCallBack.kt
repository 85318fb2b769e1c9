/*
 * Empty marker interface declaring no members for implementers to provide.
 */
package com.fenvanix.libMvvm.callback

interface FacebookLoginCallBack
