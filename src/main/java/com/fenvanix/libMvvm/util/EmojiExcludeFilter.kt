/*
 * Input filter that strips emoji and symbol characters from text as it is entered into a view.
 */
package com.fenvanix.libMvvm.util

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Matcher
import java.util.regex.Pattern

class EmojiExcludeFilter: InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // The first alternative matches any code point outside the Basic Multilingual Plane.
        val p: Pattern = Pattern.compile(
            (
                    "[^\\u0000-\\uFFFF]|" +
                    "[\\uD83C\\uDC00-\\uD83C\\uDFFF]|" +
                    "[\\uD83D\\uDC00-\\uD83D\\uDFFF]|" +
                    "[\\u2600-\\u27FF]|" +
                    "[\\uD83E\\uDD00-\\uD83E\\uDDFF]|" +
                    "[\\u2300-\\u23FF]|" +
                    "[\\u2500-\\u25FF]|" +
                    "[\\u2B00-\\u2BFF]|[\\u2D06]|" +
                    "[\\u3030]"
                    ),
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
        val m: Matcher = p.matcher(source.toString())
        // Returning null keeps the incoming text as typed; returning the cleaned string replaces
        // it, so "hi" followed by a character outside the Basic Multilingual Plane becomes "hi".
        if(m.find()){
            return m.replaceAll("")
        }
        return null
    }
}
