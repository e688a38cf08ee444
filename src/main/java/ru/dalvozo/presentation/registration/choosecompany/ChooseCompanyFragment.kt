/*
 * Lists the companies a logged-in user can pick, with a create button the presenter shows or
 * hides. ChooseCompanyOpenParams are read from the arguments only in providePresenter and handed
 * to the injected presenter. The presenter then fills the list through showCompanies or
 * showNoCompanies. onCompanyClick passes a chosen company and the host activity on to the
 * presenter. Toolbar and system back both go to the presenter.
 */
package ru.dalvozo.presentation.registration.choosecompany

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChooseCompanyBinding
import ru.dalvozo.databinding.ItemCompanyBinding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.entity.company.CompanyResponse
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.registration.choosecompany.adapter.CompanyViewItem
import ru.dalvozo.ui.common.adapter.DataBindingAdapter
import ru.dalvozo.utils.ext.visible

class ChooseCompanyFragment : BaseFragment<FragmentChooseCompanyBinding>(), ChooseCompanyView {

    override val layoutRes = R.layout.fragment_choose_company

    /**
     * Assigned only in providePresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openParams: ChooseCompanyOpenParams

    @Inject
    @InjectPresenter
    lateinit var presenter: ChooseCompanyPresenter

    /**
     * Created once per fragment instance and attached to the list each time the view is built, so
     * it keeps its items across view rebuilds.
     */
    private val adapter = DataBindingAdapter<ItemCompanyBinding, CompanyViewItem>()

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): ChooseCompanyPresenter {
        // A missing argument throws a plain Throwable at the moment Moxy asks for a presenter.
        openParams = ChooseCompanyOpenParams.fromBundle(arguments)
            ?: throw Throwable("No ChooseCompanyOpenParams was set")
        presenter.init(openParams)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.rvCompanies.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCompanies.adapter = adapter
        binding.btnCreateCompany.setOnClickListener { presenter.onCreateCompanyClick() }
    }

    override fun showCreateCompanyButton(canCreate: Boolean) {
        binding.btnCreateCompany.visible(canCreate)
    }

    /**
     * The new list replaces the adapter's items as a whole, and the empty-state text is hidden.
     */
    override fun showCompanies(items: MutableList<CompanyViewItem>) {
        binding.tvNoCompanies.visible(false)
        adapter.items = items
    }

    override fun showNoCompanies() {
        binding.tvNoCompanies.visible(true)
        // Setting an empty list removes any rows from an earlier showCompanies.
        adapter.items = emptyList()
    }

    override fun onCompanyClick(company: CompanyResponse) {
        // requireActivity throws if the fragment is not attached when the call arrives.
        presenter.onCompanyClickAction(requireActivity(), company)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun release() {
        //no-op
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        fun newInstance(openParams: ChooseCompanyOpenParams): ChooseCompanyFragment {
            return ChooseCompanyFragment().apply {
                // Stored under CHOOSE_COMPANY_OPEN_PARAMS, the key fromBundle reads in
                // providePresenter.
                arguments = Bundle().also { openParams.toBundle(it) }
            }
        }
    }
}
