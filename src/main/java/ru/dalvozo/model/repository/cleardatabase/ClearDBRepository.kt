package ru.dalvozo.model.repository.cleardatabase

import io.reactivex.Completable

/**
 * Репозиторий очистки базы данных.
 */
interface ClearDBRepository {

    /**
     * Очищает базу данных устройства целиком
     */
    fun clearDataBase(): Completable
}
