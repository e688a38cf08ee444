/*
 * Registration form screen: the layout is bound to a view model and to this fragment as click
 * handler, and taps on done and the privacy link go to the presenter with the typed text. A
 * country picked in the bottom sheet goes to the presenter, which records it and calls setCountry
 * back so the view model gets the dial code. Progress from the presenter becomes the view model's
 * loading flag.
 */
package ru.dalvozo.presentation.registration.registration

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentRegistrationBinding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.presentation.countrycode.CountryCodesBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.DrawableClickListener
import ru.dalvozo.utils.DialogUtils

class RegistrationFragment : BaseFragment<FragmentRegistrationBinding>(),
    RegistrationView,
    RegistrationViewModel.Handler,
    CountryCodesBottomSheet.OnCountrySelectListener {

    @Inject
    @InjectPresenter
    lateinit var presenter: RegistrationPresenter

    @ProvidePresenter
    fun providePresenter(): RegistrationPresenter = presenter

    override val layoutRes: Int
        get() = R.layout.fragment_registration

    /**
     * lazy keeps one view model per fragment instance, so a recreated view is bound to the same
     * object.
     */
    val viewModel: RegistrationViewModelImpl by lazy {
        RegistrationViewModelImpl()
    }

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setHandler(this)
        initViews()
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.etPhone.setDrawableClickListener(object : DrawableClickListener {

            override fun onClick() {
                DialogUtils.showSingle(childFragmentManager, CountryCodesBottomSheet.newInstance())
            }
        })
    }

    override fun setCountry(countryCode: CountryCode, clearPhone: Boolean) {
        viewModel.setNewCountryCode(countryCode.dialCode, clearPhone)
    }

    override fun onCountrySelected(countryCode: CountryCode) {
        // Passes clearPhone as true; routing through the presenter is what makes onDoneClick use
        // this country's dial code.
        presenter.onCountryChoose(countryCode, true)
    }

    override fun onDonePressed() {
        // Name, phone and email are trimmed; the password is passed as typed.
        presenter.onDoneClick(
            binding.etName.text.toString().trim(),
            binding.etPhone.text.toString().trim(),
            binding.etEmail.text.toString().trim(),
            binding.etPassword.text.toString()
        )
    }

    override fun onPrivacyPolicyClick() {
        presenter.onPrivacyPolicyClick()
    }

    override fun showProgress() {
        viewModel.setLoading(true)
    }

    override fun hideProgress() {
        viewModel.setLoading(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        fun newInstance(): RegistrationFragment = RegistrationFragment()
    }
}
