/*
 * Package-private interface that declares no methods.
 */
package com.fenvanix.ai.elnerel.photoView;

interface OnGestureListener {
}
