package ru.dalvozo.di.app.activity

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import ru.dalvozo.di.app.ActivityProvider

@Module
class ActivityModule(private val activity: FragmentActivity) {

    /**
     * The provider holds the activity weakly, so the component does not keep a finished activity
     * alive.
     */
    @Provides
    @ActivityScope
    internal fun provideActivity(): ActivityProvider =
        ActivityProvider().apply { setActivityRef(this@ActivityModule.activity) }
}
