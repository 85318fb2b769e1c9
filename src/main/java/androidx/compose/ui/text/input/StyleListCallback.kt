/*
 * Drains the queued text input commands in one pass, collapses them into a final start state and
 * keyboard state, and then applies that state through the input method manager. If the view is
 * unfocused and another text editor holds focus, the queue is discarded instead.
 */
package androidx.compose.ui.text.input

class StyleListCallback(val service: TextInputServiceAndroid) : Runnable {
    override fun run() {
        val inputMethodManager = service.inputMethodManager
        service.frameCallback = null
        val commands = service.textInputCommandQueue
        val view = service.view
        if (!view.isFocused) {
            val findFocus = view.rootView.findFocus()
            // Another text editor holds the focus: drop the queued commands
            if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                commands.clear()
                return
            }
        }
        // Null means no command in this batch touched that state, so nothing is applied for it.
        var startInput: Boolean? = null
        var showKeyboard: Boolean? = null
        val content = commands.content
        val size = commands.size
        for (i in 0 until size) {
            val command = content[i] as TextInputServiceAndroid.TextInputCommand
            when (command) {
                TextInputServiceAndroid.TextInputCommand.StartInput -> {
                    startInput = true
                    showKeyboard = true
                }
                TextInputServiceAndroid.TextInputCommand.StopInput -> {
                    startInput = false
                    showKeyboard = false
                }
                TextInputServiceAndroid.TextInputCommand.ShowKeyboard,
                TextInputServiceAndroid.TextInputCommand.HideKeyboard -> {
                    // After a StopInput in the same batch, later show or hide commands are
                    // ignored, so [StopInput, ShowKeyboard] leaves the keyboard hidden.
                    if (startInput != false) {
                        showKeyboard = command == TextInputServiceAndroid.TextInputCommand.ShowKeyboard
                    }
                }
            }
        }
        commands.clear()
        // When starting, input is restarted before the keyboard is shown; when stopping, it is
        // restarted after the keyboard is hidden.
        if (startInput == true) {
            inputMethodManager.imm.restartInput(inputMethodManager.view)
        }
        if (showKeyboard != null) {
            if (showKeyboard) {
                inputMethodManager.softwareKeyboardControllerCompat.show()
            } else {
                inputMethodManager.softwareKeyboardControllerCompat.hide()
            }
        }
        if (startInput == false) {
            inputMethodManager.imm.restartInput(inputMethodManager.view)
        }
    }
}
