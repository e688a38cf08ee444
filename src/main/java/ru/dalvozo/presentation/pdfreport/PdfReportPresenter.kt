/*
 * Keeps the params that init sets and turns them into view commands: the report on first attach, a
 * share on each click, and a router exit on back.
 */
package ru.dalvozo.presentation.pdfreport

import java.io.File
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.model.interactor.company.CompaniesInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter

/**
 * Shows a report made on this device and shares it.
 */
@InjectViewState
class PdfReportPresenter @Inject constructor(
    private val router: AppRouter,
    private val companiesInteractor: CompaniesInteractor,
    private val sessionInteractor: SessionInteractor
) : BasePresenter<PdfReportView>() {

    private lateinit var openParams: PdfReportOpenParams

    /**
     * Built on first use, so init must come first. File's constructor throws unless the URI is an
     * absolute, hierarchical file URI.
     */
    private val file by lazy { File(openParams.file) }

    fun init(openParams: PdfReportOpenParams) {
        this.openParams = openParams
    }

    override fun onFirstViewAttach() {
        viewState.showReport(file, openParams.type)
    }

    fun onShareClick() {
        viewState.shareReport(file)
    }

    fun onBackPressed() {
        router.exit()
    }
}
