/*
 * Interface with no members, so implementing it requires no methods.
 */
package com.fenvanix.libMvvm.callback

interface OnFullClick
