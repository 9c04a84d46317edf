/*
 * Turns a byte count into a megabyte string with two decimals, padding the integer part by a
 * pattern chosen from the size.
 */
package cache.cliner.too.shust.screens.jetpackcopose.memory_and_file_control

import java.text.DecimalFormat

object  MemoryInfo {

   @JvmStatic
    fun bytesToMegabytes(sum: Long): String {

        // For example, 1572864 bytes gives 1536.0 KB and then 1.5 MB, which is formatted as
        // 1.50MB.
        val kbyte = sum / 1024.toDouble()
        val mByte = kbyte / 1024

        val precision = when {
            mByte <= 9 -> {
                DecimalFormat("0.00")
            }
            mByte <= 99 -> {
                DecimalFormat("00.00")
            }
            mByte <= 999 -> {
                DecimalFormat("000.00")
            }
            mByte <= 99999 -> {
                DecimalFormat("0000.00")
            }
            mByte <= 999999 -> {
                DecimalFormat("00000.00")
            }
            mByte <= 9999999 -> {
                DecimalFormat("000000.00")
            }

            else -> null
        }
        // Above 9999999 MB, precision is null and the !! throws.
        return precision!!.format(mByte) + "MB"

    }
}
