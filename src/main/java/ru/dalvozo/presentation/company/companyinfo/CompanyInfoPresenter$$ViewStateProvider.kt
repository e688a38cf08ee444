/*
 * Gives Moxy a new CompanyInfoView$$State to serve as the presenter's viewState.
 */
package ru.dalvozo.presentation.company.companyinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompanyInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CompanyInfoView$$State`()
}
