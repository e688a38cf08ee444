package ru.dalvozo.model.interactor.refresh

import io.reactivex.Completable

/**
* Фасад обновления локальных данных.
 */
interface RefreshInteractor {

    /**
     * Метод обновления информации расходов, доходов, контрагентов, тегов, проектов, направлений и оплат.
     * Использует сохраненное значение последнего запроса.
     */
    fun refreshAppInfo(): Completable

    /**
     * Метод очистки всей базы и повторной загрузки данных.
     */
    fun removeAllDataAndRefresh(): Completable


}
