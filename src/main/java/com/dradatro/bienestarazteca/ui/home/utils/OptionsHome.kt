/*
 * Fills the four home-screen option buttons from the BAConstants.OPTIONS_HOME entries flagged
 * visibleHome. Each button gets that entry's text, background colour, tinted icon and the shared
 * click listener. The list positions map to the bindings out of name order: index 1 goes to
 * itemOptionThree and index 2 to itemOptionTwo. At least four visible options are required, or
 * indexing throws IndexOutOfBoundsException.
 */
package com.dradatro.bienestarazteca.ui.home.utils

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dradatro.bacommonutils.utils.design.RoundableLayout
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.constant.BAConstants
import com.dradatro.bienestarazteca.ui.home.BAHomeOptionModel

import com.dradatro.bienestarazteca.databinding.HomeOptionsBinding

object OptionsHome {

    fun initOptionsHome(mBinding: HomeOptionsBinding, listenerOptions: View.OnClickListener) {
        // The filter keeps the declaration order of OPTIONS_HOME, so that order decides which
        // button shows which option.
        val optionsList = BAConstants.OPTIONS_HOME.filter { it.visibleHome }
        initItemOption(mBinding.itemOptionOne.btnElement, optionsList[0], listenerOptions)
        initItemOption(mBinding.itemOptionThree.btnElement, optionsList[1], listenerOptions)
        initItemOption(mBinding.itemOptionTwo.btnElement, optionsList[2], listenerOptions)
        initItemOption(mBinding.itemOptionFour.btnElement, optionsList[3], listenerOptions)
    }


    /**
     * The shared listener receives the clicked item view, so it tells options apart by that view.
     */
    private fun initItemOption(view: View, baHomeOptionModel: BAHomeOptionModel, listenerOptions: View.OnClickListener) {
        view.findViewById<TextView>(R.id.txtText).text = baHomeOptionModel.text
        view.findViewById<RoundableLayout>(R.id.round_bg).setBackgroundColor(baHomeOptionModel.colorBg)
        view.findViewById<ImageView>(R.id.img).apply {
            // SRC_IN paints the icon entirely in colorTint while keeping its alpha shape; the
            // filter stays in place after setImageDrawable.
            setColorFilter(baHomeOptionModel.colorTint, PorterDuff.Mode.SRC_IN)
            setImageDrawable(baHomeOptionModel.image)
        }
        view.setOnClickListener(listenerOptions)
    }
}
