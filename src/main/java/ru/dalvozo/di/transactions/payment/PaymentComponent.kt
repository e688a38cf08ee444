/*
 * Supplies PaymentFragment and SelectWalletTypeBottomDialog with dependencies exported by
 * ActivityComponent through a single Dagger component. Manager gives BaseManager a factory that,
 * for a FragmentActivity, builds this component on that activity's ActivityComponent and registers
 * it with ComponentManager.
 */
package ru.dalvozo.di.transactions.payment

import androidx.fragment.app.FragmentActivity
import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeBottomDialog
import ru.dalvozo.presentation.transactions.payment.PaymentFragment

@Component(dependencies = [ActivityComponent::class])
interface PaymentComponent {

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): PaymentComponent
    }

    /**
     * Dagger picks between the two overloads by the compile-time type of the argument.
     */
    fun inject(fragment: SelectWalletTypeBottomDialog)
    fun inject(fragment: PaymentFragment)

    object Manager : BaseManager<PaymentComponent>(
        PaymentComponent::class.java,
        { activity: FragmentActivity ->
            ComponentManager.getInstance().addComponent(
                DaggerPaymentComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
