package ru.dalvozo.presentation.dashboard.adapter.advices

import androidx.annotation.StringRes
import ru.dalvozo.R

/**
 * The advices the dashboard shows under its cards. The education hint is the one a user can close.
 */
enum class AdviceType(@StringRes val titleRes: Int, @StringRes val textRes: Int) {
    MANUAL(R.string.title_advice_manual, R.string.text_advice_manual),
    EDUCATION_HINT(R.string.title_advice_education_hint, R.string.text_advice_education_hint),
    EDUCATION(R.string.title_advice_education, R.string.text_advice_education),
    CALL(R.string.title_advice_call, R.string.text_advice_call)
}
