/*
 * Shows the account number and the balance taken from BACUAppInit's security properties, and sets
 * the progress bar to 25. The balance text is cleaned, parsed and split into a grouped whole part
 * and a two-digit cents part for the money view. Tapping the account card opens
 * BAMFragmentPutNumberOne, and a pageview tag is sent once the view exists.
 */
package com.dradatro.bamobileservices.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import app.binding2.ProgressContainerBinding
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.commons.enums.BAMSEnumFragmentTags
import com.dradatro.bamobileservices.data.contract.BAMSContractActivityFragment
import com.dradatro.bamobileservices.util.BAMSTaggingAuxiliar
import com.dradatro.bienestarazteca.R
import java.text.NumberFormat
import java.util.Locale

class BAMSAccountFragment: BACUV2BaseFragment<BAMSContractActivityFragment.Activity, ProgressContainerBinding>(){

    override fun getLayout(): Int {
        return R.layout.bams_fragment_account
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {

        vBind.progress.moveNewProgress(25.0f)

        vBind.accountCard.apply {
            BACUAppInit.getBACUSecurity().apply {
                tvAccount.text = properties.noAccountFormat
                var moneyPlain = "0"

                // strip currency symbol and separators from the balance
                moneyPlain = if(properties.moneyUser.isEmpty())
                    // A blank balance sends the literal "0" through the cleaning, so the view
                    // shows "0" and "00".
                    AppHelpers.replaceText("[$,.]", "0", "")
                else
                    AppHelpers.replaceText("[$,]", properties.moneyUser, "")

                val money = moneyPlain.toDouble()
                // Groups the whole part of the cleaned balance with US separators, e.g. "1234.5"
                // becomes "1,234", and shows its cents as two digits, "50".
                val cents = Math.round(money * 100)
                val moneyString = NumberFormat.getNumberInstance( Locale.US).format(cents / 100)
                moneyText.setMoney(moneyString)
                moneyText.setMoneyDecimals(String.format(Locale.US, "%02d", cents % 100))
            }
            card.setOnClickListener {
                // The balance is read again at tap time, so an empty balance stops navigation even
                // though the card shows zero.
                if(BACUAppInit.getBACUSecurity().properties.moneyUser.isEmpty()){
                    Toast.makeText(context,"No cuentas con saldo para continuar.",Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                handlerActivity.nextFragment(BAMFragmentPutNumberOne(), BAMSEnumFragmentTags.PUT_NUMBER)
            }
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.cuentaSN)
    }

}
