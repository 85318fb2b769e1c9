/*
 * Because the interface is sealed, a when over these three states is exhaustive without an else
 * branch.
 */
package com.fenvanix.ai.elnerel.callback

/**
 * 视频处理的状态：未开始、成功（视频路径）或失败（错误信息）
 */
sealed interface VideoWaterState {
    data object NONE : VideoWaterState {
        override fun toString(): String {
            return "NONE"
        }
    }

    /**
     * These are data classes, so two states with an equal path or message compare equal.
     */
    data class Success(val videoPath: String) : VideoWaterState
    data class Failed(val message: String) : VideoWaterState
}
