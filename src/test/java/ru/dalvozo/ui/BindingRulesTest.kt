/*
 * Robolectric tests of the app's data-binding layer; none of them start an app screen. The first
 * passes text and color sources one after another through the same text-view adapter on one view,
 * so each assert also shows what the previous source left behind. The second inflates a generated
 * binding and shows that setting a variable changes the views only after the main looper runs or
 * executePendingBindings is called. The third plugs the search adapter into a RecyclerView and
 * reads the laid-out rows after each item or query change.
 */
package ru.dalvozo.ui

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentRecoveryStep2Binding
import ru.dalvozo.databinding.ItemAddTempServiceHeaderBinding
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters
import ru.dalvozo.ui.binding.sources.color.TextColorSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchDataBindingAdapter
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable

@RunWith(RobolectricTestRunner::class)
class BindingRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun textSourcesShowHideClearTextAndPlurals() {
        val view = TextView(context)

        // HIDE takes the view out of the layout entirely, GONE rather than INVISIBLE.
        TextViewBindingAdapters.setTextFromTextSource(view, TextSourceFabric.HIDE)
        assertEquals(View.GONE, view.visibility)

        // Coming right after HIDE, a string source has to make the view visible again, so the
        // adapter sets visibility as well as text.
        TextViewBindingAdapters.setTextFromTextSource(view, TextSourceFabric.fromStringResource(R.string.label_events_count, 3))
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Events: 3", view.text.toString())

        // CLEAR empties the text but, unlike HIDE, keeps the view visible.
        TextViewBindingAdapters.setTextFromTextSource(view, TextSourceFabric.CLEAR)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("", view.text.toString())

        // In the English resources the quantities 1 and 5 select different plural forms, so both
        // are checked.
        TextViewBindingAdapters.setTextFromTextSource(view, TextSourceFabric.fromStringPluralResource(R.plurals.label_prices_number, 1, 1))
        assertEquals("1 price", view.text.toString())
        TextViewBindingAdapters.setTextFromTextSource(view, TextSourceFabric.fromStringPluralResource(R.plurals.label_prices_number, 5, 5))
        assertEquals("5 prices", view.text.toString())

        TextViewBindingAdapters.setTextFromTextSource(view, TextSourceFabric.fromCharSequence("Roof"))
        // A color source goes through the same adapter yet changes only the text color; the text
        // set by the previous source stays.
        TextViewBindingAdapters.setTextFromTextSource(view, TextColorSourceFabric.fromColorResource(R.color.colorAccent))
        assertEquals("Roof", view.text.toString())
        assertEquals(context.getColor(R.color.colorAccent), view.currentTextColor)
    }

    @Test
    fun aSetVariableRebindsTheViewsOnTheMainThread() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        // With attachToParent false the inflated root is bound directly and the FrameLayout only
        // supplies layout parameters.
        val binding = DataBindingUtil.inflate<FragmentRecoveryStep2Binding>(
            LayoutInflater.from(themed), R.layout.fragment_recovery_step2, FrameLayout(themed), false
        )
        // Setting the variable only schedules the rebind, so the field is still enabled until the
        // main looper is idled.
        binding.isLoading = true
        assertEquals(true, binding.etVerification.isEnabled)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, binding.etVerification.isEnabled)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)

        binding.isLoading = false
        // executePendingBindings applies the change at once, so no looper idling is needed here.
        binding.executePendingBindings()
        assertEquals(true, binding.etVerification.isEnabled)
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    /**
     * Both identity and contents compare by title, so the diff treats rows with equal titles as
     * the same unchanged row.
     */
    private class Row(val title: String) : ViewItem<ItemAddTempServiceHeaderBinding>, SearchItem, ContentComparable<Row> {
        override fun getLayoutId() = R.layout.item_add_temp_service_header
        override fun bind(holder: DataBindingViewHolder<ItemAddTempServiceHeaderBinding>) {
            holder.binding.tvAddTempService.text = title
        }
        /**
         * Case is ignored: "roof" matches "Roof repair" and "Roofing felt" but not "Bathroom".
         */
        override fun isMatched(query: String) = title.contains(query, ignoreCase = true)
        override fun areItemsTheSame(another: Row) = title == another.title
        override fun areContentsTheSame(another: Row) = title == another.title
    }

    @Test
    fun searchAdapterShowsTheMatchingRowsAndAllForABlankQuery() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = SearchDataBindingAdapter<ItemAddTempServiceHeaderBinding, Row>()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Idles first so that posted list updates are applied, then lays the list out at a fixed
        // 480 by 800 so the RecyclerView creates its row views. The cast assumes the row layout's
        // root is a TextView.
        fun shown(): List<String> {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        }

        adapter.setItems(listOf(Row("Roof repair"), Row("Bathroom"), Row("Roofing felt")))
        assertEquals(listOf("Roof repair", "Bathroom", "Roofing felt"), shown())

        adapter.performSearch("roof")
        assertEquals(listOf("Roof repair", "Roofing felt"), shown())

        // The "roof" query is still active, so the new items are filtered by it: only "Roof
        // repair" is shown while allItems keeps both.
        adapter.setItems(listOf(Row("Roof repair"), Row("Facade")))
        assertEquals(listOf("Roof repair"), shown())
        assertEquals(2, adapter.allItems.size)

        // A query of only whitespace counts as blank and shows every item again.
        adapter.performSearch(" ")
        assertEquals(listOf("Roof repair", "Facade"), shown())
    }
}
