/*
 * Displays a searchable list of client projects as one page of the estimate flow. A Moxy presenter
 * does the loading and the page switching. The fragment only renders what the presenter sends and
 * hands back search text and page updates. Page changes go to the nearest OnPageSelectListener,
 * which is the parent fragment or the activity. The presenter comes from the estimate Dagger
 * component and is then handed to Moxy, so injection has to happen before Moxy asks for it.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.widget.textChanges
import androidx.core.content.ContextCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChooseObjectBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.transactions.estimate.OnPageSelectListener
import ru.dalvozo.presentation.transactions.estimate.PageUpdateListener
import ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectAdapter
import ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectViewItem
import ru.dalvozo.utils.ext.visible

class ChooseClientObjectFragment : BaseFragment<FragmentChooseObjectBinding>(), ChooseClientObjectView, PageUpdateListener {

    /**
     * The field is filled by Dagger in inject() and also registered with Moxy. It is lateinit, so
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChooseClientObjectPresenter

    @ProvidePresenter
    fun providePresenter(): ChooseClientObjectPresenter = presenter

    override fun getStatusBarColor() =
        ContextCompat.getColor(requireContext(), R.color.colorWhite)

    override fun inject() = EstimateComponent.Manager.getComponent(requireActivity()).inject(this)

    override fun release() {}

    override val layoutRes: Int = R.layout.fragment_choose_object

    // Parent fragment first, then the activity; otherwise a listener with default behaviour
    val pageListener: OnPageSelectListener
        get() = when {
            parentFragment is OnPageSelectListener -> parentFragment as OnPageSelectListener
            activity is OnPageSelectListener -> activity as OnPageSelectListener
            else -> object : OnPageSelectListener {}
        }

    /**
     * One adapter lives as long as the fragment and is re-attached in each onViewCreated, so it
     * keeps its items across view recreation.
     */
    private val objectsAdapter: SelectClientProjectAdapter = SelectClientProjectAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.objectsList.adapter = objectsAdapter
        // The presenter skips the field's initial value, debounces the input and lower-cases it
        // before calling performSearch back on this view.
        presenter.listenToSearch(binding.etSearch.textChanges())
    }

    override fun showTitle(title: String) {
        binding.tvChooseObject.text = title
    }

    override fun performSearch(query: String) = objectsAdapter.performSearch(query)

    /**
     * The listener is looked up again on every call. If neither the parent nor the activity
     * implements it, the anonymous default receives the page index.
     */
    override fun selectPage(page: Int) = pageListener.onNextPage(page)

    /**
     * A page update always reloads both the title and the project list.
     */
    override fun updatePage() = presenter.onUpdatePage()

    override fun showObjects(objectItems: List<SelectClientProjectViewItem>) = objectsAdapter.setItems(objectItems)

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    /**
     * Back goes through the presenter, which selects page 0.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    companion object {

        fun newInstance() = ChooseClientObjectFragment()
    }
}
