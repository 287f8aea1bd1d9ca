/*
 * Renders a mixed RecyclerView list of voucher rows, a disclaimer and a clarification button from
 * a list of VoucherData. Each item's type field picks the view type. onCreateViewHolder inflates
 * the matching layout and wraps it in a hand-built binding, and onBindViewHolder dispatches on the
 * holder class. The clarification button forwards clicks to the supplied listener and is shown
 * only while the shared settings flag is enabled.
 */
package com.dradatro.bamovementsmodule.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonFrameBinding
import app.binding.LinearTextsBinding
import app.binding.RootLinearBinding
import app.voucher.SharedSettings
import app.voucher.VoucherData
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContract
import com.dradatro.bienestarazteca.R
import java.util.Objects

class VoucherAdapter(
    private val items: ArrayList<VoucherData>,
    internal val listener: BAMContract.OnClarificationListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    override fun getItemCount(): Int = this.items.size

    /**
     * Return the view type of the item at position for the purposes
     * of view recycling.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed
     * to represent the item at position. Type codes need not
     * be contiguous.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Dispatch is on the holder class, not the item, and only voucher rows read item data, so
     * items of types 1 and 2 contribute nothing beyond their type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VoucherDataHolder) {
            holder.bind(items[position])
        } else if (holder is DisclaimerHolder) {
            holder.bind()
        } else if (holder is ClarificationHolder) {
            holder.bind()
        }
    }

    /**
     * View type codes must match VoucherData.type: 0 is a title/info row, 1 a disclaimer and 2 a
     * clarification button. Any other type value throws when its row is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view: View = inflater.inflate(R.layout.bam_item_voucher, parent, false)
                // A missing child view fails fast with a NullPointerException naming the missing
                // resource id, instead of a later null dereference in bind.
                val tvInfo = view.findViewById<TextView>(R.id.tv_info)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_info))
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
                // The casts assume each layout's root is a LinearLayout, or a FrameLayout for type
                // 2; another root type would throw ClassCastException.
                val viewDataBinding = LinearTextsBinding(view as LinearLayout, tvInfo, tvTitle)
                VoucherDataHolder(viewDataBinding)
            }
            1 -> {
                val view: View = inflater.inflate(R.layout.bam_item_disclaimer, parent, false)
                Objects.requireNonNull(view, "rootView")
                val viewDataBinding = RootLinearBinding(view as LinearLayout)
                DisclaimerHolder(viewDataBinding)
            }
            2 -> {
                val view: View = inflater.inflate(R.layout.bam_item_clarification, parent, false)
                val actionButton = view.findViewById<Button>(R.id.btnAccept)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnAccept))
                val viewDataBinding = ButtonFrameBinding(view as FrameLayout, actionButton)
                ClarificationHolder(viewDataBinding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    inner class VoucherDataHolder(private val binding: LinearTextsBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(item: VoucherData) {
            binding.tvTitle.text = item.title
            binding.tvInfo.text = item.info
        }

    }

    inner class ClarificationHolder(private val binding: ButtonFrameBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind() {
            // Visibility is read from the shared singleton on every bind, so a change to the flag
            // only shows after the row is rebound.
            binding.actionButton.visibility =
                if (SharedSettings.instance.enabled) View.VISIBLE else View.GONE
            // The click listener is reset on each bind, so a recycled holder always calls this
            // adapter's listener.
            binding.actionButton.setOnClickListener {
                listener.onClarificationListener()
            }
        }

    }

    inner class DisclaimerHolder(binding: RootLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            //nothing
        }

    }


}
