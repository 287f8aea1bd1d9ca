/*
 * Shows a mixed list of search results, picking one of four row layouts from the ordinal of each
 * item's type. The two title rows are static headers and get no data. Contact rows show name,
 * phone and initials, and every other type uses the frequent-row layout with alias, account and
 * initials. Tapping a data row passes its item to the callback given to the constructor. The list
 * is fixed when the adapter is built, so the adapter never adds or removes rows.
 */
package com.dradatro.batransferbazmodule.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.contacts.data.getInitials
import com.dradatro.batransferbazmodule.databinding.BatraContactItemBinding
import com.dradatro.batransferbazmodule.databinding.BatraFrequentItemBinding
import com.dradatro.batransferbazmodule.databinding.BatraMyContacsItemBinding
import com.dradatro.batransferbazmodule.databinding.BatraOtherItemBinding
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataSearch
import com.dradatro.batransferbazmodule.search.data.BATraBAZDataType

class BATraBAZSearchAdapter(
    private val items: List<BATraBAZDataSearch>,
    private val onItemSelect: (BATraBAZDataSearch) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, and onCreateViewHolder compares against the same
        // ordinals, so the two always agree even if the enum constants are reordered.
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title holders match no branch here and are left as inflated, because their layouts carry
        // no item data.
        when (holder) {
            is BaTraContactsViewHolder -> holder.bind(items[position], onItemSelect)
            is BaTraFrequentViewHolder -> holder.bind(items[position], onItemSelect)
        }
    }

    /**
     * A new ViewHolder type needs a branch here, in getItemViewType's enum and in
     * onBindViewHolder, or its rows fall into the frequent layout and stay unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BATraBAZDataType.TITLE_CONTACTS.ordinal -> {
                val binding = BatraMyContacsItemBinding.bind(inflater.inflate(R.layout.batra_my_contacs_item, parent, false))
                BATraBAZTitleContactsViewHolder(binding)
            }
            BATraBAZDataType.TITLE_FREQUENTS.ordinal -> {
                val binding = BatraOtherItemBinding.bind(inflater.inflate(R.layout.batra_other_item, parent, false))
                BATraBAZTitleFrequentsViewHolder(binding)
            }
            BATraBAZDataType.CONTACT.ordinal -> {
                val binding = BatraContactItemBinding.bind(inflater.inflate(R.layout.batra_contact_item, parent, false))
                BaTraContactsViewHolder(binding)
            }
            else -> {
                val binding = BatraFrequentItemBinding.bind(inflater.inflate(R.layout.batra_frequent_item, parent, false))
                BaTraFrequentViewHolder(binding)
            }
        }
    }

    inner class BATraBAZTitleContactsViewHolder(binding: BatraMyContacsItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class BATraBAZTitleFrequentsViewHolder(binding: BatraOtherItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class BaTraContactsViewHolder(private val binding: BatraContactItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BATraBAZDataSearch, onItemSelect: (BATraBAZDataSearch) -> Unit) {
            binding.run {
                // The listener is set again on every bind, so a recycled row reports the item it
                // shows now, not the one it was first bound to.
                root.setOnClickListener {
                    onItemSelect.invoke(item)
                }
                tvName.text = item.name
                tvPhone.text = item.phone
                tvAcronym.text = getInitials(item.name)
            }
        }
    }
    inner class BaTraFrequentViewHolder(private val binding: BatraFrequentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BATraBAZDataSearch, onItemSelect: (BATraBAZDataSearch) -> Unit) {
            binding.run {
                root.setOnClickListener {
                    onItemSelect.invoke(item)
                }
                batraTvBeneficiary.text = item.alias
                batraTvAccount.text = item.account
                batraTvName.text = getInitials(item.alias)
                // The image is hidden on every bind, so a recycled frequent row never shows an
                // image.
                batraImg.isVisible = false
            }
        }
    }

}
