/*
 * Copies all bytes from an input stream into a file through a 4 KiB buffer, closing both streams
 * whether the copy finishes or throws.
 */
package ru.dalvozo.utils.file

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object IOUtils {

    @Throws(IOException::class)
    fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        inputStream.use { input ->
            FileOutputStream(outputFile).use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    // read returns -1 at end of stream; only the returned count is written, since
                    // the last chunk may not fill the buffer.
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }
}
