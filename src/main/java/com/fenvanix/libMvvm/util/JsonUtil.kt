/*
 * Pretty-prints JSON text in one pass, without parsing it.
 */
package com.fenvanix.libMvvm.util

object JsonUtil {
    // Indents JSON text with line breaks and tabs; inputs over 100 KB are returned unchanged
    fun format(json: String): String{
        if(json.isEmpty()) return ""
        if(json.length > 1024 * 100) return json
        // A capacity of 1.5 times the input leaves room for the added line breaks and tabs.
        val result = StringBuilder((json.length * 1.5).toInt())
        var lastChar = '\u0000'
        var tabCount = 0
        for(c in json){
            when{
                // A comma right after a backslash is copied without a break; any other comma, even
                // inside a quoted string, starts a new line at the current depth.
                c == ',' -> {
                    result.append(c)
                    if(lastChar != '\\'){
                        result.append('\n')
                        for (j in 0 until  tabCount){
                            result.append('\t')
                        }
                    }
                }
                // Example: {"a":1,"b":[2]} becomes {, tab "a":1,, tab "b":[, two tabs 2, tab ],
                // and } on separate lines.
                c == '[' || c == '{' -> {
                    result.append(c)
                    result.append('\n')
                    tabCount++
                    for (j in 0 until  tabCount){
                        result.append('\t')
                    }
                }
                c == ']' || c == '}' -> {
                    result.append('\n')
                    tabCount--
                    for(j in 0 until tabCount){
                        result.append('\t')
                    }
                    result.append(c)
                }
                else -> result.append(c)
            }
            lastChar = c
        }
        return result.toString()
    }

}
