package ru.dalvozo.ui.common.error

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.google.gson.JsonParser
import es.dmoral.toasty.Toasty
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import ru.dalvozo.R
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.errors.ValidationError

/**
 * Shows messages and errors as toasts. An error the server answers with "426 Upgrade Required"
 * calls onUpdate instead, which offers the update.
 */
class MessageShower @Inject constructor(private val context: Context) {

    fun showMessage(@StringRes messageRes: Int, @StringRes argRes: Int? = null) {
        show(if (argRes == null) context.getString(messageRes) else context.getString(messageRes, context.getString(argRes)))
    }

    fun showMessage(message: String, @StringRes argRes: Int? = null) {
        show(if (argRes == null) message else String.format(message, context.getString(argRes)))
    }

    fun showError(error: AppError, onUpdate: () -> Unit) {
        val throwable = error.throwable
        if (throwable is HttpException && throwable.code() == HTTP_UPGRADE_REQUIRED) {
            onUpdate()
            return
        }
        show(messageOf(throwable))
    }

    /**
     * The server's "detail" for a refused request, the text of a refused input, a network message
     * when the server can't be reached.
     */
    private fun messageOf(throwable: Throwable): String = when (throwable) {
        is ValidationError -> throwable.message.orEmpty()
        is HttpException -> serverDetail(throwable) ?: context.getString(R.string.error_unknown)
        is IOException -> context.getString(R.string.error_no_network)
        else -> throwable.message ?: context.getString(R.string.error_unknown)
    }

    private fun serverDetail(exception: HttpException): String? = try {
        exception.response()?.errorBody()?.string()
            ?.let { JsonParser.parseString(it).asJsonObject.get("detail")?.asString }
    } catch (e: RuntimeException) {
        null
    }

    private fun show(message: String) {
        Toasty.normal(context, message, Toast.LENGTH_LONG).show()
    }

    private companion object {
        const val HTTP_UPGRADE_REQUIRED = 426
    }
}
