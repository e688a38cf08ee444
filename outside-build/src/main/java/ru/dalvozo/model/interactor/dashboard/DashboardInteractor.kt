package ru.dalvozo.model.interactor.dashboard

import androidx.databinding.ViewDataBinding
import io.reactivex.Completable
import io.reactivex.Single
import ru.dalvozo.presentation.dashboard.DashboardViewModel
import ru.dalvozo.ui.common.adapter.ViewItem

/**
 * The dashboard: its cards from the local data, the company's header, and bringing the data up to
 * date with the backend.
 */
interface DashboardInteractor {

    /** A full refresh wipes the local data and loads everything anew. */
    fun refreshData(needFullRefresh: Boolean): Completable

    fun getMenu(onCloseEducationHintClick: () -> Unit): Single<List<ViewItem<out ViewDataBinding>>>

    /** The cards from what is stored, before any refresh. */
    fun getInitialMenu(onCloseEducationHintClick: () -> Unit): Single<List<ViewItem<out ViewDataBinding>>>

    fun getDashboardInfo(): Single<DashboardViewModel>

    fun isUserTransactionConditionsMatchedForRate(): Single<Boolean>
}
