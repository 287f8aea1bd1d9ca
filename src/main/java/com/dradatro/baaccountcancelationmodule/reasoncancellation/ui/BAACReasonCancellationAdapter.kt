/*
 * Shows a list of TypificationModel entries as rows, each with a description and a radio-style
 * image chosen from the entry's isSelected flag. Tapping a row passes that entry to the view
 * contract's onClarificationTypeSelected. The adapter never changes the list or any flag itself.
 */
package com.dradatro.baaccountcancelationmodule.reasoncancellation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradatro.baaccountcancelationmodule.BAACReasonCancellationContract
import com.dradatro.baaccountcancelationmodule.R
import com.dradatro.baaccountcancelationmodule.databinding.BaItemReasonBinding
import com.dradatro.baaccountcancelationmodule.reasoncancellation.data.TypificationModel

internal class BAACReasonCancellationAdapter(val data: List<TypificationModel>,
                                             val listener: BAACReasonCancellationContract.BAACReasonCancellationView)
    : RecyclerView.Adapter<BAACReasonCancellationAdapter.BAACReasonCancellationViewHolder>() {

    class BAACReasonCancellationViewHolder(itemView: View, private val mBinding: BaItemReasonBinding) : RecyclerView.ViewHolder(itemView) {

        fun bind(typification: TypificationModel) {
            with(mBinding){
                tv.text = typification.descripcion
                // The image reflects isSelected only as it was at bind time, so a changed
                // selection appears only after the row is bound again.
                imgButton.setImageResource(
                    if (typification.isSelected)
                        R.drawable.bacl_ic_rdo_btn_selected
                    else
                        R.drawable.bacl_ic_rdo_btn_not_selected
                )
            }
        }

    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BAACReasonCancellationViewHolder, position: Int) {
        holder.bind(data[position])
        // The lambda reads data[position] when the tap happens, which hands the listener the model
        // object rather than a copy.
        holder.itemView.setOnClickListener {
            listener.onClarificationTypeSelected(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BAACReasonCancellationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflating with attachToRoot false lets RecyclerView attach the row itself. The binding
        // is then built over that inflated root.
        val binding = BaItemReasonBinding.bind(
            layoutInflater.inflate(
                R.layout.ba_item_reason,
                parent,
                false
            )
        )
        return BAACReasonCancellationViewHolder(binding.root, binding)
    }
}
