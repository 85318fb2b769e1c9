/*
 * The screen that runs a checked task: the check either starts the task or reports why it failed.
 */
package com.fenvanix.ai.elnerel.callback

interface ProcessStatusCallback {

    fun onTaskFailed(errorCode: Int, msg: String)

    fun startTask(from: String?)
}
