/*
 * Form for creating or editing a bill, with a title, a tax percent and a profit percent. The
 * presenter, built by Dagger and given the open params in providePresenter, fills the form through
 * showBill and receives the three raw field texts when save is tapped. Parsing and validation stay
 * in the presenter; the fragment only passes strings and shows progress.
 */
package ru.dalvozo.presentation.bill.create

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentBillCreationBinding
import ru.dalvozo.di.projects.bills.ProjectBillsComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.visible

class BillCreationFragment : BaseFragment<FragmentBillCreationBinding>(), BillCreationView {

    companion object {
        fun newInstance(openParams: BillOpenParams): BillCreationFragment =
            BillCreationFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: BillCreationPresenter

    @ProvidePresenter
    fun providePresenter(): BillCreationPresenter {
        // Without BillOpenParams in the arguments this throws IllegalStateException, so the form
        // cannot open without params.
        val params = arguments?.getParcelable<OpenParams>(BillOpenParams::class.java.simpleName)
            ?: throw IllegalStateException("${BillOpenParams::class.java.simpleName} wasn't set")
        presenter.init(params as BillOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_bill_creation

    override fun inject() {
        ProjectBillsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener { presenter.onBackPressed() }
            btnSave.setOnClickListener {
                // Texts go untrimmed and unparsed; the presenter checks the title and turns the
                // percents into numbers.
                presenter.onSaveClick(
                    etTitle.text.toString(),
                    etTaxPercent.text.toString(),
                    etProfitPercent.text.toString()
                )
            }
        }
    }

    override fun showBill(info: BillCreationInfo?) {
        with(binding) {
            // A null info means a new bill: the title reads creating and the fields keep whatever
            // they hold.
            tvTitle.setText(if (info == null) R.string.title_bill_creating else R.string.title_bill_editing)
            if (info != null) {
                etTitle.setText(info.title)
                // A null percent leaves its field untouched; otherwise it is formatted with the
                // pattern #.##.
                info.taxPercent?.let { etTaxPercent.setText(it.formatNumber("#.##")) }
                info.billPercent?.let { etProfitPercent.setText(it.formatNumber("#.##")) }
            }
        }
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()
}
