/*
 * Declares no members; any class may implement it without overriding anything.
 */
package com.fenvanix.libMvvm.callback

interface OnGoogleAdsCallBack
