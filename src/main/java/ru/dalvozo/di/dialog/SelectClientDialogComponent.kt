/*
 * Builds the Dagger graph that injects SelectClientProjectDialogFragmentBottomSheet from
 * ActivityComponent bindings. Manager passes BaseManager a factory lambda that resolves the
 * activity component for its argument, builds this component and registers it with
 * ComponentManager.
 */
package ru.dalvozo.di.dialog

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.projects.choosing.client.SelectClientProjectDialogFragmentBottomSheet

@Component(dependencies = [ActivityComponent::class])
interface SelectClientDialogComponent {

  fun inject(bottomSheet: SelectClientProjectDialogFragmentBottomSheet)

  @Component.Builder
  interface Builder {

    fun activityComponent(activityComponent: ActivityComponent): Builder

    fun build(): SelectClientDialogComponent
  }

  object Manager : BaseManager<SelectClientDialogComponent>(
      SelectClientDialogComponent::class.java,
      {
        ComponentManager
            .getInstance()
            .addComponent(
                DaggerSelectClientDialogComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
      }
  )
}
