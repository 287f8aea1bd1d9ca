/*
 * RecyclerView adapter that shows each store's icon and reports taps to a single
 * OnStoreClickListener. It keeps its own copy of the stores, and setList replaces that copy and
 * rebinds every row. Each bind attaches a new click handler that captures that row's store. All
 * handlers check one adapter-wide lastClickTime, so a quick second tap on any row is dropped. The
 * listener must be set before rows bind, because it is a lateinit that onBindViewHolder reads.
 */
package com.dradatro.babuymodule.ui.stores

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.layout.bindings.ItemStoreBinding
import com.dradatro.babuymodule.data.model.BAStore
import com.dradatro.bienestarazteca.R

class BAStoreAdapter(val context: Context): RecyclerView.Adapter<BAStoreAdapter.BAStoreViewHolder>() {

    interface OnStoreClickListener {
        fun onStoreClick(id: Int,idAgente: String,establecimiento: String)
    }

    /**
     * A private copy, so later changes to the list passed in do not change the rows.
     */
    private val _list: ArrayList<BAStore> = ArrayList()
    private lateinit var _listener: OnStoreClickListener
    /**
     * Shared by every row; for example, after a tap accepted at 5000 ms, a tap at 5800 ms on any
     * row is ignored and one at 6000 ms goes through.
     */
    var lastClickTime: Long = 0

    override fun getItemCount(): Int  = _list.size

    fun setList(list: List<BAStore>) {
        _list.clear()
        _list.addAll(list)
        // Rebinds all rows, since the whole content was replaced.
        notifyDataSetChanged()
    }

    fun setOnStoreClickListener(listener: OnStoreClickListener) {
        _listener = listener
    }

    override fun onBindViewHolder(holder: BAStoreViewHolder, position: Int) {
        val item = _list[position]
        holder.bind(item, _listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BAStoreViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemStoreBinding.inflate(inflater)
        return BAStoreViewHolder(binding)
    }

    inner class BAStoreViewHolder(val binding: ItemStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(store: BAStore, listener: OnStoreClickListener ){
            // A new handler is set on every bind because recycled holders show different stores,
            // and it must capture the current one.
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Preventing multiple clicks, using threshold of 1000 ms
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    // Sends the store's id, cadena and establecimiento; the fragment uses the id
                    // to choose its route.
                    listener.onStoreClick(store.id,store.cadena,store.establecimiento)
                }
            })
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, store.icon))
        }

    }
}
