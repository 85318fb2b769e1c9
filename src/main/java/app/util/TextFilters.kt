/*
 * Builds Android InputFilters that strip characters matched by a predicate from text as it is
 * typed or pasted. Each predicate is a singleton Function1 object exposed through the companion.
 * makeFilter wraps any predicate in an InputFilter lambda that passes the inserted range to
 * filter.
 */
package app.util

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class TextFilters {

  // True for characters outside the accepted text ranges, so the filter removes them.
  private object PrintableCharPredicate : Function1<Char, Boolean> {
    fun isPrintable(c: Char): Boolean =
      c != '\u0000' && c != '\t' && c != '\n' && c != '\r' && !(' ' <= c && c < '\ud800') && !('\ue000' <= c && c < '\ufffe' || 65536 <= c.code && c.code < 1114112 || c.isSurrogate())

    override operator fun invoke(p1: Char): Boolean {
      return isPrintable(p1)
    }
  }

  private object NewlineCharPredicate : Function1<Char, Boolean> {
    fun isNewline(c: Char): Boolean {
      return charArrayOf('\n', '\r').any { it == c }
    }

    override operator fun invoke(p1: Char): Boolean {
      return isNewline(p1)
    }
  }

  private object WordCharPredicate : Function1<Char, Boolean> {
    fun isWordChar(c: Char): Boolean {
      val isHanzi = c in '\u4e00'..'\u9fa5'
      val isNumber = c in '0'..'9'
      val isLetter = c in 'A'..'Z' || c in 'a'..'z'
      return isHanzi or isNumber or isLetter
    }

    override operator fun invoke(p1: Char): Boolean {
      return isWordChar(p1)
    }
  }

  companion object {
    val printable: (Char) -> Boolean = PrintableCharPredicate
    val newline: (Char) -> Boolean = NewlineCharPredicate
    val alphanumeric: (Char) -> Boolean = WordCharPredicate

    // Drops every character the predicate matches and keeps the spans of a Spanned source.
    private fun filter(
      isFilterCharacter: (Char) -> Boolean, source: CharSequence,
      start: Int, end: Int, dest: Spanned, destStart: Int, destEnd: Int
    ): CharSequence {
      val sb = StringBuffer()
      for (i in start until end) {
        val ch = source[i]
        // The predicate marks the characters to drop, so with newline, "a\nb" becomes "ab".
        if (!isFilterCharacter(ch)) {
          sb.append(ch)
        }
      }
      return if (source is Spanned) {
        val sp = SpannableString(sb)
        // Spans are copied from the source range into the filtered text starting at offset 0.
        TextUtils.copySpansFrom(source, start, end, null, sp, 0)
        sp
      } else {
        sb
      }
    }

    fun makeFilter(isFilterCharacter: (Char) -> Boolean): InputFilter {
      return InputFilter { source, start, end, dest, dstart, dend -> filter(isFilterCharacter, source, start, end, dest, dstart, dend) }
    }

    fun newlineFilter(): InputFilter {
      return makeFilter(newline)
    }

    fun printableFilter(): InputFilter {
      return makeFilter(printable)
    }

    /**
     * Builds the same newline-stripping filter as newlineFilter.
     */
    fun lineBreakFilter(): InputFilter {
      return makeFilter(newline)
    }
  }

}
