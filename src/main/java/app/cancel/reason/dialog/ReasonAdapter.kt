/*
 * Lists cancellation reasons as rows with a radio-style icon. Each row shows its description and
 * shows the selected or unselected drawable according to the reason's isSelected flag. Each row
 * gets a ClarificationClickListener built from this adapter and the row position.
 */
package app.cancel.reason.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cancel.reason.binding.CardItemBinding
import com.dradatro.baaccountcancelationmodule.reasoncancellation.data.TypificationModel as CancellationReason
import com.dradatro.baaccountcancelationmodule.BAACReasonCancellationContract.BAACReasonCancellationView
import com.dradatro.bienestarazteca.R

class ReasonAdapter(val items: List<CancellationReason>, val listener:BAACReasonCancellationView) :
    RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

    class ReasonViewHolder(itemView: View, mBinding: CardItemBinding) : RecyclerView.ViewHolder(itemView){
        /**
         * Keeps the inflated binding so onBindViewHolder can reach the label and icon without
         * looking them up.
         */
        val binding = mBinding
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val item = items[position]
        holder.binding.label.text = item.descripcion
        // The icon is set on every bind, so a recycled row never keeps the previous reason's
        // selection state.
        holder.binding.icon.setImageResource(when(item.isSelected){
            true -> R.drawable.bacl_ic_rdo_btn_selected
            false -> R.drawable.bacl_ic_rdo_btn_not_selected
        })
        // A new listener is attached on each bind, carrying the position this row now shows.
        holder.itemView.setOnClickListener(ClarificationClickListener(this,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: CardItemBinding = CardItemBinding.inflate(inflater, parent, false)
        val view: View = binding.getRoot()
        return ReasonViewHolder(view, binding)
    }
}
