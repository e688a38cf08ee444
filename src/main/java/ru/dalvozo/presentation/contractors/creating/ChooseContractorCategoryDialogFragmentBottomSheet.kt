/*
 * Bottom sheet that lists the contractor categories the signed-in user may pick and reports the
 * chosen one to its host. Open params go in through newInstance as fragment arguments and are read
 * lazily, and onAttach requires the hosting activity or parent fragment to implement the choose
 * listener. After the view is created the list is set up, then the session is loaded, categories
 * are fetched and filtered by role and mode, wrapped into items on the main thread and handed to
 * the adapter. Each item's click forwards its category to the host listener, and the subscription
 * is disposed in onDestroy.
 */
package ru.dalvozo.presentation.contractors.creating

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.databinding.LayoutChooseCategoryBottomSheetBinding
import ru.dalvozo.di.contractors.ContractorInfoComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseCategoryViewItem
import ru.dalvozo.presentation.contractors.creating.categoryadapter.ChooseContractorCategoryAdapter
import ru.dalvozo.presentation.contractors.creating.categoryadapter.OnContractorCategoryChooseListener
import ru.dalvozo.ui.common.adapter.ViewItem
import timber.log.Timber

class ChooseContractorCategoryDialogFragmentBottomSheet : BaseBottomSheetDialog() {

    companion object {

        fun newInstance(openParams: ChooseContractorCategoryOpenParams): ChooseContractorCategoryDialogFragmentBottomSheet {
            return ChooseContractorCategoryDialogFragmentBottomSheet().apply {
                arguments = Bundle().also { bundle ->
                    openParams.toBundle(bundle)
                }
            }
        }
    }

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    @Inject
    lateinit var contractorInteractor: ContractorInteractor

    val chooseCategoryAdapter by lazy { ChooseContractorCategoryAdapter() }

    private lateinit var binding: LayoutChooseCategoryBottomSheetBinding

    /**
     * Throws if the arguments lack the params; the first read happens inside isValidCategory while
     * categories are being filtered.
     */
    val openParams: ChooseContractorCategoryOpenParams by lazy {
        ChooseContractorCategoryOpenParams.fromBundle(arguments)
                ?: throw Throwable("No ChooseContractorCategoryOpenParams was set")
    }

    private lateinit var onContractorCategoryChooseListener: OnContractorCategoryChooseListener

    private var disposable: Disposable? = null

    override fun inject() {
        // Injection uses the component kept for the hosting activity.
        ContractorInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment; if neither implements the listener
        // the sheet fails at attach, so the listener is set before any category item can be
        // clicked.
        if (context is OnContractorCategoryChooseListener) {
            onContractorCategoryChooseListener = context
        } else {
            parentFragment
                    ?.takeIf { it is OnContractorCategoryChooseListener }
                    ?.let { onContractorCategoryChooseListener = parentFragment as OnContractorCategoryChooseListener }
                    ?: throw IllegalStateException("Activity or fragment hosting " + javaClass.simpleName +
                            " must implement " + OnContractorCategoryChooseListener::class.java.simpleName)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_choose_category_bottom_sheet,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContractorList()
        loadCategories()
    }

    fun loadCategories() {
        // The session is fetched first because the filter depends on its role; observeOn precedes
        // the wrapping so items are built on the main thread, and errors are only logged, leaving
        // the list empty.
        disposable = sessionInteractor.getUserSession()
                .flatMap { session -> contractorInteractor.getContractorCategories().map { it.filter { isValidCategory(it, session) } } }
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.map { ChooseCategoryViewItem(it) { onContractorCategoryChooseListener.onContractorCategoryChoosen(it) } } }
                .subscribe({ chooseCategoryAdapter.setItems(it) }, { Timber.e(it) })
    }

    /**
     * CLIENT sessions see no categories; a PARTNER creating sees contractor, supplier, coworker,
     * partner and client types, while a PARTNER in edit mode and every other role see only
     * contractor, supplier and coworker. For example, a partner editing a category whose type maps
     * to CLIENT gets false.
     */
    fun isValidCategory(category: ContractorCategoryDtoRealm, session: UserSession): Boolean {
        return when (session.role) {
            UserCompanyRole.CLIENT -> false
            UserCompanyRole.PARTNER -> if (!openParams.isEditCategoryMode) {
                when (UserCompanyRole.getRoleByType(category.type)) {
                    UserCompanyRole.CONTRACTOR,
                    UserCompanyRole.SUPPLIER,
                    UserCompanyRole.COWORKER,
                    UserCompanyRole.PARTNER,
                    UserCompanyRole.CLIENT -> true
                    else -> false
                }
            } else {
                when (UserCompanyRole.getRoleByType(category.type)) {
                    UserCompanyRole.CONTRACTOR,
                    UserCompanyRole.SUPPLIER,
                    UserCompanyRole.COWORKER -> true
                    else -> false
                }
            }
            else -> when (UserCompanyRole.getRoleByType(category.type)) {
                UserCompanyRole.CONTRACTOR,
                UserCompanyRole.SUPPLIER,
                UserCompanyRole.COWORKER -> true
                else -> false
            }
        }
    }

    /**
     * Needs the binding inflated in onCreateView, so it is called from onViewCreated.
     */
    fun initContractorList() {
        binding.categoriesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseCategoryAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the chain from delivering items or listener calls after the fragment is
        // destroyed.
        disposable?.dispose()
    }

    /**
     * Nothing is released here; the only subscription is disposed in onDestroy.
     */
    override fun release() {
    }
}
