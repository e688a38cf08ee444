/*
 * Holds the estimate being built as mutable state: client, project, description, bill, chosen
 * services and photos. It works out the money totals from this state on every read, so they always
 * match the current services and bill.
 */
package ru.dalvozo.presentation.transactions.estimate

import java.io.File
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.presentation.service.adapter.ServiceWrapper

/**
 * Всё, что нужно для создания сметы.
 */
data class EstimateCreationInfo(

    var client: ContractorDtoRealm? = null,

    var selectedProject: ProjectDtoRealm? = null,

    var description: String? = null,

    var bill: BillDtoRealm? = null,

    var services: MutableList<ServiceWrapper>? = mutableListOf(),

    var photos: MutableSet<File> = mutableSetOf()
) {

    /**
     * Sum of price times quantity over all services; 0.0 when services is null or empty.
     */
    val expense: Double
        get() {
            var result = 0.0
            services?.let { listServiceWrapper ->
                listServiceWrapper.forEach { serviceWrapper ->
                    result += serviceWrapper.price * serviceWrapper.quantity
                }
            }
            return result
        }

    val realExpense: Double
        get() {
            var result = 0.0
            services?.let { listServiceWrapper ->
                listServiceWrapper.forEach { serviceWrapper ->
                    result += serviceWrapper.cost * serviceWrapper.quantity
                }
            }
            return result
        }

    val profitPercent: Double
        get() = bill?.billPercent ?: 0.0

    val profit: Double
        get() = expense * profitPercent / 100.0

    /**
     * Grosses up expense plus profit so that tax is taxPercent of the final amount: with a base of
     * 1000 and 20%, 1000*100/80 - 1000 = 250.
     */
    val tax: Double
        get() {
            val taxPercent = bill?.taxPercent ?: 0.0
            return (expense + profit) * 100.0 /
                    (100.0 - taxPercent) - (expense + profit)
        }
}
