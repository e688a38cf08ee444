/*
 * Builds a Dagger graph for WebViewFragment on top of the hosting activity's ActivityComponent, so
 * bindings exposed there can be injected into the fragment. The nested Manager gives BaseManager
 * the component class and a factory that takes a FragmentActivity.
 */
package ru.dalvozo.di.webview

import androidx.fragment.app.FragmentActivity
import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.webview.WebViewFragment

@Component(dependencies = [ActivityComponent::class])
interface WebViewComponent {

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): WebViewComponent
    }

    fun inject(fragment: WebViewFragment)

    /**
     * The factory returns whatever addComponent returns for the newly built instance.
     */
    object Manager : BaseManager<WebViewComponent>(
        WebViewComponent::class.java,
        { activity: FragmentActivity ->
            ComponentManager.getInstance().addComponent(
                DaggerWebViewComponent.builder().activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
