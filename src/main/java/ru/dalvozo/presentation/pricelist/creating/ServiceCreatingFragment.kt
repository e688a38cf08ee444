/*
 * Edits a service's name, measure, cost, price and link. The presenter gets its
 * ServiceCreatingOpenParams from the arguments when Moxy asks for it. It can fill the title and
 * form back in through showTitle and showServiceInfo. Save reads the fields into a
 * ServiceCreatingInfo for the presenter, and onMeasureChoosen sets the measure text that save
 * later reads.
 */
package ru.dalvozo.presentation.pricelist.creating

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentServiceCreatingBinding
import ru.dalvozo.di.pricelist.PriceListCategoriesComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.pricelist.creating.measurechoosing.ChooseMeasureBottomSheet
import ru.dalvozo.presentation.pricelist.creating.measurechoosing.OnMeasureChooseListener
import ru.dalvozo.ui.common.adapter.textwatcheradapter.EditTextWatcher
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.toDoubleOrZero
import ru.dalvozo.utils.ext.visible

class ServiceCreatingFragment : BaseFragment<FragmentServiceCreatingBinding>(),
    ServiceCreatingView,
    OnMeasureChooseListener {

    companion object {
        fun newInstance(openParams: ServiceCreatingOpenParams): ServiceCreatingFragment = ServiceCreatingFragment().apply {
            arguments = Bundle().also { openParams.toBundle(it) }
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ServiceCreatingPresenter

    @ProvidePresenter
    fun providePresenter(): ServiceCreatingPresenter {
        // A null from fromBundle means there are no params, and the fragment refuses to build a
        // presenter without them.
        val openParams = ServiceCreatingOpenParams.fromBundle(arguments)
            ?: throw Throwable("No ServiceCreatingOpenParams was set")
        presenter.init(openParams)
        return presenter
    }

    override val layoutRes = R.layout.fragment_service_creating

    override fun inject() {
        PriceListCategoriesComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.tvMeasure.setOnClickListener { onMeasureClick() }
        binding.tvMeasureHint.setOnClickListener { onMeasureClick() }
        binding.btnSave.setOnClickListener {
            // The form is read only at click time, so the presenter gets exactly what is on
            // screen, including a measure chosen in the bottom sheet.
            presenter.onSaveClick(
                ServiceCreatingInfo(
                    name = binding.etName.text.toString().trim(),
                    measure = binding.tvMeasure.text.toString(),
                    cost = binding.etCost.text.toString().toDoubleOrZero(),
                    price = binding.etPrice.text.toString().toDoubleOrZero(),
                    webUrl = binding.etWebUrl.text.toString().trim()
                )
            )
        }
        // A price is saved only with a name, as a temporary service is.
        binding.etName.addTextChangedListener(
            EditTextWatcher().apply { setOnTextChangedListener { binding.btnSave.isEnabled = it.isNotBlank() } }
        )
        // A null state means first creation; on recreation the default measure is not set again.
        if (savedInstanceState == null) {
            // The first unit is the default measure, as for a temporary service.
            onMeasureChoosen(resources.getStringArray(R.array.units).first())
        }
    }

    /**
     * The sheet goes on the child fragment manager, so it belongs to this fragment rather than to
     * the activity.
     */
    fun onMeasureClick() {
        DialogUtils.showSingle(childFragmentManager, ChooseMeasureBottomSheet.newInstance())
    }

    /**
     * Also called from onViewCreated to set the default measure; save reads the measure back from
     * this text.
     */
    override fun onMeasureChoosen(measure: String) {
        binding.tvMeasure.text = measure
    }

    override fun showTitle(titleRes: Int) {
        binding.tvTitle.setText(titleRes)
    }

    /**
     * Setting the name also fires the text watcher, so Save becomes enabled when the name is not
     * blank.
     */
    override fun showServiceInfo(info: ServiceCreatingInfo) {
        binding.etName.setText(info.name)
        binding.tvMeasure.text = info.measure
        // Double.toString is used here, so a cost of 1500 shows as "1500.0".
        binding.etCost.setText(info.cost.toString())
        binding.etPrice.setText(info.price.toString())
        binding.etWebUrl.setText(info.webUrl)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
