/*
 * Reads a text asset into one string, line by line, with the line breaks dropped. An IOException,
 * such as a missing asset, is printed, and the text read so far, possibly empty, is returned.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object GetJsonDataUtil {

    fun readJsonFromAssets(context: Context, fileName: String): String {
        val sb = StringBuffer()
        try {
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { reader ->
                var line: String? = ""
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}
