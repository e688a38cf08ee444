/*
 * Builds the Dagger graph that injects CountryCodesBottomSheet. Manager's factory lambda resolves
 * ActivityComponent for its argument, builds this component from it and registers it with
 * ComponentManager.
 */
package ru.dalvozo.di.countrycode

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.countrycode.CountryCodesBottomSheet

@Component(dependencies = [ActivityComponent::class])
interface CountryCodeComponent {

  fun inject(bottomSheet: CountryCodesBottomSheet)

  @Component.Builder
  interface Builder {

    fun activityComponent(activityComponent: ActivityComponent): Builder

    fun build(): CountryCodeComponent
  }

  object Manager : BaseManager<CountryCodeComponent>(
      CountryCodeComponent::class.java,
      {
        ComponentManager
            .getInstance()
            .addComponent(
                DaggerCountryCodeComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
      }
  )
}
