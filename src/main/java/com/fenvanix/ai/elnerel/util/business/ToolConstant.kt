/*
 * The tools' function types, which a home item carries in its functionType beside its aiType.
 */
package com.fenvanix.ai.elnerel.util.business

object ToolConstant {
    object FunctionType {
        /** The AI avatar tool: its photo is picked in AiAvatarSelectActivity. */
        const val AI_AVATAR = 3
    }
}
