/*
 * Builds the Dagger graph that injects MultiChooseContractorBottomSheet from ActivityComponent
 * bindings. Manager's factory lambda fetches the activity component for its argument, builds this
 * component from it and registers the result with ComponentManager.
 */
package ru.dalvozo.di.contractors.select.multi

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.contractors.choosing.multu.MultiChooseContractorBottomSheet

@Component(dependencies = [ActivityComponent::class])
interface ContractorsMultiSelectComponent {

  fun inject(bottomSheet: MultiChooseContractorBottomSheet)

  @Component.Builder
  interface Builder {

    // Required: the generated build() throws IllegalStateException unless this was called first.
    fun activityComponent(activityComponent: ActivityComponent): Builder

    fun build(): ContractorsMultiSelectComponent
  }

  object Manager: BaseManager<ContractorsMultiSelectComponent>(
      ContractorsMultiSelectComponent::class.java,
      {
        ComponentManager.getInstance()
            .addComponent(
              DaggerContractorsMultiSelectComponent.builder()
                  .activityComponent(ActivityComponent.Manager.getComponent(it))
                  .build()
            )
      }
  )
}
