/*
 * The stay button of the task screen's leave dialog: the dialog closes by itself and the task
 * goes on, so nothing more is done.
 */
package com.fenvanix.ai.elnerel.ui.activity

class CommonDialogAction(private val type: Int) : () -> Unit {
    override fun invoke() {
    }
}
