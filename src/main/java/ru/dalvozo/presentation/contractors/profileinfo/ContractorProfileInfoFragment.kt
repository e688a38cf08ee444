/*
 * Screen showing one contractor's name, category, phone, email and description. Its dependencies
 * are injected from the contractors component. On view creation it reads the session, wires the
 * back and edit icons, and subscribes to the contractor record by id, refilling the fields on
 * every emission. The subscription is cleared when the view is destroyed.
 */
package ru.dalvozo.presentation.contractors.profileinfo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.databinding.FragmentContractorProfileInfoBinding
import ru.dalvozo.di.contractors.ContractorsComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.visible

/**
 * A contractor's contacts and category; the edit icon opens the form to edit them.
 */
class ContractorProfileInfoFragment : BaseFragment<FragmentContractorProfileInfoBinding>() {

    companion object {
        /**
         * The params go into the arguments through applyOpenParams; openParams below reads them
         * back under the params class's simple name.
         */
        fun newInstance(openParams: ContractorProfileInfoOpenParams): Fragment =
            applyOpenParams(ContractorProfileInfoFragment(), openParams)
    }

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var contractorInteractor: ContractorInteractor

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    override val layoutRes = R.layout.fragment_contractor_profile_info

    /**
     * Resolved on first use in onViewCreated; a missing or mistyped argument throws there rather
     * than at construction.
     */
    private val openParams by lazy {
        val key = ContractorProfileInfoOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(key) as? ContractorProfileInfoOpenParams
            ?: throw IllegalStateException("$key wasn't set")
    }

    /**
     * Lives as long as the fragment; clear in onDestroyView stops updates but leaves the container
     * usable for the next view.
     */
    private val disposables = CompositeDisposable()

    override fun inject() {
        ContractorsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userSession = sessionInteractor.getUserSessionSync()
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Clients see no edit icon; every other role does.
        binding.ivEdit.visible(userSession.role != UserCompanyRole.CLIENT)
        binding.ivEdit.setOnClickListener {
            // The creating screen is reused, given this contractor's id.
            router.navigateTo(Screens.ContractorCreatingScreen(ContractorCreatingOpenParams(openParams.contractorId)))
        }
        contractorInteractor.observeContractorRealm(openParams.contractorId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showContractor(it, it.id == userSession.userId) }, { showError(it) })
            .addTo(disposables)
    }

    private fun showContractor(contractor: ContractorDtoRealm, isOwnProfile: Boolean) {
        with(binding) {
            // Same naming rule as the list rows: the signed-in user sees their own title.
            tvName.text = if (isOwnProfile) contractor.userTitle else contractor.title
            tvCategory.setText(contractor.categoryRole.nameRes)
            tvPhone.text = contractor.phone
            tvEmail.text = contractor.email
            tvDescription.text = contractor.description
        }
    }

    override fun onBackPressed() {
        router.exit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the subscription would keep writing into a binding whose view is gone.
        disposables.clear()
    }
}
