/*
 * The name this package's callers give the list spacing decoration.
 */
package com.fenvanix.ai.elnerel.view

typealias SpacingItemDecoration = com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
