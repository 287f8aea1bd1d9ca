/*
 * Shows a flat list of movements, each with a description and a signed, coloured amount, and
 * reports taps to a MovementListener. swapData replaces the whole list and redraws every row.
 * listener must be assigned before the first bind, because onBindViewHolder reads it and the
 * lateinit throws otherwise.
 */
package com.dradatro.bamovementsmodule.ui.adapters

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BalanceBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bienestarazteca.R

class MovementAdapter : RecyclerView.Adapter<MovementAdapter.MovementViewHolder>() {

    /**
     * Held by reference; swapData swaps in the caller's list object rather than building a new
     * one.
     */
    private var list: List<BAMMovimiento> = arrayListOf()
    lateinit var listener: MovementListener

    override fun getItemCount(): Int {
        return list.size
    }

    fun swapData(list: List<BAMMovimiento>) {
        this.list = list;
        notifyDataSetChanged();
    }

    inner class MovementViewHolder(private val binding: BalanceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set from the adapter's listener on each bind; the click handler reads this field.
         */
        private var listener: MovementListener? = null
        /**
         * Time of the last accepted tap on the elapsedRealtime clock. Holders are recycled, so
         * this is tracked per view holder, not per movement.
         */
        private var lastClickTime: Long = 0

        fun bind(item: BAMMovimiento, listener: MovementListener, position: Int) {
            this.listener = listener
            // conceptoOperacion must be non-null. Any concept containing traspaso in any letter
            // case, for example TRASPASO ENTRE CUENTAS, is shown simply as Traspaso.
            var concepto = item.conceptoOperacion!!
            if (concepto.contains("traspaso", true))
                concepto = "Traspaso"
            binding.descriptionView.text = concepto
            val money = item.montoOperacion
            if (money != null) {
                // A leading minus marks an outgoing amount, which gets icon 1 in red; everything
                // else gets icon 2 in green.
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
                // Splits whole and fractional parts at the dot: 250.75 gives 250 and 75, while
                // 1200 without a dot gives 1200 and 00. A null amount leaves the money view
                // untouched.
                if (money.contains('.', true)) {
                    val decimal = money.split('.')
                    binding.moneyView.setMoney(decimal[0])
                    binding.moneyView.setMoneyDecimals(decimal[1])
                } else {
                    binding.moneyView.setMoney(money)
                    binding.moneyView.setMoneyDecimals("00")
                }
            }
            binding.root.setOnClickListener {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // position is the value captured at bind time and is passed unchanged to
                // OnMovementSelected.
                this.listener!!.OnMovementSelected(position, item)
            }
            binding.root.isClickable = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovementViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            BalanceBinding.inflate(layoutInflater, parent, false)
        return MovementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MovementViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, listener, position)
    }


}
