/*
 * String helpers that take digit or non-digit runs out of text, or test for a positive decimal,
 * using a manual scan or java.util.regex.
 */
package com.fenvanix.ai.elnerel.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object StringNumberUtil {
    /**
     * 截取第一个数字到最后一个数字之间的内容，如a00:03b——00:03；没有数字时返回原字符串
     */
    fun trimToDigits(str: String): String {
        val length = str.length
        var start = -1
        var end = -1

        // Example: for a00:03b, start becomes 1 and end becomes 5 (the last 3), and the increment
        // below gives substring(1, 6), which is 00:03.
        for (i in 0 until length) {
            if (Character.isDigit(str[i])) {
                if (start == -1) {
                    start = i
                    end = i
                } else {
                    end = i
                }
            }
        }

        // With no digits, start stays -1 and end becomes 0, so substring throws and the catch
        // keeps the original string.
        end++ // 区间右侧应是非闭区间

        var result = str
        try {
            result = str.substring(start, end)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }


    /**
     * 找出字符串中的第一串数字，如a111b——111
     */
    fun findFirstNumber(content: String): String? {
        // 正则表达式匹配数字
        val pattern: Pattern = Pattern.compile("\\d+")
        val matcher: Matcher = pattern.matcher(content)

        if (matcher.find()) {
            // group(0) is the first maximal run of digits; with no digits the method returns an
            // empty string, not null.
            return matcher.group(0)
        } else {
            return ""
        }
    }

    /**
     * 判断字符串是否为大于零的数字
     */
    fun isPositiveDecimal(strNum: String?): Boolean {
        // matches() requires the whole string to fit: 12, 3. and 0.5 pass, while 0, 0.0 and -1
        // fail.
        val pattern: Pattern = Pattern.compile("([1-9]\\d*\\.?\\d*)|(0\\.\\d*[1-9])")
        val matcher: Matcher = pattern.matcher(strNum)
        return matcher.matches()
    }

    /**
     * 找出第一个非数字字符串，如：111abc1111——abc
     */
    fun findFirstNonDigits(content: String?): String? {
        // 正则表达式匹配非数字字符
        val pattern: Pattern = Pattern.compile("\\D+")
        val matcher: Matcher = pattern.matcher(content)

        if (matcher.find()) {
            return matcher.group(0)
        } else {
            return ""
        }
    }
}
