/*
 * Lists beneficiaries in a RecyclerView, showing each row's initials, name, relationship
 * description and percentage. Taps are reported through the item callback as a code plus the
 * beneficiary: 0 for a tap on the whole row, 1 for a tap on the circle view. The adapter keeps the
 * caller's list and changes it in place on update and delete, then redraws every row.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryHome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.views.ItemListViewBinding
import com.dradatro.babeneficiarymodule.data.model.Beneficiary

class BeneficiaryAdapter(
    private val beneficiaries: ArrayList<Beneficiary>,
    val item : (Int,Beneficiary)->Unit
) : RecyclerView.Adapter<BeneficiaryAdapter.RecyclerViewHolder>() {

    inner class RecyclerViewHolder(private val mBinding: ItemListViewBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(beneficiary: Beneficiary) {
            with(mBinding) {
                circulo.setOnClickListener {
                    item.invoke(1,beneficiary)
                }
                tvItemSiglas.text = beneficiary.capitalInitials
                tvItemNombre.text = beneficiary.fullName
                tvItemParentesco.text = beneficiary.relationship.description
                // The percentage gets a " %" suffix, so 25 shows as "25 %".
                tvItemPorcentaje.text = beneficiary.percentage.toString() + " %"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding = ItemListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.bind(beneficiaries[position])

        // A new row listener is set on every bind. It reads beneficiaries[position] when clicked,
        // so it takes whatever the list holds at that index at click time.
        holder.itemView.setOnClickListener {
            item.invoke(0,beneficiaries[position])
        }
    }

    override fun getItemCount(): Int {
        return beneficiaries.size
    }

    /**
     * Refills the same list instance, which the constructor's caller also holds. Passing this
     * adapter's own list leaves it empty, because clear runs before addAll.
     */
    fun updateBeneficiaries(newBeneficiaries: ArrayList<Beneficiary>) {
        beneficiaries.clear()
        beneficiaries.addAll(newBeneficiaries)
        notifyDataSetChanged()
    }

    /**
     * remove matches by equals and drops only the first match. An absent item leaves the list
     * unchanged, but the rows are still redrawn.
     */
    fun deleteBeneficiary(beneficiary: Beneficiary) {
        beneficiaries.remove(beneficiary)
        notifyDataSetChanged()
    }
}
