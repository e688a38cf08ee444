/*
 * Reads the country list from the bundled JSON resource and the current country from telephony or
 * the locale, all on the device.
 */
package ru.dalvozo.model.repository.countrycode

import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.Locale
import ru.dalvozo.R
import ru.dalvozo.entity.countrycode.CountryCode

/**
 * The countries come with the app, in res/raw/country_codes.json.
 */
class CountryCodeRepositoryImpl(
    private val context: Context
) : CountryCodeRepository {

    override fun getCountryCodes(): Single<List<CountryCode>> = Single.fromCallable {
        // use closes the reader even if Gson throws; the file is parsed anew on each subscription.
        context.resources.openRawResource(R.raw.country_codes).bufferedReader().use {
            Gson().fromJson<List<CountryCode>>(it, object : TypeToken<List<CountryCode>>() {}.type)
        }
    }

    override fun getDeviceCountryIso(): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing TelephonyManager or an empty network ISO falls back to the default locale's
        // country.
        return telephony?.networkCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
    }
}
