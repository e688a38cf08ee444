/*
 * A bottom sheet that pairs each ProfitPeriod with the contractor's profit for it. Once the view
 * exists, it loads the user session and the contractor together, computes one profit per period
 * for the session's role, and installs a fresh adapter with those pairs. The period from the open
 * params is drawn in bold. A tap reports the period to the listener given through
 * setProfitPeriodSelectListener and then closes the sheet.
 */
package ru.dalvozo.presentation.profitdialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.LayoutSelectProfitPeriodDialogBinding
import ru.dalvozo.di.contractors.ContractorInfoComponent
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getProfitForPeriod
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

/**
 * The periods a contractor's profit can be shown for, each with the profit it gives; the chosen
 * one goes to the listener.
 */
class SelectProfitPeriodDialog : BaseBottomSheetDialog() {

    interface ProfitPeriodSelectListener {
        fun onProfitPeriodSelected(profitPeriod: ProfitPeriod)
    }

    /**
     * openParams below looks the params up under the params class's simple name.
     */
    companion object {
        fun newInstance(openParams: SelectProfitPeriodDialogOpenParams): Fragment =
            applyOpenParams(SelectProfitPeriodDialog(), openParams)
    }

    @Inject
    lateinit var contractorInteractor: ContractorInteractor

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    private lateinit var binding: LayoutSelectProfitPeriodDialogBinding

    /**
     * The listener is held only in this field; with no listener, a tap just dismisses the sheet.
     */
    private var profitPeriodSelectListener: ProfitPeriodSelectListener? = null

    /**
     * Read on first use. Missing arguments, a missing entry under the key, or an OpenParams of
     * another class all end in IllegalStateException.
     */
    private val openParams by lazy {
        val key = SelectProfitPeriodDialogOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(key) as? SelectProfitPeriodDialogOpenParams
            ?: throw IllegalStateException("$key wasn't set")
    }

    fun setProfitPeriodSelectListener(profitPeriodSelectListener: ProfitPeriodSelectListener) {
        this.profitPeriodSelectListener = profitPeriodSelectListener
    }

    override fun inject() {
        ContractorInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_profit_period_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profitPeriodList.layoutManager = LinearLayoutManager(requireContext())
        // Both loads must succeed before anything shows. Each period, in enum order WEEK, MONTH,
        // YEAR, ALL_TIME, is mapped to its profit for the role. The bar shows from subscribe until
        // success or error, and an error is only logged, which leaves the list empty.
        addDisposable(
            Singles.zip(sessionInteractor.getUserSession(), contractorInteractor.getContractorRealm(openParams.contractorId)) { session, contractor ->
                ProfitPeriod.values().map { it to contractor.getProfitForPeriod(session.role, it).profit }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visible(true) }
                .doAfterTerminate { binding.progressBar.visible(false) }
                .subscribe({ binding.profitPeriodList.adapter = PeriodsAdapter(it) }, { Timber.e(it) })
        )
    }

    /**
     * The listener hears the choice before the sheet is dismissed.
     */
    private fun onPeriodClick(period: ProfitPeriod) {
        profitPeriodSelectListener?.onProfitPeriodSelected(period)
        dismiss()
    }

    private inner class PeriodsAdapter(
        private val periods: List<Pair<ProfitPeriod, Double>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Uses the platform two-line list item: text1 holds the period name and text2 its profit.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        override fun getItemCount() = periods.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (period, profit) = periods[position]
            holder.itemView.requireViewById<TextView>(android.R.id.text1).apply {
                setText(period.periodText)
                // Every row sets its typeface, because a recycled holder may still be bold from
                // another period.
                setTypeface(null, if (period == openParams.selectedProfitPeriod) Typeface.BOLD else Typeface.NORMAL)
            }
            // Uses the same number pattern as the project card balance.
            holder.itemView.requireViewById<TextView>(android.R.id.text2).text = profit.formatNumber("###,###.##")
            holder.itemView.setOnClickListener { onPeriodClick(period) }
        }
    }
}
