/*
 * Shows a list of contacts in a RecyclerView. onCreateViewHolder inflates one row layout and wraps
 * its binding in a ContactViewHolder. onBindViewHolder then fills that row's initials, name and
 * number from the list entry at its position. Tapping a row passes its contact to the onItemSelect
 * callback.
 */
package com.dradatro.batransferbazmodule.contacts.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.contacts.data.BATraBAZDataContact
import com.dradatro.batransferbazmodule.databinding.BatraContactItemBinding

class BATraBAZContactsAdapter(
    private val list: List<BATraBAZDataContact>, private val onItemSelect: (BATraBAZDataContact) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this check always passes and only narrows
        // the type to reach bind.
        if (holder is ContactViewHolder) {
            holder.bind(list[position], onItemSelect)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.batra_contact_item, parent, false)
        val binding = BatraContactItemBinding.bind(view)
        return ContactViewHolder(binding)
    }

    class ContactViewHolder(private val binding: BatraContactItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BATraBAZDataContact, onItemSelect: (BATraBAZDataContact) -> Unit) = with(binding) {
            tvAcronym.text = item.initials
            tvName.text = item.name
            tvPhone.text = item.number
            // The listener is set again on each bind, so a recycled row reports the contact it now
            // shows.
            root.setOnClickListener {
                onItemSelect(item)
            }
        }
    }
}
