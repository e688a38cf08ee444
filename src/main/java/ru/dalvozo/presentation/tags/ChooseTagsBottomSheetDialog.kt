/*
 * Loads tags and keeps those that are not deleted and whose kind the open params allow. They are
 * listed in a searchable checklist. The inner adapter holds the full list, the filtered list that
 * is shown and the set of ticked ids; search changes only what is shown, so ticks survive
 * filtering. Done hands the ticked non-project tags to the listener, while tapping a project tag
 * hands over that tag alone. Both paths dismiss the dialog. If no listener was set through
 * setTagSelectListener, nothing is delivered.
 */
package ru.dalvozo.presentation.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.databinding.LayoutTagsBottomSheetDialogBinding
import ru.dalvozo.di.tags.SelectTagDialogComponent
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.tag.TagInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.utils.ext.containsIgnoreCase
import ru.dalvozo.utils.ext.visible

/**
 * Picks the company's tags for a transaction: the common tags and the default one are ticked and
 * handed back with Done; a project tag, where offered, is picked alone and handed back at once.
 */
class ChooseTagsBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        fun newInstance(tagChoosingOpenParams: TagChoosingOpenParams): ChooseTagsBottomSheetDialog =
            applyOpenParams(ChooseTagsBottomSheetDialog(), tagChoosingOpenParams)
    }

    interface SelectTagsListener {
        fun onTagsSelected(selectedTags: List<TagDtoRealm>) {}

        fun onTagSelected(selectedTag: TagDtoRealm) {}
    }

    @Inject
    lateinit var tagInteractor: TagInteractor

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    @Inject
    lateinit var router: AppRouter

    private lateinit var binding: LayoutTagsBottomSheetDialogBinding

    private var tagSelectListener: SelectTagsListener? = null

    /**
     * Read once, on first use. If the arguments are missing or hold another OpenParams type under
     * this key, a default TagChoosingOpenParams is used.
     */
    private val openParams: TagChoosingOpenParams by lazy {
        arguments?.getParcelable<OpenParams>(TagChoosingOpenParams::class.java.simpleName)
                as? TagChoosingOpenParams ?: TagChoosingOpenParams()
    }

    private val tagsAdapter = TagsAdapter()

    fun setTagSelectListener(listener: SelectTagsListener) {
        tagSelectListener = listener
    }

    override fun inject() {
        SelectTagDialogComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        SelectTagDialogComponent.Manager.release()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tags_bottom_sheet_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvManage.visible(false)
        binding.tagList.layoutManager = LinearLayoutManager(requireContext())
        binding.tagList.adapter = tagsAdapter
        binding.tvTagsDone.setOnClickListener {
            tagSelectListener?.onTagsSelected(tagsAdapter.chosenTags())
            dismiss()
        }
        // skipInitialValue drops the text emitted at subscription, so only edits filter the list.
        // Each edit refilters the full list.
        addDisposable(
            binding.etSearch.textChanges()
                .skipInitialValue()
                .subscribe { tagsAdapter.search(it.toString()) }
        )
        loadTags()
    }

    private fun loadTags() {
        // The deletion and kind filter runs before observeOn, on whatever thread getTags emits on.
        // Only the adapter update and the progress changes run on the main thread. The tags whose
        // ids are in openParams.tagIds start out ticked.
        addDisposable(
            tagInteractor.getTags()
                .map { tags -> tags.filter { !it.isDeleted && isOffered(it) } }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visible(true) }
                .doAfterTerminate { binding.progressBar.visible(false) }
                .subscribe(
                    { tagsAdapter.setTags(it, openParams.tagIds.toSet()) },
                    { messageShower.showError(AppError(it)) {} }
                )
        )
    }

    /**
     * The first true branch decides. A tag marked as both a project tag and a company tag is
     * judged by canSelectSelf alone. A tag that is neither falls through to isCommonTagsShown.
     */
    private fun isOffered(tag: TagDtoRealm): Boolean = when {
        tag.isProjectTag -> openParams.canSelectSelf
        tag.isCompanyTag -> openParams.isDefaultTagsShown
        else -> openParams.isCommonTagsShown
    }

    private fun onProjectTagClick(tag: TagDtoRealm) {
        tagSelectListener?.onTagSelected(tag)
        dismiss()
    }

    private inner class TagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var allTags: List<TagDtoRealm> = emptyList()
        private var shownTags: List<TagDtoRealm> = emptyList()
        private val chosenIds = mutableSetOf<String>()

        fun setTags(tags: List<TagDtoRealm>, chosen: Set<String>) {
            allTags = tags
            shownTags = tags
            // Ticks are reset to the given set, replacing any taps made before the tags arrived.
            chosenIds.clear()
            chosenIds.addAll(chosen)
            notifyDataSetChanged()
        }

        fun search(query: String) {
            // Filters allTags rather than shownTags, so each query starts from the full list and a
            // shorter query can widen the result again.
            shownTags = allTags.filter { it.title.containsIgnoreCase(query) }
            notifyDataSetChanged()
        }

        /**
         * Reads from allTags, so ticked tags hidden by the current search are still returned, in
         * list order. Project tags are left out even if their ids were pre-ticked.
         */
        fun chosenTags(): List<TagDtoRealm> = allTags.filter { !it.isProjectTag && it.id in chosenIds }

        override fun getItemCount() = shownTags.size

        /**
         * The platform multiple-choice row has a CheckedTextView as its root, which the cast in
         * onBindViewHolder relies on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tag = shownTags[position]
            val row = holder.itemView as CheckedTextView
            row.text = tag.title
            row.isChecked = tag.id in chosenIds
            row.setOnClickListener {
                if (tag.isProjectTag) {
                    onProjectTagClick(tag)
                } else {
                    // Toggles the tick: remove returns false when the id was absent, and then it
                    // is added. A first tap on an unticked tag ticks it, and a second tap unticks
                    // it.
                    if (!chosenIds.remove(tag.id)) chosenIds.add(tag.id)
                    // Updates only this row instead of notifying the adapter, so the list does not
                    // rebind on each tap.
                    row.isChecked = tag.id in chosenIds
                }
            }
        }
    }
}
