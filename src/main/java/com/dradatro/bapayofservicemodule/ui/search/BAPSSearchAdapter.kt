/*
 * Shows each Emisores entry as a row with its nombre and an icon, using the item's imgDrawable
 * bitmap when present and a placeholder drawable otherwise, and passes the tapped entry to the
 * onClick callback. Rows read items by position when bound, so a caller that changes this same
 * list and then notifies the adapter sees the new contents.
 */
package com.dradatro.bapayofservicemodule.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse.Emisores
import generated.modules.payofservice.databinding.ItemAllServicesBinding

class BAPSSearchAdapter(
    val items: List<Emisores>,
    private val onClick:(Emisores) -> Unit
) : RecyclerView.Adapter<BAPSSearchAdapter.SearchServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchServiceViewHolder(
        ItemAllServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SearchServiceViewHolder, position: Int) = holder.bind(position, onClick)

    override fun getItemCount() = items.size

    inner class SearchServiceViewHolder(private val binding: ItemAllServicesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, onClickListener: (Emisores) -> Unit){
            with(binding){
                // The item is looked up at bind time rather than stored, so a recycled holder
                // always shows whatever items holds at that position now.
                val item = items[position]
                lblServiceItem.text = item.nombre
                // imgDrawable is used as a bitmap; when it is null the placeholder comes from the
                // application context, not the row's own context.
                if (item.imgDrawable != null) iconService.setImageBitmap(item.imgDrawable)
                else iconService.setImageDrawable(ContextCompat.getDrawable(BACUAppInit.getAppContext(), R.drawable.ic_placeholder_service))

                // The listener is replaced on every bind, so a recycled row reports its current
                // item and not the one it showed before.
                clItemService.setOnClickListener { onClickListener(item) }
            }
        }
    }
}
