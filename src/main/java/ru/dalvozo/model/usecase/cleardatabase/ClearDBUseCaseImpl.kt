/*
 * Clears the on-device database by delegating directly to ClearDBRepository, adding nothing of its
 * own.
 */
package ru.dalvozo.model.usecase.cleardatabase

import io.reactivex.Completable
import javax.inject.Inject
import ru.dalvozo.model.repository.cleardatabase.ClearDBRepository

class ClearDBUseCaseImpl @Inject constructor(
    private val clearDBRepository: ClearDBRepository
) : ClearDBUseCase {

    override fun clearDataBase(): Completable = clearDBRepository.clearDataBase()
}
