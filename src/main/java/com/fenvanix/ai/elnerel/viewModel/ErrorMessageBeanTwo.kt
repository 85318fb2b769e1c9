/*
 * A failed model-based portrait task: the redirect code and the model, style and gender that the
 * screen needs to act on the failure.
 */
package com.fenvanix.ai.elnerel.viewModel

data class ErrorMessageBeanTwo(
    val redirect: Int,
    val portraitStyleModelId: String?,
    val portraitStyleId: String?,
    val gender: String?,
)
