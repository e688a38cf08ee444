package ru.dalvozo.presentation.transactions.estimate

/**
 * Интерфейс для рефреша фрагментов при переходе на новую страницу создания сметы.
 */
interface PageUpdateListener {

    /**
     * Рефреш фрагмнта текущей страницы.
     */
    fun updatePage()
}
