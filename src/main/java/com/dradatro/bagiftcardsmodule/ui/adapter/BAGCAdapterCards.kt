/*
 * Turns a list of gift cards into tappable image tiles for a RecyclerView. The owner assigns
 * listener, then hands data in through swapData. Each bind picks a drawable from the card's nombre
 * and sets a click handler. That handler passes the position and card to the listener, but drops
 * taps that come too soon after the last accepted one.
 */
package com.dradatro.bagiftcardsmodule.ui.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.layouts.ImageBindingBase as ItemCardBinding

import com.dradatro.bagiftcardsmodule.model.data.response.BAGCCard
import com.dradatro.bienestarazteca.R

class BAGCAdapterCards : RecyclerView.Adapter<BAGCAdapterCards.CardsViewHolder>(){

    /**
     * Starts empty, so the recycler shows no rows until swapData is called.
     */
    private var list: List<BAGCCard> = listOf()
    /**
     * Must be assigned before the first row binds, otherwise reading it in onBindViewHolder
     * throws.
     */
    lateinit var listener: CardsListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCardBinding.inflate(layoutInflater, parent, false)
        return CardsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        val item = list[position]
        val listener = listener
        holder.bind(item, listener, position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Replaces the whole list and redraws every row, since no per-item change is worked out.
     */
    fun swapData(list: List<BAGCCard>){
        this.list = list
        notifyDataSetChanged()
    }

    inner class CardsViewHolder(private val binding: ItemCardBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Belongs to the view holder, not the card, so it carries over when the holder is rebound
         * to another card.
         */
        private var lastClickTime: Long = 0
        private var listener: CardsListener? = null

        fun bind(item: BAGCCard, listener: CardsListener, position: Int) = with(binding){
            this@CardsViewHolder.listener = listener

            // Names must match exactly, in upper case. Any other name sets no image, so the view
            // keeps whatever it last showed.
            when(item.nombre){

                "PLAYSTATION" -> imageView.setImageResource(R.drawable.ic_playstation_store_card)

                "NETFLIX" -> imageView.setImageResource(R.drawable.ic_netflix_card)

                "SPOTIFY" -> imageView.setImageResource(R.drawable.ic_spotify_card)

                "UBER" -> imageView.setImageResource(R.drawable.ic_uber_card)

                "XBOX" -> imageView.setImageResource(R.drawable.ic_xbox_gold_card)

                "CINEPOLIS" -> imageView.setImageResource(R.drawable.ic_cinepolis_card)

                "NINTENDO" -> imageView.setImageResource(R.drawable.ic_nintendo_online_card)

                "AMAZON" -> imageView.setImageResource(R.drawable.ic_amazon_card)

                else -> {}

            }

            // Ignores repeated taps within two seconds
            root.setOnClickListener {
                // Example: an accepted tap at 10000 ms blocks a tap at 11500, a difference of
                // 1500. A tap at 12000 passes, since 2000 is not below the limit.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return@setOnClickListener
                lastClickTime = SystemClock.elapsedRealtime()
                this@CardsViewHolder.listener!!.onCardSelected(position, item)
            }
        }

    }

}
