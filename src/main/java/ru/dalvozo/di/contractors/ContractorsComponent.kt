/*
 * Groups the contractor list, contractor info and the three contractor profile screens (profile,
 * profile info, requisites) under one component whose bindings all come from ActivityComponent.
 * Each fragment calls the matching inject overload to fill its @Inject members. Manager gives
 * BaseManager a factory that builds the component from the activity's ActivityComponent and
 * registers it through ComponentManager.
 */
package ru.dalvozo.di.contractors

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.contractors.info.ContractorInfoFragment
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment

@Component(dependencies = [ActivityComponent::class])
interface ContractorsComponent {

    fun inject(fragment: ContractorProfileFragment)
    fun inject(fragment: ContractorProfileInfoFragment)
    fun inject(fragment: ContractorProfileRequisitesFragment)
    fun inject(fragment: ContractorsFragment)
    fun inject(fragment: ContractorInfoFragment)

    @Component.Builder
    interface Builder {
        fun build(): ContractorsComponent

        fun activityComponent(component: ActivityComponent): Builder
    }

    /**
     * The factory calls ActivityComponent.Manager.getComponent before building, so an
     * ActivityComponent must be obtainable for that activity whenever this factory runs.
     */
    object Manager : BaseManager<ContractorsComponent>(
        ContractorsComponent::class.java,
        { activity ->
            ComponentManager.getInstance()
                .addComponent(
                    DaggerContractorsComponent.builder()
                        .activityComponent(ActivityComponent.Manager.getComponent(activity))
                        .build()
                )
        }
    )
}
