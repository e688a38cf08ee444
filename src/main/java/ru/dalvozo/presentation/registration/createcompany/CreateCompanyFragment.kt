/*
 * Screen where the user names a new company. The injected presenter receives
 * CreateCompanyOpenParams from the arguments in providePresenter. It watches the name field's text
 * and, through enableCreateButton, decides whether creating is allowed. The create tap sends the
 * name with surrounding spaces removed, and back taps go to the presenter.
 */
package ru.dalvozo.presentation.registration.createcompany

import android.os.Bundle
import android.view.View

import com.jakewharton.rxbinding3.widget.textChanges

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentCreateCompanyBinding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.showKeyboard

class CreateCompanyFragment : BaseFragment<FragmentCreateCompanyBinding>(), CreateCompanyView {

    override val layoutRes = R.layout.fragment_create_company

    @Inject
    @InjectPresenter
    lateinit var presenter: CreateCompanyPresenter

    override fun inject() {
        AuthorizationComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): CreateCompanyPresenter {
        // A missing argument throws a plain Throwable when Moxy first asks for the presenter.
        presenter.init(
            CreateCompanyOpenParams.fromBundle(arguments)
                ?: throw Throwable("No CreateCompanyOpenParams was set")
        )
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun initViews() {
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.etCompanyName.apply {
            requestFocus()
            showKeyboard()
            // textChanges is an InitialValueObservable, so the presenter gets the current text on
            // subscribe and can set the button state right away. It sees the text untrimmed.
            presenter.listenNameInput(textChanges())
        }
        binding.btnCreate.setOnClickListener {
            // Trimming happens only here: "  Build 1  " is sent as "Build 1". A name of spaces
            // only is sent as an empty string.
            presenter.onCreateClick(binding.etCompanyName.text.toString().trim())
        }
    }

    override fun enableCreateButton(enable: Boolean) {
        // hasInput is a layout variable; the layout decides what it enables.
        binding.hasInput = enable
    }

    override fun showProgress() {
        binding.isLoading = true
    }

    override fun hideProgress() {
        binding.isLoading = false
    }

    override fun release() {
        //no-op
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {

        fun newInstance(openParams: CreateCompanyOpenParams): CreateCompanyFragment {
            return CreateCompanyFragment().apply {
                // Stored through CreateCompanyOpenParams.toBundle, whose key fromBundle reads in
                // providePresenter.
                arguments = Bundle().also { openParams.toBundle(it) }
            }
        }
    }
}
