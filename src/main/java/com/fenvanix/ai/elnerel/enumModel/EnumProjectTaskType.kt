/*
 * The kinds of upload a portrait task makes, keyed by int; a static model's photos are 1.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumProjectTaskType(val value: Int) {
    MODEL_STATIC(1),
}
