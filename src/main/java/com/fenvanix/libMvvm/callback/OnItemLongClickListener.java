/*
 * An empty interface with no methods, so implementing it requires nothing.
 */
package com.fenvanix.libMvvm.callback;

public interface OnItemLongClickListener {
}
