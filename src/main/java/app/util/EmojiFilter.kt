/*
 * Strips characters matched by a fixed Unicode-range pattern from text typed into any field that
 * installs this InputFilter.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 禁止特殊字符的过滤器
 */
class EmojiFilter : InputFilter {
    fun removeEmoji(sequence: CharSequence): String? {
        val pattern = Pattern.compile(
            "[^\u0000-\uFFFF]|[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]|[\uD83E\uDD00-\uD83E\uDDFF]|[\u2300-\u23FF]|[\u2500-\u25FF]" +
                    "|[\u2b00-\u2bff]|[\u2d06]|[\u3030]", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )
        val matcher = pattern.matcher(sequence.toString())
        // Returning null when nothing matches tells the InputFilter contract to keep the input
        // unchanged; otherwise every match is deleted from the text.
        if (matcher.find()) {
            return matcher.replaceAll("")
        }
        return null
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return removeEmoji(source)
    }
}
