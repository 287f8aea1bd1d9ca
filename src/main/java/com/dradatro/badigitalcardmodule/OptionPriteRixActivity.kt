/*
 * Opens a screen that shows OptionsDcHomeFragment inside a data-bound layout. In the base
 * activity's hooks, initBinding inflates the layout and keeps its binding, and initView places the
 * fragment in the lienzo container; expose starts the screen from any Context.
 */
package com.dradatro.badigitalcardmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R

import app.card.databinding.CardViewBindingBase as ActivityOptionDigitalCardBinding
import app.card.view.OptionsDCHomeFragment as OptionsDcHomeFragment

class OptionPriteRixActivity : BACUBaseActivity() {

    lateinit var mBinding: ActivityOptionDigitalCardBinding

    override fun initBinding(): View {
        // The cast only succeeds if the layout returned by getLayout generates this binding type.
        val cardBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayout()) as ActivityOptionDigitalCardBinding
        cardBinding.lifecycleOwner = this
        return cardBinding.also { mBinding = it }.root
    }

    override fun initView() {
        addFragment(OptionsDcHomeFragment(), R.id.lienzo)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun getLayout(): Int {
        return R.layout.activity_option_digital_card
    }

    /**
     * Because super is not called, pressing back neither finishes this activity nor pops its
     * fragments.
     */
    override fun onBackPressed() {

    }

    companion object {
        fun expose(context: Context) {
            context.startActivity(Intent(context, OptionPriteRixActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

}
