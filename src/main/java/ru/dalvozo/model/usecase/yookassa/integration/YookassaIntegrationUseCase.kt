package ru.dalvozo.model.usecase.yookassa.integration

import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.entity.yookassa.YookassaIntegrationInfo

/**
 * The company's link to its YooKassa shop, kept from the last refresh.
 */
interface YookassaIntegrationUseCase {

    fun refreshYookassaIntegrationInfo(): Completable

    fun getYookassaIntegrationInfo(): Single<YookassaIntegrationInfo>
}
