/*
 * Tests whether the language string from LanguageUtils starts with "zh" or "ja", reading it afresh
 * on each call.
 */
package com.fenvanix.ai.elnerel.util

import com.blankj.utilcode.util.LanguageUtils

object LocaleHelper {

    fun isChinese(): Boolean {
        val language = LanguageUtils.getSystemLanguage().language
        return language.startsWith("zh")
    }

    fun isJapanese(): Boolean {
        val language = LanguageUtils.getSystemLanguage().language
        return language.startsWith("ja")
    }
}
