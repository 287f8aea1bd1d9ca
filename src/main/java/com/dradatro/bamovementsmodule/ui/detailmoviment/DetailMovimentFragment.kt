/*
 * Shows the details of the single movement given to the constructor. initView reads the encrypted
 * account number, copies the movement's amount, concept and dates into the toolbar and the
 * binding's text properties, and wires the left toolbar button to go back. initBinding has to run
 * before initView, because mBinding is lateinit and reading it before it is set throws.
 */
package com.dradatro.bamovementsmodule.ui.detailmoviment

import android.os.Bundle
import android.view.View

import app.binding.TransactionDetailBinding

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bienestarazteca.R

import app.config.PrefKey

class DetailMovimentFragment(private val data: BAMMovimiento) : BACUBaseFragment() {
    lateinit var mBinding: TransactionDetailBinding
    var dialogError: BACUDialogGeneric? = null

    override fun getLayout(): Int {
        return R.layout.fragment_detail_moviment
    }

    override fun initBinding(view: View) {
        mBinding = TransactionDetailBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        val accountNumber = bacuSecurity.getData(PrefKey.ACCOUNT_USER.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        // Keeps the last four characters, so "123456789012" becomes "9012"; a value shorter than
        // four characters makes substring throw.
        val txtNumberCount = accountNumber.substring(accountNumber.length - 4, accountNumber.length)

        with(mBinding){
            toolbar.setTextTitle(getString(R.string.detalle_movimiento))
            toolbar.setVisibilityLeftButton(true)
            toolbar.setVisibilityRightButton(false)
            toolbar.setVisibleBtnRightNav(false)
            toolbar.setVisibilityBtnLeftNav(false)
            toolbar.setTexMoney(data.montoOperacion)
            toolbar.setDescription(data.conceptoOperacion)
            toolbar.setDescriptionSecondary(data.fechaOperacion)
            // Joins the movement's currency with those four digits, e.g. "X" and "9012" give "X
            // 9012".
            txtRealizado = "${data.divisaOriginal} $txtNumberCount"
            txtPara = ""
            txtOperacion = data.conceptoOperacion
            txtReferencia = data.numeroOperacion
            txtHora = data.fechaValidacion
            txtFolio = data.folioRastreo
            toolbar.setOnClickListenerLeftButton(View.OnClickListener {
                onFragmentBackPressed()
            })
        }
        // Hides the base fragment's progress indicator only after every field has been set.
        hideProgressBarCustom()
    }
}
