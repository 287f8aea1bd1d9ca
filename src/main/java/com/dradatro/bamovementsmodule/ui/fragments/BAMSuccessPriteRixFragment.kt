/*
 * Shows the confirmation text after a PriteRix state change. initView reads the user's first name
 * from the encrypted store and normalizes its case. It then fills the subtitle and detail views
 * with the ON or OFF strings chosen by data. initBinding must run before initView, because
 * mBinding is lateinit.
 */
package com.dradatro.bamovementsmodule.ui.fragments

import android.os.Bundle
import android.view.View

import app.binding.ActionTextsBinding as BamFragmentSuccessDialogDigitalCardBinding
import app.config.PrefKey

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamovementsmodule.presenters.priterix.PriteRixState
import com.dradatro.bienestarazteca.R

import java.util.Locale

class BAMSuccessPriteRixFragment(val data: PriteRixState) : BACUBaseFragment(){

    lateinit var mBinding : BamFragmentSuccessDialogDigitalCardBinding

    companion object {
        fun newInstance(data: PriteRixState) : BAMSuccessPriteRixFragment{
            return BAMSuccessPriteRixFragment(data)
        }
    }

    override fun getLayout() = R.layout.bam_fragment_success_dialog_digital_card

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = BamFragmentSuccessDialogDigitalCardBinding.bind(view)
    }

    override fun initView(view: View) {

        // The cast throws when the stored value is missing or is not a String.
        val nameUser = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // Lowercasing with Locale.ROOT keeps the result the same in every device language.
        // capitalize then upper-cases only the first letter, so "ANA" becomes "ana" and then
        // "Ana".
        val userName = nameUser.toLowerCase(Locale.ROOT).capitalize()
        // Used as an expression, this when must cover every PriteRixState, so adding a state
        // fails to compile until both texts handle it.
        val subtitleTxt = when(data){
            PriteRixState.ON ->getString(R.string.bam_listo_dc_on,userName )
            PriteRixState.OFF ->getString(R.string.bam_listo_dc_off,userName )
        }
        mBinding.txListo.text = subtitleTxt

        // The detail text states only the card result, with no name in it.
        val detText = when(data){
            PriteRixState.ON ->getString(R.string.bam_on_tarjet_lbl_ok)
            PriteRixState.OFF ->getString(R.string.bam_off_tarjet_lbl_ok)
        }
        mBinding.textView2.text = detText
    }

}
