package com.dradatro.batransferbazmodule.summary.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.batransferbazmodule.databinding.BatraButtonItemBinding
import com.dradatro.batransferbazmodule.databinding.BatraSummaryItemBinding
import com.dradatro.batransferbazmodule.summary.data.BATransferSummaryItem
import com.dradatro.batransferbazmodule.summary.data.BATransferSummaryItemType

/**
 * The list is fixed at construction and cannot be updated, so new data needs a new adapter.
 */
class BATransferBAZSummaryAdapter(
    private val list: List<BATransferSummaryItem>,
    private val onClickEdit: () -> Unit,
    private val onClickContinue: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type is the enum ordinal. onCreateViewHolder maps INFO to the summary row and every
     * other type, including MONEY, to the button row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return item.type.ordinal
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only info rows read item fields. Button rows just wire the continue callback.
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
                val mItemView = BatraSummaryItemBinding.inflate(inflater, parent, false)
                InfoDataViewHolder(mItemView, onClickEdit)
            }

            else -> {
                val mItemView = BatraButtonItemBinding.inflate(inflater, parent, false)
                InfoButtonViewHolder(mItemView, onClickContinue)
            }
        }
    }

    class InfoDataViewHolder(
        private val mItemView: BatraSummaryItemBinding,
        private val onClickEdit: () -> Unit
    ) : RecyclerView.ViewHolder(mItemView.root) {

        fun bind(item: BATransferSummaryItem) {
            mItemView.tvTitle.text = item.title
            mItemView.txtInfo.text = item.message
            // Set on every bind because holders are recycled, so a row without edit never keeps a
            // visible link.
            mItemView.tvEdit.visibility = if (item.showEdit) View.VISIBLE else View.GONE
            mItemView.imgvIcon.setImageResource(item.icon)
            mItemView.tvEdit.setOnClickListener {
                onClickEdit()
            }
        }

    }

    class InfoButtonViewHolder(
        private val mItemView: BatraButtonItemBinding,
        private val onClickContinue: () -> Unit
    ) : RecyclerView.ViewHolder(mItemView.root) {

        fun bind() {
            mItemView.btnContinue.setOnClickListener { onClickContinue() }
        }

    }
}
