/*
 * Declares an empty generic OnSwipeListener interface with no methods.
 */
package com.fenvanix.ai.elnerel.view.cardStack

interface OnSwipeListener<T> {
}
