package ru.dalvozo.utils.ext

import android.content.Context
import com.yalantis.ucrop.UCrop

/**
 * The address the backend gives a contractor added with none; the form shows it as no email.
 */
private const val SERVER_GENERATED_EMAIL_DOMAIN = "@no-email.invalid"

fun String.isServerGeneratedEmail(): Boolean = endsWith(SERVER_GENERATED_EMAIL_DOMAIN, ignoreCase = true)

/**
 * How a picked photo is cropped: as a JPEG of good quality.
 */
fun Context.createDefaultCropOptions(): UCrop.Options = UCrop.Options().apply {
    setCompressionQuality(90)
}
