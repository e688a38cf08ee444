/*
 * Moxy fragment for the welcome screen. It forwards login, sign-up and back presses to its
 * presenter and shows the onboarding pages that the presenter pushes. The presenter comes from the
 * authorization Dagger component instead of being built by Moxy.
 */
package ru.dalvozo.presentation.registration.welcomeregistration

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentWelcomeRegistrationBinding
import ru.dalvozo.di.authorization.AuthorizationComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.registration.welcomeregistration.onboarding.OnBoardingPageInfoViewModel

class WelcomeRegistrationFragment : BaseFragment<FragmentWelcomeRegistrationBinding>(), WelcomeRegistrationView {

	@Inject
	@InjectPresenter
	lateinit var presenter: WelcomeRegistrationPresenter

	override val layoutRes = R.layout.fragment_welcome_registration


	override fun inject() =
		(AuthorizationComponent.Manager.getComponent(requireActivity()) as AuthorizationComponent).inject(this)

	/**
	 * Releases the authorization component held by its Manager.
	 */
	override fun release() = AuthorizationComponent.Manager.release()

	/**
	 * Moxy takes the presenter from here, so inject() must already have filled the lateinit field,
	 * or reading it throws.
	 */
	@ProvidePresenter
	fun providePresenter() = presenter

	override fun showOnBoarding(onBoardingPages: List<OnBoardingPageInfoViewModel>) {
		binding.onBoardingSlider.setOnBoardingPages(onBoardingPages)
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
	}

	companion object {

		fun newInstance() = WelcomeRegistrationFragment()
	}

	/**
	 * Runs after super.onViewCreated; each button only forwards to the presenter, which owns
	 * navigation.
	 */
	fun initViews() {
		binding.btnLogin.setOnClickListener {
			presenter.onLoginClick()
		}

		binding.btnSignUp.setOnClickListener {
			presenter.onSignUpClick()
		}
	}

	override fun onBackPressed() = presenter.onBackPressed()
}
