/*
 * Wraps a row view made by BAAdapterUser, binding it with the view binding class for the adapter
 * mode and attaching the shared click listener.
 */
package com.dradatro.bienestarazteca.utils.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.bienestarazteca.common.BATypeOfAdapter
import com.dradatro.bienestarazteca.databinding.NotificationItemBinding
import com.dradatro.bienestarazteca.databinding.OptionItemBinding
import com.dradatro.bienestarazteca.databinding.PublicityItemBinding

class BAViewHolderUser(itemView: View, onClickListener: View.OnClickListener, baTypeOfAdapter: BATypeOfAdapter,
): RecyclerView.ViewHolder(itemView) {

    var mBinding: Any


    init {
        // Any mode other than publicity or options binds as a notification, so the casts in
        // BAAdapterUser must match this choice.
        mBinding = when (baTypeOfAdapter) {
            BATypeOfAdapter.PUBLICITY_HOME -> {
                PublicityItemBinding.bind(itemView)
            }
            BATypeOfAdapter.OPTIONS_HOME -> {
                OptionItemBinding.bind(itemView)
            }
            else -> {
                NotificationItemBinding.bind(itemView)
            }
        }
        // Storing the holder as the tag lets the shared listener get this holder back from the
        // clicked view.
        itemView.tag = this
        itemView.setOnClickListener(onClickListener)
    }
}
