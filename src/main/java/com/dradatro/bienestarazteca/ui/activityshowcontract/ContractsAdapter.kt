/*
 * Binds each Contrato's title and subtitle to an inflated row and sends taps on the row container
 * back through the callback the activity supplies.
 */
package com.dradatro.bienestarazteca.ui.activityshowcontract

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.bienestarazteca.databinding.ContractItemBinding

class ContractsAdapter(val dataset: List<ContractsModel.Contrato>, private val onClickListener: (ContractsModel.Contrato) -> Unit) :
    RecyclerView.Adapter<ContractsAdapter.ViewHolder>() {

    /**
     * Declared inner so bind can read the adapter's dataset directly.
     */
    inner class ViewHolder(val binding: ContractItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onClickListener: (ContractsModel.Contrato) -> Unit, position: Int) {
            binding.lblContractTitle.text = dataset[position].title
            binding.lblContractMess.text = dataset[position].subtitle
            // The lambda captures the position given at bind time and reads dataset at that index
            // when the row is tapped.
            binding.itemContractsContainer.setOnClickListener { onClickListener(dataset[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(
            ContractItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(onClickListener, position)
    }

    override fun getItemCount() = dataset.size
}
