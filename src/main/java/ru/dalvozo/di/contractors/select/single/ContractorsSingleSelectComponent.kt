/*
 * Builds the Dagger graph for ChooseContractorBottomSheet, taking its bindings from
 * ActivityComponent. Manager's factory lambda looks up the activity component for the argument it
 * receives, builds this component with it and adds the result to ComponentManager.
 */
package ru.dalvozo.di.contractors.select.single

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet

@Component(dependencies = [ActivityComponent::class])
interface ContractorsSingleSelectComponent {

  fun inject(bottomSheet: ChooseContractorBottomSheet)

  @Component.Builder
  interface Builder {

    fun activityComponent(activityComponent: ActivityComponent): Builder

    fun build(): ContractorsSingleSelectComponent
  }

  object Manager: BaseManager<ContractorsSingleSelectComponent>(
      ContractorsSingleSelectComponent::class.java,
      {
        ComponentManager.getInstance()
            .addComponent(
              DaggerContractorsSingleSelectComponent.builder()
                  .activityComponent(ActivityComponent.Manager.getComponent(it))
                  .build()
            )
      }
  )
}
