/*
 * Defines the Dagger component that injects the full-screen image fragment and its container,
 * using bindings from the activity-level component. Manager gives BaseManager a factory that
 * builds the component from the activity's ActivityComponent and registers the result with the
 * shared ComponentManager.
 */
package ru.dalvozo.di.fullscreen

import dagger.Component
import ru.dalvozo.common.photofullscreen.FullscreenImageFragment
import ru.dalvozo.common.photofullscreen.FullscreenImageFragmentContainer
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager

@Component(dependencies = [ActivityComponent::class])
interface FullScreenImageComponent {
    fun inject(fragment: FullscreenImageFragment)

    fun inject(container: FullscreenImageFragmentContainer)

    /**
     * The factory asks for the activity's ActivityComponent first, so that component must be
     * obtainable before this one can be built.
     */
    object Manager : BaseManager<FullScreenImageComponent>(
        FullScreenImageComponent::class.java,
        { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerFullScreenImageComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        fun activityComponent(component: ActivityComponent): Builder
        fun build(): FullScreenImageComponent
    }
}
