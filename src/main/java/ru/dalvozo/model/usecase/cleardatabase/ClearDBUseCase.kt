package ru.dalvozo.model.usecase.cleardatabase

import io.reactivex.Completable

interface ClearDBUseCase {

    /** Removes every record kept on the device. */
    fun clearDataBase(): Completable
}
