/*
 * Displays each issuer in the given list as an icon in a RecyclerView and passes the tapped issuer
 * back to the caller through onClickListener. onCreateViewHolder inflates one highlighted-service
 * item per holder. onBindViewHolder hands only the position to the holder. The inner holder reads
 * the issuer straight from the adapter's listOfItems, so the holders and the adapter share that
 * list, and getItemCount follows its size.
 */
package com.dradatro.bapayofservicemodule.ui.selectservice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse.Emisores

import generated.modules.payofservice.databinding.ItemHighlightedServicesBinding

class BAPSHighlightedAdapter(
    val listOfItems: List<Emisores>,
    private val onClickListener: (Emisores) -> Unit): RecyclerView.Adapter<BAPSHighlightedAdapter.HighServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighServiceViewHolder = HighServiceViewHolder(
        ItemHighlightedServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    override fun onBindViewHolder(holder: HighServiceViewHolder, position: Int) = holder.bind(onClickListener, position)
    override fun getItemCount(): Int = listOfItems.size

    inner class HighServiceViewHolder(private val binding: ItemHighlightedServicesBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both branches set the image, so a recycled holder never keeps the previous issuer's
         * icon. The placeholder is loaded through the application context from BACUAppInit.
         */
        fun bind(onClickListener: (Emisores) -> Unit, position: Int) {

            // Fall back to a placeholder icon when the service has no image
            if(listOfItems[position].imgDrawable != null) {
                binding.iconHignlightedService.setImageBitmap(listOfItems[position].imgDrawable)
            } else {
                binding.iconHignlightedService.setImageDrawable(
                    ContextCompat.getDrawable(BACUAppInit.getAppContext(), R.drawable.ic_placeholder_service))
            }

            // The lambda captures the position from this bind, and each rebind replaces the
            // listener, so a tap reports the issuer at the position most recently bound.
            binding.iconHignlightedService.setOnClickListener {
                onClickListener(listOfItems[position])
            }

        }
    }
}
