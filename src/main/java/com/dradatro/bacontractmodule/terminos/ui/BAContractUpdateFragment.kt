/*
 * Shows a WebView with an HTML contract built from a string resource and filled with the
 * customer's old and new personal data, taken from the BACDataUpdateResponse passed to
 * newInstance. initDialog compares each old field with its new one. Where they are equal, the
 * placeholder is replaced by EMPTY; where they differ, a table snippet is inserted and its tokens
 * are then filled. The current day, month and year and a value read from BACUAppInit's security
 * storage are substituted last, and then the string is loaded into the WebView.
 */
package com.dradatro.bacontractmodule.terminos.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import protection.strings.StringDecoder
import protection.web.BaseWebViewClient

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse

import java.util.Calendar

import bank.app.contract.R
import bank.app.contract.databinding.ContractUpdateBinding

class BAContractUpdateFragment: BACUBaseFragment() {

  companion object{
    @JvmField
    val CONTRACT_UPDATE_TAG = StringDecoder.decode("21747")
    /**
     * updateData is set only here, so the fragment must come from this factory before initView
     * runs, or the lateinit read throws.
     */
    @JvmStatic
    fun newInstance(dataUpdate: BACDataUpdateResponse) = BAContractUpdateFragment().apply { updateData =
      dataUpdate }
  }

  /**
   * Assigned in initBinding and read throughout initDialog.
   */
  private lateinit var mBinding: ContractUpdateBinding
  private lateinit var updateData: BACDataUpdateResponse

  override fun getLayout(): Int = R.layout.fragment_ba_contract_update

  override fun initBinding(view: View) {
    mBinding = ContractUpdateBinding.bind(view)
  }

  override fun initView(view: View) {
    initDialog()

  }

  override fun initDependency(savedInstanceState: Bundle?){}

  private fun initDialog(){

    mBinding.ivClose1.setOnClickListener {
      backHandler.popFragment()
    }

    mBinding.webview.webChromeClient = object : WebChromeClient(){}
    // Returning false lets the WebView load every URL it navigates to itself, rather than handing
    // the URL to another app.
    mBinding.webview.webViewClient=object : BaseWebViewClient(){
      override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
      ): Boolean {
        return false
      }
    }

    val EMPTY = StringDecoder.decode("21749")
    val table1 = getString(R.string.table1)
    val table2 = getString(R.string.table2)
    val table3 = getString(R.string.table3)
    val table4 = getString(R.string.table4)
    val table5 = getString(R.string.table5)
    val table6 = getString(R.string.table6)
    val table7 = getString(R.string.table7)
    val Nombre1 = updateData!!.nombre
    val Nombre2 = updateData!!.apellidoPaterno
    val Nombre3 = updateData!!.apellidoMaterno
    // The three name parts are compared as one joined string, so a change in any part shows the
    // name row; for example, "A B C" against "A B D" inserts table1 with both names.
    val NombreOld = "$Nombre1 $Nombre2 $Nombre3"
    val Nombre4 = updateData!!.curp
    val Nombre5 = updateData!!.fechaNacimiento
    val Nombre6 = updateData!!.sexo
    val Nombre7 = updateData!!.lugarNacimiento
    val NombreNew1 = updateData!!.nombreNuevo
    val NombreNew2 = updateData!!.apellidoPaternoNuevo
    val NombreNew3 = updateData!!.apellidoMaternoNuevo
    val NombreNew = "$NombreNew1 $NombreNew2 $NombreNew3"
    val NombreNew4 = updateData!!.curpNuevo
    val NombreNew5 = updateData!!.fechaNacimientoNuevo
    val NombreNew6 = updateData!!.sexoNuevo
    val NombreNew7 = updateData!!.lugarNacimientoNuevo
    var html = getString(R.string.html_contract)
    // Unchanged fields get an empty row; changed ones show the old and new values
    if (NombreOld == NombreNew) {
      html = html.replace(StringDecoder.decode("21759"), EMPTY)
    } else {
      html = html.replace(StringDecoder.decode("21760"), table1)
        .replace("[oldDate]", NombreOld)
        .replace("[newDate]", NombreNew)
    }
    // These two placeholders are always cleared, with no comparison.
    html = html
      .replace(StringDecoder.decode("21761"), EMPTY)
      .replace(StringDecoder.decode("21762"), EMPTY)

    // Fields four to seven follow the same pattern. The token replacements are chained after the
    // snippet insert, so they also fill any tokens that the snippet brings in.
    html =if (Nombre4 == NombreNew4) {
      html.replace(StringDecoder.decode("21763"), EMPTY)
    } else {
      html.replace(StringDecoder.decode("21764"), table4)
        .replace("[Nombre4]", Nombre4)
        .replace("[NombreNew4]", NombreNew4)
    }

    html = if (Nombre5 == NombreNew5) {
      html.replace(StringDecoder.decode("21765"), EMPTY)
    }else {
      html.replace(StringDecoder.decode("21766"), table5)
        .replace("[Nombre5]", Nombre5)
        .replace("[NombreNew5]", NombreNew5)
    }

    html = if (Nombre6 == NombreNew6) {
      html.replace(StringDecoder.decode("21767"), EMPTY)
    }else{
      html.replace(StringDecoder.decode("21768"), table6)
        .replace("[Nombre6]", Nombre6)
        .replace("[NombreNew6]", NombreNew6)
    }

    html = if (Nombre7 == NombreNew7) {
      html.replace(StringDecoder.decode("21769"), EMPTY)
    } else {
      html.replace(StringDecoder.decode("21770"), table7)
        .replace("[Nombre7]", Nombre7)
        .replace("[NombreNew7]", NombreNew7)
    }

    val cal = Calendar.getInstance()
    val date1 = cal[Calendar.DAY_OF_MONTH].toString()
    val year = cal[Calendar.YEAR].toString()
    // Calendar.MONTH is zero-based, so it indexes the twelve-entry array directly; December is 11
    // and picks the last entry.
    val month = cal[Calendar.MONTH]
    val months = arrayOf(
      StringDecoder.decode("21771"), StringDecoder.decode("21772"), StringDecoder.decode("21773"),
      StringDecoder.decode("21774"), StringDecoder.decode("21775"), StringDecoder.decode("21776"),
      StringDecoder.decode("21777"), StringDecoder.decode("21778"), StringDecoder.decode("21779"),
      StringDecoder.decode("21780"), StringDecoder.decode("21781"), "Diciembre")
    // Reads the entry stored under the NUMERO_TELEFONO key name as a string object and converts it
    // with toString.
    val sign = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

    // [SIGN] receives the new full name, not the old one.
    html = html.replace(StringDecoder.decode("21782"), StringDecoder.decode("21783"))
      .replace(StringDecoder.decode("21784"), date1)
      .replace("[MONTH]", months[month])
      .replace(StringDecoder.decode("21785"), year)
      .replace("[SIGN]", NombreNew)
      .replace(StringDecoder.decode("21786"), sign)

    // Loads the HTML string directly; per WebView.loadData, the second and third arguments are the
    // MIME type and the encoding.
    mBinding.webview.loadData(html, StringDecoder.decode("21787"), StringDecoder.decode("21788"))


  }
}
