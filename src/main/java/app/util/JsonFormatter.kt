/*
 * Pretty-prints a JSON string by adding newlines and tab indentation around braces, brackets and
 * commas, and copies every other character unchanged. It does not parse the text, so the same
 * characters inside string values are also broken onto new lines.
 */
package app.util

import kotlin.jvm.JvmStatic

object JsonFormatter {
    @JvmStatic
    fun formatJson(json: String?): String {
        if (null == json || "" == json) {
            return ""
        }
        val result = StringBuilder()
        var pad = 0
        var lastChar: Char = 0.toChar()
        for (i in 0 until json.length) {
            val ch = json[i]
            // A closer goes on its own line one level shallower, so {"a":1} becomes "{", then a
            // tab and "a":1, then "}" at column zero. If there are more closers than openers, pad
            // goes below zero and appendIndent writes nothing.
            if (ch == '}' || ch == ']') {
                result.append('\n')
                pad--
                appendIndent(result, pad)
                result.append(ch)
            } else if (ch == '{' || ch == '[') {
                result.append(ch)
                result.append('\n')
                pad++
                appendIndent(result, pad)
            } else if (ch == ',') {
                result.append(ch)
                // A comma that comes right after a backslash stays on the same line.
                if (lastChar != '\\') {
                    result.append('\n')
                    appendIndent(result, pad)
                }
            } else {
                result.append(ch)
            }
            lastChar = ch
        }
        return result.toString()
    }

    private fun appendIndent(result: StringBuilder, pad: Int) {
        for (i in 0 until pad) {
            result.append('\t')
        }
    }
}
