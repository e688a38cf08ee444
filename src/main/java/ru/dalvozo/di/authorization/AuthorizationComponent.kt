/*
 * Defines the Dagger graph that injects the registration, login, company and password-recovery
 * fragments on top of an activity-level component. Bindings come from AuthorizationModule plus
 * whatever ActivityComponent exposes. The nested Manager builds the graph for an activity and
 * hands it to ComponentManager, so it has to be built before any of these fragments calls its
 * inject overload.
 */
package ru.dalvozo.di.authorization

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.registration.activation.ActivationFragment
import ru.dalvozo.presentation.registration.choosecompany.ChooseCompanyFragment
import ru.dalvozo.presentation.registration.createcompany.CreateCompanyFragment
import ru.dalvozo.presentation.registration.login.LoginFragment
import ru.dalvozo.presentation.registration.recovery.step1.RecoveryStep1Fragment
import ru.dalvozo.presentation.registration.recovery.step2.RecoveryStep2Fragment
import ru.dalvozo.presentation.registration.recovery.step3.RecoveryStep3Fragment
import ru.dalvozo.presentation.registration.registration.RegistrationFragment
import ru.dalvozo.presentation.registration.welcomeregistration.WelcomeRegistrationFragment

/**
 * There is no scope annotation, so every binding from AuthorizationModule is created anew for each
 * injection request.
 */
@Component(
    modules = [
        AuthorizationModule::class
    ],
    dependencies = [
        ActivityComponent::class
    ]
)
interface AuthorizationComponent {

    fun inject(activationFragment: ActivationFragment)
    fun inject(registrationFragment: RegistrationFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(createCompanyFragment: CreateCompanyFragment)
    fun inject(chooseCompanyFragment: ChooseCompanyFragment)
    fun inject(welcomeRegistrationFragment: WelcomeRegistrationFragment)
    fun inject(recoveryStep1Fragment: RecoveryStep1Fragment)
    fun inject(recoveryStep2Fragment: RecoveryStep2Fragment)
    fun inject(recoveryStep3Fragment: RecoveryStep3Fragment)

    /**
     * Dagger's generated builder fails at build() if activityComponent was never supplied, because
     * it is a declared dependency.
     */
    @Component.Builder
    interface Builder {

        fun activityComponent(activityComponent: ActivityComponent): Builder

        fun build(): AuthorizationComponent
    }

    /**
     * The factory lambda first fetches the ActivityComponent for the same activity. It then builds
     * this graph on top of it and registers the result with ComponentManager.getInstance().
     */
    object Manager : BaseManager<AuthorizationComponent>(
        AuthorizationComponent::class.java,
        { activity ->
            ComponentManager
                .getInstance()
                .addComponent(
                    DaggerAuthorizationComponent
                        .builder()
                        .activityComponent(ActivityComponent.Manager.getComponent(activity))
                        .build()
                )
        }
    )
}
