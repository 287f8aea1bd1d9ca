package com.dradatro.bagiftcardsmodule.data.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradatro.bagiftcardsmodule.R
import com.dradatro.bagiftcardsmodule.data.response.GiftCardInformation
import com.dradatro.bagiftcardsmodule.data.response.ImageModel

class BAGCAdapter(
    val data: List<GiftCardInformation>,
    val imgB64: ArrayList<ImageModel>,
    private val onClickListener: (GiftCardInformation)->Unit
) : RecyclerView.Adapter<BAGCViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BAGCViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BAGCViewHolder(layoutInflater.inflate(R.layout.item_card, parent, false))
    }



    override fun onBindViewHolder(holder: BAGCViewHolder, position: Int) {

        // A card is rendered for each image entry with its id, or once when none exists
        imgB64.map {
            // A duplicate image id calls render once per match. With no match, the card is
            // rendered below so a recycled holder is bound to it.
            if(it.getId() == data[position].id.toInt()){
                holder.render(data[position], onClickListener)
            }
        }
        if (imgB64.none { it.getId() == data[position].id.toInt() }) {
            holder.render(data[position], onClickListener)
        }
    }
    /**
     * Counts every card, including ones with no image entry, so those positions still take a row.
     */
    override fun getItemCount(): Int = data.size
}
