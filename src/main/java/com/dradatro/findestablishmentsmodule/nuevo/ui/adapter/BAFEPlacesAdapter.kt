/*
 * Shows a list of places as cards in a RecyclerView that can be narrowed by a store-name search.
 * The constructor list is what the filter searches, while filterList holds the rows on screen:
 * getFilter builds a new list off the main thread and publishResults swaps it in and redraws. Each
 * card shows the name and address, a colour based on the store id, and a panel of "go" and "share"
 * buttons that folds open and closed. The caller's go, share and hide callbacks receive the taps
 * on each card.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LocationCardBinding
import com.dradatro.bienestarazteca.R
import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEMarkerType
import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.ResponseFinal
import java.util.Locale

class BAFEPlacesAdapter(
    private val list: List<ResponseFinal>,
    val go: (ResponseFinal) -> Unit,
    val share: (ResponseFinal) -> Unit,
    val hide: () -> Unit
) : RecyclerView.Adapter<BAFEPlacesAdapter.BAFEPlacesViewHolder>(),
    Filterable  {

    /**
     * Only this list is read by getItemCount and onBindViewHolder, so it decides what is shown.
     */
    private var filterList: ArrayList<ResponseFinal> = ArrayList()

    init {
        // At first the shown list is the same object as the constructor list, so every place
        // appears until a filter runs.
        filterList = list as ArrayList<ResponseFinal>
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                // An empty query shows every place; otherwise keep the stores whose name contains the query
                val resultList = if (constraint.toString().isEmpty()) {list as ArrayList<ResponseFinal>}
                else {
                    val matches: ArrayList<ResponseFinal> = ArrayList()
                    for (item in list) {
                        // Both sides are lowercased with the default locale, so matching ignores
                        // case: a query of "CENTRO" matches a store named "Tienda Centro".
                        if (item.tienda.lowercase(Locale.getDefault()).contains(
                                constraint.toString().lowercase(Locale.getDefault())
                            )
                        ) {
                            matches.add(item)
                        }
                    }
                    matches
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replacing the shown list and then calling notifyDataSetChanged redraws every row
                // with the new results.
                filterList = results?.values as ArrayList<ResponseFinal>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: BAFEPlacesViewHolder, position: Int) {
        val place = filterList[position]
        holder.bind(place)
        // The listeners are attached again on each bind and look up the item at this position in
        // filterList when tapped.
        holder.binding.btnLyHowGo.setOnClickListener {
            go(filterList[position])
        }
        holder.binding.btnLyShare.setOnClickListener {
            share(filterList[position])
        }
        // A tap on the card body, outside the two buttons, only runs the hide callback.
        holder.itemView.setOnClickListener {
            hide.invoke()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BAFEPlacesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view : View = layoutInflater.inflate(R.layout.baf_item_marker_location, parent, false)
        return BAFEPlacesViewHolder(LocationCardBinding.bind(view))
    }

    class BAFEPlacesViewHolder(val binding: LocationCardBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun collapseElements() {

            // Toggles the panel: when it is visible it hides and the arrow turns from 180° back to
            // 0°; when it is hidden it shows and the arrow turns from 0° to 180°.
            var state = View.VISIBLE

            if (binding.lyButtonsGoShare.visibility == View.VISIBLE) {

                state = View.GONE
                rotateImage(false,binding.btnCollapse)
            } else {
                rotateImage(true,binding.btnCollapse)
            }

            binding.lyButtonsGoShare.visibility = state

        }

        private fun rotateImage(isCollapse: Boolean, view: View) {
            // The animation ends at 180° when isCollapse is true, 0° otherwise, starting from the
            // opposite angle.
            val animator = ObjectAnimator.ofFloat(
                view, "rotation",
                if (isCollapse) 0f else 180f,
                if (!isCollapse) 0f else 180f
            )
            // Duration in milliseconds.
            animator.duration = 300
            animator.start()
        }

        fun bind(place: ResponseFinal) = with(binding){

            tvNameLocation.text = place.tienda
            tvDirection.text = place.direccion
            // The icon, its rotation and the hidden panel are reset on each bind because a
            // recycled holder may still be expanded from another place.
            binding.btnCollapse.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_baf_collapse))
            binding.btnCollapse.rotation = 0f
            binding.lyButtonsGoShare.visibility = View.GONE

            // idTienda is a string, so the two marker ids are converted to strings before
            // comparing; those two stores get the secondary colour and all others get the blue.
            if (place.idTienda == BAFEMarkerType.BANCO_AZTECA.idTienda.toString() || place.idTienda == BAFEMarkerType.ELEKTRA.idTienda.toString()) {
                binding.cardViewPoint.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.sds_color_secondary_2_v2))
            } else {
                binding.cardViewPoint.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.v2_blue_intense))
            }

            binding.btnCollapseClick.setOnClickListener {
                collapseElements()
            }

        }
    }
}
