/*
 * Builds the Dagger graph for TempServiceCreationBottomSheet with bindings from ActivityComponent.
 * Manager's factory lambda fetches the activity component for its argument, builds this component
 * with it and hands the result to ComponentManager.
 */
package ru.dalvozo.di.dialog

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.transactions.estimate.inputservices.temp.TempServiceCreationBottomSheet

@Component(dependencies = [ActivityComponent::class])
interface TempServiceCreationComponent {
  fun inject(bottomSheet: TempServiceCreationBottomSheet)

  @Component.Builder
  interface Builder {

    // Must be set before build(), or the generated builder throws IllegalStateException.
    fun activityComponent(activityComponent: ActivityComponent): Builder

    fun build(): TempServiceCreationComponent
  }

  object Manager:BaseManager<TempServiceCreationComponent>(
      TempServiceCreationComponent::class.java,
      {
        ComponentManager.getInstance()
            .addComponent(
                DaggerTempServiceCreationComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
      }
  )
}
