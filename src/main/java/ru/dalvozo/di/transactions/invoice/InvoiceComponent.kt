/*
 * Shares one Dagger component among the invoice screen, its bill-choosing bottom sheet, the
 * service container fragment and the QR receipt info fragment, all resting on ActivityComponent.
 * The Manager factory looks up the activity's ActivityComponent, builds this component from it and
 * passes the result to ComponentManager.
 */
package ru.dalvozo.di.transactions.invoice

import androidx.fragment.app.FragmentActivity
import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.qr.QRReceiptInfoFragment
import ru.dalvozo.presentation.service.container.ServiceContainerFragment
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.ChooseInvoiceBillBottomSheetDialog

@Component(dependencies = [ActivityComponent::class])
interface InvoiceComponent {

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): InvoiceComponent
    }

    /**
     * Dagger chooses the overload by compile-time argument type, and a subclass passed here gets
     * only the members that InvoiceFragment declares or inherits.
     */
    fun inject(fragment: InvoiceFragment)
    fun inject(fragment: ChooseInvoiceBillBottomSheetDialog)
    fun inject(fragment: ServiceContainerFragment)
    fun inject(fragment: QRReceiptInfoFragment)


    object Manager : BaseManager<InvoiceComponent>(
        InvoiceComponent::class.java,
        { activity: FragmentActivity ->
            ComponentManager.getInstance().addComponent(
                DaggerInvoiceComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
