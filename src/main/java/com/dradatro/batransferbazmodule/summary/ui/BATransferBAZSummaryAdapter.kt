/*
 * Shows the summary rows in a RecyclerView using two layouts. INFO rows get a title, message, icon
 * and optional edit link, and every other type gets the continue button. The view type is the item
 * type's ordinal, which onCreateViewHolder maps back to a holder class. onBindViewHolder then
 * fills the holder according to its class. Both click callbacks are handed to the holders when
 * they are created and are fired from their listeners.
 */
package com.dradatro.batransferbazmodule.summary.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.batransferbazmodule.databinding.BatraButtonItemBinding
import com.dradatro.batransferbazmodule.databinding.BatraSummaryItemBinding
import com.dradatro.batransferbazmodule.summary.data.BATransferSummaryItem
import com.dradatro.batransferbazmodule.summary.data.BATransferSummaryItemType

class BATransferBAZSummaryAdapter(
    private val list: List<BATransferSummaryItem>,
    private val onClickEdit: () -> Unit,
    private val onClickContinue: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // For example INFO gives 0 and BUTTON gives 2; onCreateViewHolder treats any value other
        // than INFO's ordinal as a button row.
        return list[position].type.ordinal
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the binding; button rows read no item data, so the item is
        // fetched only for info rows.
        if (holder is InfoDataViewHolder) {
            val item = list[position]
            holder.bind(item)
        } else if (holder is InfoButtonViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BATransferSummaryItemType.INFO.ordinal -> {
                val itemBinding = BatraSummaryItemBinding.inflate(inflater, parent, false)
                InfoDataViewHolder(itemBinding, onClickEdit)
            }

            else -> {
                val itemBinding = BatraButtonItemBinding.inflate(inflater, parent, false)
                InfoButtonViewHolder(itemBinding, onClickContinue)
            }
        }
    }

    class InfoDataViewHolder(
        private val binding: BatraSummaryItemBinding,
        private val onClickEdit: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BATransferSummaryItem) {
            binding.tvTitle.text = item.title
            binding.txtInfo.text = item.message
            // This uses GONE so rows without an edit link take no space for it. It is set on every
            // bind because recycled holders keep the previous row's state.
            binding.tvEdit.visibility = if (item.showEdit) View.VISIBLE else View.GONE
            binding.imgvIcon.setImageResource(item.icon)
            // The listener is attached on every row, but it can only be tapped where tvEdit is
            // visible.
            binding.tvEdit.setOnClickListener {
                onClickEdit()
            }
        }

    }

    class InfoButtonViewHolder(
        private val binding: BatraButtonItemBinding,
        private val onClickContinue: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.btnContinue.setOnClickListener { onClickContinue() }
        }

    }
}
