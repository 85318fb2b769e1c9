/*
 * Reads a named file from the app's assets line by line and returns its text as one string, which
 * the JSON loaders then parse.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetJsonReader {
    /**
     * 获取本地json
     */
    fun readAssetJson(context: Context, fileName: String): String {
        val stringBuffer = StringBuffer()
        try {//每次读取一行
            var line: String?
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(InputStreamReader(
                assetManager.open(fileName)))
            bf.use {
                // readLine strips line breaks, so lines are joined with no separator; an
                // IOException keeps only the text read before it.
                while (bf.readLine().also { line = it } != null) {
                    stringBuffer.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuffer.toString()
    }
}
