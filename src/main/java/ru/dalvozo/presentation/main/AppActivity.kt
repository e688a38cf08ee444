package ru.dalvozo.presentation.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.databinding.ActivityAppBinding
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.presentation.mvp.BaseActivity
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.openLink as openExternalLink
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Replace

/**
 * The app's only activity: every screen is a fragment in its container, shown by the router.
 */
class AppActivity : BaseActivity<ActivityAppBinding>(), AppView {

    /**
     * providePresenter returns this field, so injection sets it before super.onCreate, where Moxy
     * asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: AppPresenter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    private val navigator by lazy {
        object : SupportAppNavigator(this, R.id.container) {
            // A transaction's detail that is not in the stack opens in place of the current screen.
            override fun backToUnexisting(screen: SupportAppScreen) =
                if (screen is Screens.TransactionDetailsScreen) replace(Replace(screen)) else super.backToUnexisting(screen)
        }
    }

    @ProvidePresenter
    fun providePresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityComponent.Manager.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        presenter.onActivityCreated(this)
    }

    override fun inflateBinding(): ActivityAppBinding = DataBindingUtil.setContentView(this, R.layout.activity_app)

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The screen shown gets the back press first; the presenter only when no BaseFragment is shown.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment<*>)?.onBackPressed()
            ?: presenter.onBackPressed()
    }

    override fun openLink(url: String) = openExternalLink(url)

    override fun showProgress() = loadingIndicator.show()

    override fun hideProgress() = loadingIndicator.hide()

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            ActivityComponent.Manager.release()
        }
    }
}
