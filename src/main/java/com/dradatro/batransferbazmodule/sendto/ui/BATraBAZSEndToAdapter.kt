/*
 * Shows the frequent entries in a RecyclerView. onCreateViewHolder inflates batra_frequent_item
 * into a FrequentsViewHolder, and onBindViewHolder passes that holder the entry at its position
 * together with both callbacks. A tap on the row sends only the entry's account to onItemSelect,
 * while a tap on btnFrequent sends the whole entry to onFrequentClickListener.
 */
package com.dradatro.batransferbazmodule.sendto.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.contacts.data.getInitials
import com.dradatro.batransferbazmodule.databinding.BatraFrequentItemBinding
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse

class BATraBAZSEndToAdapter(
    private val list: List<BATransferBAZFrequentsResponse>,
    private val onItemSelect: (String) -> Unit,
    private val onFrequentClickListener: (BATransferBAZFrequentsResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates FrequentsViewHolder, so this branch always matches.
        when (holder) {
            is FrequentsViewHolder -> holder.bind(list[position], onItemSelect, onFrequentClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The parent is passed so the item's layout params apply, and attachToRoot is false
        // because RecyclerView adds the view itself.
        val binding: BatraFrequentItemBinding = BatraFrequentItemBinding.bind(inflater.inflate(R.layout.batra_frequent_item, parent, false))
        return FrequentsViewHolder(binding)
    }

    inner class FrequentsViewHolder(private val binding: BatraFrequentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: BATransferBAZFrequentsResponse,
            onItemSelect: (String) -> Unit,
            onFrequentClickListener: (BATransferBAZFrequentsResponse) -> Unit
        ) {
            binding.apply {
                batraTvBeneficiary.text = item.alias
                batraTvAccount.text = item.account
                // The avatar shows initials taken from the alias, not from the account.
                batraTvName.text = getInitials(item.alias)
                // Listeners are set again on every bind, so a recycled holder reports the entry it
                // now shows.
                root.setOnClickListener { onItemSelect(item.account) }
                btnFrequent.setOnClickListener { onFrequentClickListener(item) }
            }
        }
    }
}
