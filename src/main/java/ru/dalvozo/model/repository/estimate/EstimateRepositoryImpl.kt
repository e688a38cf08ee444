/*
 * Keeps the wizard's EstimateCreationInfo in a plain field, so it lasts only as long as this
 * object; clearing swaps in a default one, so reads never see null.
 */
package ru.dalvozo.model.repository.estimate

import javax.inject.Inject
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo

class EstimateRepositoryImpl @Inject constructor() : EstimateRepository {

    private var estimateCreationInfo = EstimateCreationInfo()

    override fun getEstimateInfo(): EstimateCreationInfo = estimateCreationInfo

    override fun saveEstimateInfo(estimateCreationInfo: EstimateCreationInfo) {
        this.estimateCreationInfo = estimateCreationInfo
    }

    override fun clearEstimateInfo() {
        estimateCreationInfo = EstimateCreationInfo()
    }
}
