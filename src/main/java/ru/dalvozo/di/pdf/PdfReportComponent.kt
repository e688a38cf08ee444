/*
 * Dagger component that injects PdfReportFragment; Manager builds it from the activity's
 * ActivityComponent and registers it with ComponentManager.
 */
package ru.dalvozo.di.pdf

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.pdfreport.PdfReportFragment

@Component(dependencies = [ActivityComponent::class])
interface PdfReportComponent {
    fun inject(fragment: PdfReportFragment)

    object Manager : BaseManager<PdfReportComponent>(
        PdfReportComponent::class.java,
        { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerPdfReportComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        fun activityComponent(component: ActivityComponent): Builder
        fun build(): PdfReportComponent
    }
}
