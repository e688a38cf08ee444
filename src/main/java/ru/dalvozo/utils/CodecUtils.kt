package ru.dalvozo.utils

import android.util.Base64
import java.io.File

object CodecUtils {
    /**
     * The file's bytes as one line of Base64, as requests carry images.
     */
    fun imageToBase64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}
