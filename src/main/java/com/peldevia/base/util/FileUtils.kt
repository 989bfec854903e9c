/*
 * Measures and clears the app's internal and external cache folders. getTotalCacheSize sums both
 * trees through the recursive getFolderSize and formats the byte count with getFormatSize, while
 * clearAllCache removes both trees through the recursive deleteDir. The external folder is touched
 * only when storage reports mounted.
 */
package com.peldevia.base.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileUtils {
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        var cacheSize: Long = getFolderSize(context.cacheDir)

        // 先判断是否已挂载，防止引起崩溃
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    // 获取文件大小
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            // A null folder or a null listing makes the !! throw, and the catch then returns what
            // was summed so far, so a missing folder counts as 0.
            val fileList = file!!.listFiles()
            fileList!!.forEach {
                size += if (it.isDirectory) {
                    getFolderSize(it)
                } else {
                    it.length()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return size
    }

    // 将B -> KB / MB / GB
    fun getFormatSize(size: Double): String {
        // Units step by 1024: 1536 bytes gives 1.5 KB, which is below 1 MB, so the result is
        // 1.50KB; anything under 1024 bytes returns 0K.
        val kiloByte: Double = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }

        val megaByte: Double = kiloByte / 1024
        if (megaByte < 1) {
            // Building from the double's string keeps its printed digits before rounding half up
            // to two places.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "KB"
        }

        val gigaByte: Double = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "MB"
        }

        val teraBytes: Double = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, RoundingMode.HALF_UP)
            .toPlainString() + "TB"
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        // 先递归删除目录中的内容
        if (dir.isDirectory) {
            // Children are deleted depth first and the first failure stops the walk, leaving the
            // rest in place; a null listing goes straight to deleting the folder itself.
            val children = dir.list()

            children?.forEach {
                val success = deleteDir(File(dir, it))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }
}
