/*
 * Lists tax-registry matches as two-line rows and passes the tapped one to the callback it was
 * built with.
 */
package ru.dalvozo.presentation.contractors.profilerequisites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.dalvozo.entity.fns.FnsContractor

/**
 * The tax registry's answers to an INN or a name typed in the form; a tap fills the form with one.
 */
class FnsSuggestionsAdapter(
    private val onClick: (FnsContractor) -> Unit
) : RecyclerView.Adapter<FnsSuggestionsAdapter.Holder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no per-item diff.
     */
    var items: List<FnsContractor> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The first line shows name() and the second shows the INN.
        holder.itemView.requireViewById<TextView>(android.R.id.text1).text = item.name()
        holder.itemView.requireViewById<TextView>(android.R.id.text2).text = item.inn
        holder.itemView.setOnClickListener { onClick(item) }
    }
}

/**
 * Falls back from nameShortLegal to nameFullLegal to nameIp, then to an empty string when all
 * three are null.
 */
fun FnsContractor.name(): String = nameShortLegal ?: nameFullLegal ?: nameIp.orEmpty()
