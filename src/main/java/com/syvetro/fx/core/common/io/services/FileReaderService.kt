/*
 * Reads a file from the Android app's assets into one string, logging and returning null when it
 * is missing or cannot be read.
 */
package com.syvetro.fx.core.common.io.services

import android.content.Context
import com.syvetro.fx.core.LogLevel
import com.syvetro.fx.core.LogTags.joinTags
import com.syvetro.fx.core.common.monitoring.contracts.Logger
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

class FileReaderService(private val applicationContext: Context, private val logger: Logger): AssetReader{

    companion object {
        private val TAG = arrayOf("Service", FileReaderService::class.java.simpleName).joinTags()
    }
    override fun readAsset(path: String) : String? {

        var jsonString: String

        try {
            val inputStream = applicationContext.assets.open(path)

            // Lines are appended with no separator, so line breaks are dropped: "a\nb" becomes
            // "ab".
            jsonString = StringBuilder()
                    .apply { append(*BufferedReader(InputStreamReader(inputStream)).readLines().toTypedArray()) }
                    .toString()

            inputStream.close()

        } catch (fileNotFoundException: FileNotFoundException) {
            logger.log(LogLevel.ERROR, TAG, "File not found: $fileNotFoundException")
            return null
        } catch (IOException: IOException) {
            logger.log(LogLevel.ERROR, TAG, "Can not read file: $IOException")
            return null
        }

        return jsonString
    }
}
