package ru.dalvozo.utils.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

private const val MAX_PHOTO_SIDE = 1600
private const val PHOTO_QUALITY = 80

/**
 * A JPEG copy of the picked photo in the app's cache, scaled down to at most 1600 pixels a side;
 * the file itself when it can't be read as an image.
 */
fun File.compressFile(context: Context): File {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(absolutePath, bounds)
    var sampleSize = 1
    while (bounds.outWidth / sampleSize > MAX_PHOTO_SIDE || bounds.outHeight / sampleSize > MAX_PHOTO_SIDE) {
        sampleSize *= 2
    }
    val bitmap = BitmapFactory.decodeFile(absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
        ?: return this
    val compressed = File(context.cacheDir, "compressed_$nameWithoutExtension.jpg")
    FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, PHOTO_QUALITY, it) }
    return compressed
}

@JvmName("compressFileOf")
fun compressFile(file: File, context: Context): File = file.compressFile(context)
