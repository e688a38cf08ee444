/*
 * Shows one editable percent field per active partner of a project and sends the typed percents
 * back for saving. Dagger sets the presenter in inject, and providePresenter initialises it from
 * the fragment's arguments. The presenter loads the project and calls showReceivers, which
 * rebuilds the rows and fills receiverRows. The Save click reads that same map, so it holds only
 * the rows on screen. Back, from the icon or the system, goes to the presenter.
 */
package ru.dalvozo.presentation.projects.creating.incomedividends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentProjectIncomeDividendsBinding
import ru.dalvozo.databinding.ItemIncomeDividendReceiverBinding
import ru.dalvozo.di.projects.ProjectInfoComponent
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.visible

class ProjectIncomeDividendsFragment : BaseFragment<FragmentProjectIncomeDividendsBinding>(),
    ProjectIncomeDividendsView {

    companion object {
        fun newInstance(openParams: ProjectInfoOpenParams): ProjectIncomeDividendsFragment =
            ProjectIncomeDividendsFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectIncomeDividendsPresenter

    @ProvidePresenter
    fun providePresenter(): ProjectIncomeDividendsPresenter {
        // The arguments must hold the open params under the ProjectInfoOpenParams simple name. A
        // missing value throws, and another OpenParams type fails the cast below. presenter must
        // already be injected here, or the lateinit read throws.
        val params = arguments?.getParcelable<OpenParams>(ProjectInfoOpenParams::class.java.simpleName)
            ?: throw IllegalStateException("${ProjectInfoOpenParams::class.java.simpleName} wasn't set")
        presenter.init(params as ProjectInfoOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_project_income_dividends

    /**
     * The row of each partner, by the partner's id.
     */
    private val receiverRows = linkedMapOf<String, ItemIncomeDividendReceiverBinding>()

    override fun inject() {
        ProjectInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.btnSave.setOnClickListener {
            // The text is parsed after swapping a comma for a dot, so "12,5" becomes 12.5. An
            // empty or unparsable field becomes 0.0, which the presenter then leaves out.
            presenter.onSaveClick(receiverRows.mapValues { (_, row) ->
                row.etPercent.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0
            })
        }
    }

    override fun showReceivers(project: ProjectDtoRealm) {
        binding.tvProjectName.text = project.name
        // Views and map are cleared first, so a repeated call, such as a replay to a recreated
        // view, does not duplicate rows.
        binding.layoutReceivers.removeAllViews()
        receiverRows.clear()
        // Deleted partners get no row and so are never part of a save.
        val partners = project.partners.filter { !it.isDeleted }
        partners.forEach { partner ->
            val row = DataBindingUtil.inflate<ItemIncomeDividendReceiverBinding>(
                LayoutInflater.from(context), R.layout.item_income_dividend_receiver, binding.layoutReceivers, true
            )
            row.tvContractorName.text = partner.title
            // Only a partner with a saved receiver entry gets its percent prefilled, formatted
            // with the "#.##" pattern; the others start empty.
            project.incomeDividendReceivers.firstOrNull { it.contractorId == partner.id }
                ?.let { row.etPercent.setText(it.profitPercent.formatNumber("#.##")) }
            receiverRows[partner.id] = row
        }
        binding.tvNoPartners.visible(partners.isEmpty())
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()
}
