/*
 * Shows a single price-store price in a WebView. newInstance stores the open params in the
 * arguments. providePresenter reads them back and initialises the presenter that inject() put in
 * place, so inject must run first. The presenter then calls showPriceInfo, which binds the view
 * model, sets up the WebView and loads the content URL. The progress bar is driven both by page
 * loading and by the presenter's showProgress and hideProgress calls. Back and purchase actions go
 * to the presenter.
 */
package ru.dalvozo.presentation.pricestore.priceinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentPriceStorePriceInfoBinding
import ru.dalvozo.di.pricestore.PriceStoreComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.replaceHttpToHttpsUrl
import ru.dalvozo.utils.ext.visible

class PriceStorePriceInfoFragment : BaseFragment<FragmentPriceStorePriceInfoBinding>(), PriceStorePriceInfoView,
    PriceStorePriceInfoViewModel.Handler {

    companion object {
        /**
         * This is the only path shown that puts the open params into the arguments, so
         * providePresenter depends on it.
         */
        fun newInstance(openParams: PriceStorePriceInfoOpenParams) = PriceStorePriceInfoFragment().apply {
            arguments = Bundle().apply {
                openParams.toBundle(this)
            }
        }
    }

    /**
     * Dagger fills this in inject(), and Moxy's binder then assigns whatever providePresenter
     * returned.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PriceStorePriceInfoPresenter

    override val layoutRes: Int = R.layout.fragment_price_store_price_info


    override fun inject() {
        PriceStoreComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): PriceStorePriceInfoPresenter {
        // Fails when the fragment has no arguments or the arguments lack the params.
        val openParams = PriceStorePriceInfoOpenParams.fromBundle(arguments)
            ?: throw Throwable("No PriceStorePriceInfoOpenParams was set")
        presenter.init(openParams)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes this fragment the layout's handler, so bound clicks reach onMakePurchaseClick and
        // onPageBlockClick.
        binding.handler = this
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun showPriceInfo(viewModel: PriceStorePriceInfoViewModelImpl) {
        binding.viewModel = viewModel
        with(binding.wvContent) {
            // With overview mode and a wide viewport, this opens the page zoomed out to fit the
            // screen width.
            setInitialScale(1)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // The bar is shown only while loading is below 100 and the bar is currently
                    // GONE; at 100 it is hidden.
                    if (newProgress < 100 && binding.progressBar.visibility == View.GONE) {
                        binding.progressBar.visible(true)
                    }
                    if (newProgress == 100) {
                        binding.progressBar.visible(false)
                    }
                }
            }
        }
        // The content URL goes through replaceHttpToHttpsUrl before it is loaded.
        binding.wvContent.loadUrl(viewModel.getContentUrl().replaceHttpToHttpsUrl())
    }

    override fun onMakePurchaseClick() {
        // The presenter needs the host activity to start a purchase.
        presenter.onMakePurchase(requireActivity())
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Nothing to release here.
     */
    override fun release() = Unit

    /**
     * Clicks on the page block are ignored.
     */
    override fun onPageBlockClick() = Unit
}
