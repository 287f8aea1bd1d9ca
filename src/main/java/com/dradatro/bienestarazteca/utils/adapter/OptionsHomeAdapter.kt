/*
 * Shows home option cards from a fixed list. Each card's text, background color, tinted icon and
 * click are filled from the BAHomeOptionModel at its position. A tap on the card's button hands
 * that model to the click callback.
 */
package com.dradatro.bienestarazteca.utils.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.ui.home.BAHomeOptionModel
import com.dradatro.bienestarazteca.databinding.OptionItemBinding

class OptionsHomeAdapter(private val options:List<BAHomeOptionModel>, val click:((option:BAHomeOptionModel)->Unit)) : RecyclerView.Adapter<OptionsHomeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vBind = OptionItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.ba_cardview_option_home,parent,false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.vBind.run {
            val model = options[position]
            txtText.text = model.text
            roundBg.setBackgroundColor(model.colorBg)
            // SRC_IN paints the icon's opaque pixels with colorTint, keeping its shape; the
            // ImageView keeps the filter when the drawable is replaced below.
            img.setColorFilter(model.colorTint, PorterDuff.Mode.SRC_IN)
            img.setImageDrawable(model.image)
            // A new listener replaces the old one on each bind, so a recycled card reports the
            // model it now shows.
            btnElement.setOnClickListener{
               click(model)
            }
        }
    }

}
