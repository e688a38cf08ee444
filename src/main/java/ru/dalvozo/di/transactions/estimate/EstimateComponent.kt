/*
 * Builds one Dagger component that serves every screen of the estimate flow, from the container
 * fragment to the client, object and bill pickers and the description and services inputs. Each
 * screen injects itself through its own overload. Bindings come only from ActivityComponent, and
 * Manager creates the component for an activity and routes it through
 * ComponentManager.addComponent.
 */
package ru.dalvozo.di.transactions.estimate

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.transactions.estimate.choosebill.ChooseBillFragment
import ru.dalvozo.presentation.transactions.estimate.chooseclient.ChooseClientFragment
import ru.dalvozo.presentation.transactions.estimate.chooseobject.ChooseClientObjectFragment
import ru.dalvozo.presentation.transactions.estimate.container.EstimateFragmentContainer
import ru.dalvozo.presentation.transactions.estimate.inputdescription.InputDescriptionFragment
import ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesFragmentContainer

@Component(dependencies = [ActivityComponent::class])
interface EstimateComponent {

    /**
     * Dagger picks the overload by the static argument type, so a subclass passed here gets only
     * members declared on ChooseClientFragment and its supertypes.
     */
    fun inject(fragment: ChooseClientFragment)

    fun inject(fragment: ChooseClientObjectFragment)

    fun inject(fragment: ChooseBillFragment)

    fun inject(fragment: InputDescriptionFragment)

    fun inject(fragment: InputServicesFragmentContainer)

    fun inject(fragment: EstimateFragmentContainer)

    /**
     * The factory lambda receives the activity and must obtain that activity's ActivityComponent
     * before build() can run.
     */
    object Manager : BaseManager<EstimateComponent>(
        clazz = EstimateComponent::class.java,
        createComponent = { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerEstimateComponent.builder()
                    .activityComponent(
                        activityComponent = ActivityComponent.Manager.getComponent(activity)
                    )
                    .build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        // The method name matches the named argument used in Manager, and build() fails if this
        // dependency was never set.
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): EstimateComponent
    }

}
