package ru.dalvozo.model.repository.estimate

import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo

/**
 * The estimate being made in the wizard, kept between its pages.
 */
interface EstimateRepository {

    fun getEstimateInfo(): EstimateCreationInfo

    fun saveEstimateInfo(estimateCreationInfo: EstimateCreationInfo)

    fun clearEstimateInfo()
}
