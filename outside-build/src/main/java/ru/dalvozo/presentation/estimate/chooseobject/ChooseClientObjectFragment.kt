/*
 * Shows the object-selection page of the estimate flow: a searchable list of client projects
 * supplied by the presenter. Dependencies come from EstimateComponent in inject(), and
 * providePresenter hands that injected presenter to Moxy. onViewCreated attaches the adapter and
 * then passes the search field's text changes to the presenter, which drives the view through
 * showTitle, performSearch, showObjects and the progress methods. Page switches go out through
 * getPageListener, while updatePage and back presses from the host are passed on to the presenter.
 */
package ru.dalvozo.presentation.estimate.chooseobject

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChooseObjectBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.presentation.estimate.OnPageSelectListener
import ru.dalvozo.presentation.estimate.PageUpdateListener
import ru.dalvozo.presentation.estimate.chooseobject.adapter.SelectClientProjectAdapter
import ru.dalvozo.presentation.estimate.chooseobject.adapter.SelectClientProjectViewItem
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.visible

class ChooseClientObjectFragment : BaseFragment<FragmentChooseObjectBinding>(), ChooseClientObjectView,
        PageUpdateListener {

    override val layoutRes = R.layout.fragment_choose_object

    @[Inject InjectPresenter]
    /**
     * Moxy takes its instance from providePresenter, which returns this field, so inject() must
     * have filled it before Moxy asks.
     */
    lateinit var presenter: ChooseClientObjectPresenter

    private val objectsAdapter = SelectClientProjectAdapter()

    companion object {
        fun newInstance(): ChooseClientObjectFragment = ChooseClientObjectFragment()
    }

    override fun inject() {
        EstimateComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): ChooseClientObjectPresenter = presenter

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorWhite)

    /**
     * The parent fragment is preferred, then the activity. If neither implements the listener, an
     * anonymous object that relies only on the interface's default members is returned, so page
     * requests are dropped.
     */
    fun getPageListener(): OnPageSelectListener {
        return when {
            parentFragment is OnPageSelectListener -> parentFragment as OnPageSelectListener
            activity is OnPageSelectListener -> activity as OnPageSelectListener
            else -> object : OnPageSelectListener {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.objectsList.adapter = objectsAdapter
        // The adapter is set before search starts, so filter results always have a list to act on.
        presenter.listenToSearch(binding.etSearch.textChanges())
    }

    override fun showTitle(title: String) {
        binding.tvChooseObject.text = title
    }

    override fun performSearch(query: String) {
        objectsAdapter.performSearch(query)
    }

    override fun selectPage(page: Int) {
        getPageListener().onNextPage(page)
    }

    override fun updatePage() {
        presenter.onUpdatePage()
    }

    override fun showObjects(objectItems: List<SelectClientProjectViewItem>) {
        objectsAdapter.setItems(objectItems)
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun release() {

    }
}
