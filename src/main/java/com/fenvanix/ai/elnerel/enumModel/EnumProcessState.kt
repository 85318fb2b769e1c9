/*
 * Codes task states; by value, queued (-2) sorts before preparing (-1), the reverse of their
 * declaration order.
 */
package com.fenvanix.ai.elnerel.enumModel

//任务状态 -1准备进入队列 -2队列中 0进行中 1失败 2成功
enum class EnumProcessState(val value: Int) {
    PROCESS_PREPARE(-1), // 准备进入队列
    PROCESS_TRAIN(-2), // 队列
    PROCESS_LOADING(0), // 进行中
    PROCESS_FAILED(1), // 失败
    PROCESS_SUCCESS(2), // 成功
}
