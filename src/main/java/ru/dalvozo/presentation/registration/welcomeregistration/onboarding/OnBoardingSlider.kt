/*
 * A FrameLayout that inflates a pager and a page indicator and keeps them in step: the adapter
 * draws each page from a list of page view models, swipes move the indicator's selected dot, and a
 * new list resets the pages and the indicator's count and selection.
 */
package ru.dalvozo.presentation.registration.welcomeregistration.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ru.dalvozo.R
import ru.dalvozo.databinding.ViewOnboardingPagesSliderBinding

/**
 * The onboarding pages, swiped one at a time, with a dot per page under them.
 */
class OnBoardingSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewOnboardingPagesSliderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_onboarding_pages_slider, this, true)

    private val pagesAdapter = PagesAdapter()

    /**
     * This block must stay below both fields because Kotlin runs property initializers and init
     * blocks in order; above them, binding and pagesAdapter would still be null.
     */
    init {
        binding.vpPages.adapter = pagesAdapter
        binding.vpPages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.pageIndicator.selectedPage = position
            }
        })
    }

    fun setOnBoardingPages(pages: List<OnBoardingPageInfoViewModel>) {
        pagesAdapter.pages = pages
        binding.pageIndicator.pageCount = pages.size
        // No page-change callback is relied on here, so the selection is copied from the pager
        // after the adapter was notified of the new list.
        binding.pageIndicator.selectedPage = binding.vpPages.currentItem
    }

    private class PagesAdapter : PagerAdapter() {

        var pages: List<OnBoardingPageInfoViewModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount() = pages.size

        /**
         * instantiateItem returns the page view itself as its key, so an identity check pairs
         * them.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        /**
         * POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
         * so a replaced list is shown instead of stale views.
         */
        override fun getItemPosition(item: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_onboarding_page, container, false)
            view.findViewById<ImageView>(R.id.ivPageImage)!!.setImageResource(page.imageRes)
            view.findViewById<TextView>(R.id.tvPageTitle)!!.text = page.title
            view.findViewById<TextView>(R.id.tvPageDescription)!!.text = page.description
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
