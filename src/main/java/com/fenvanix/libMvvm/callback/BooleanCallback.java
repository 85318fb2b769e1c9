/*
 * Single-method listener that hands a caller one true-or-false result.
 */
package com.fenvanix.libMvvm.callback;

public interface BooleanCallback {
    void onResult(boolean result);
}
