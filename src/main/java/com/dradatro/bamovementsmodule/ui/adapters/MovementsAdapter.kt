/*
 * Shows movements grouped under date headers. Each BAMMovimiento carries a type: DATE entries
 * render as a header showing fechaOperacion, and DATA entries render as a row with concept and
 * signed amount. The type value doubles as the RecyclerView view type, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on it. Taps on a movement row call the
 * function given to the constructor, and headers get no click handler. swapData replaces the list
 * and refreshes every row.
 */
package com.dradatro.bamovementsmodule.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BalanceBinding
import app.binding.RowLinearBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bamovementsmodule.models.data.BAMDataMovementType
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bienestarazteca.R

class MovementsAdapter(
    private val onMovementsSelected: (BAMMovimiento) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: List<BAMMovimiento> = arrayListOf()

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        // Each item's type must be non-null; a null type throws at the !!.
        return list[position].type?.value!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflates the matching row layout and attaches the binding to it. Any view type other
        // than DATE or DATA ends in the exception below.
        if (viewType == BAMDataMovementType.DATE.value) {
            val itemView = layoutInflater.inflate(
                R.layout.bam_item_movements_date,
                parent,
                false
            )
            val binding = RowLinearBinding.bind(itemView)
            return MovementsDateViewHolder(binding)
        } else if (viewType == BAMDataMovementType.DATA.value) {
            val itemView = layoutInflater.inflate(
                R.layout.bam_item_movement,
                parent,
                false
            )
            val binding = BalanceBinding.bind(itemView)
            return MovementViewHolder(binding)
        } else {
            throw IllegalStateException("All views must have a view holder")
        }
    }

    fun swapData(list: List<BAMMovimiento>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // Picks the bind by holder class, which follows from the view type chosen in
        // onCreateViewHolder.
        if (holder is MovementsDateViewHolder) {
            holder.bind(item)
        } else if (holder is MovementViewHolder) {
            holder.bind(item, onMovementsSelected)
        }
    }

    class MovementsDateViewHolder(private val binding: RowLinearBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BAMMovimiento) {
            binding.textView.text = item.fechaOperacion
        }
    }

    class MovementViewHolder(private val binding: BalanceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BAMMovimiento, onMovementsSelected: (BAMMovimiento) -> Unit) {
            // The concept is shown exactly as given, without the traspaso rewrite used in
            // MovementAdapter.
            binding.descriptionView.text = item.conceptoOperacion

            val money = item.montoOperacion
            if (money != null) {
                // Negative amounts get icon 1 in red; any other amount gets icon 2 in green.
                if (money.startsWith('-')) {
                    binding.moneyView.setOperatorIcon(1)
                    binding.moneyView.setColor(
                        BACUAppInit.getAppContext().getColor(R.color.bam_v2_red_mode_azteca)
                    )
                } else {
                    binding.moneyView.setOperatorIcon(2)
                    binding.moneyView.setColor(
                        BACUAppInit.getAppContext().getColor(R.color.bam_v2_green_middle)
                    )
                }

                // For -80.25 this sets -80 and 25; an amount without a dot, such as 500, gets 00
                // as its decimals.
                if (money.contains('.', true)) {
                    val decimal = money.split('.')
                    binding.moneyView.setMoney(decimal[0])
                    binding.moneyView.setMoneyDecimals(decimal[1])
                } else {
                    binding.moneyView.setMoney(money)
                    binding.moneyView.setMoneyDecimals("00")
                }
            }

            // The lambda receives the whole movement rather than its position, and repeated taps
            // are not filtered.
            binding.root.setOnClickListener {
                onMovementsSelected(item)
            }
        }
    }
}
