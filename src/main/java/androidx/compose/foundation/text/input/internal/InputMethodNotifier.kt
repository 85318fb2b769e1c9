/*
 * Reports text field changes to the input method manager by comparing the old and new
 * TextFieldCharSequence. If the content changes while a composition was active, the listener calls
 * inputMethodManager.c() and stops. Otherwise it calls inputMethodManager.b with the new selection
 * and composition bounds, but only when one of them moved.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange

import kotlin.text.StringsKt

class InputMethodNotifier(@JvmField val inputMethodManager: ComposeInputMethodManager) : TextFieldState.NotifyImeListener {

    override fun a(textFieldCharSequence: TextFieldCharSequence, newTextFieldCharSequence: TextFieldCharSequence, isChange: Boolean) {
        val selection = textFieldCharSequence.b
        val selection2 = newTextFieldCharSequence.b
        val composition = textFieldCharSequence.c
        val composition2 = newTextFieldCharSequence.c
        // This check runs before the no-change test, so a content change during a composition
        // always takes the c() path, even when the selection and composition are equal.
        if (isChange && composition != null && !StringsKt.n(textFieldCharSequence.a, newTextFieldCharSequence)) {
            inputMethodManager.c()
            return
        }
        // Equal selections together with equal compositions leave nothing to report to the input
        // method, so no call is made.
        if (TextRange.b(selection, selection2) && composition == composition2) {
            return
        }
        val i = TextRange.f(selection2)
        val i2 = TextRange.e(selection2)
        // Without a composition, both composition bounds are sent as -1. For example, a selection
        // change with no composition calls b with the two values taken from selection2, followed
        // by -1 and -1.
        val i3 = if (composition2 != null) TextRange.f(composition2.a) else -1
        val i4 = if (composition2 != null) TextRange.e(composition2.a) else -1
        inputMethodManager.b(i, i2, i3, i4)
    }
}
