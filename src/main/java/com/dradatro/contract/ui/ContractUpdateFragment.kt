/*
 * Builds a personal-data update contract as HTML and shows it in a WebView. In initView it
 * compares each old field of updateData with its new value and puts a before/after table row from
 * string resources into the template wherever they differ. It then fills in the current day, the
 * Spanish month name, the year, a fixed city, the signer name and the stored phone number, and
 * loads the result. updateData must be assigned before the view is set up, since initView reads it
 * without checks.
 */
package com.dradatro.contract.ui

import android.os.Bundle
import android.view.View
import app.ui.binding3.WebViewBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bienestarazteca.R
import app.config.PrefKey
import java.util.Calendar

class ContractUpdateFragment : BACUBaseFragment() {

    /**
     * Must be set by the caller before initView runs, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateData: BACDataUpdateResponse
    lateinit var mBinding: WebViewBinding

    override fun initBinding(view: View) {
        mBinding = WebViewBinding.bind(view)
    }

    override fun initView(view: View) {
        // The WebView gets a default chrome client and a client that keeps link navigation inside
        // the view.
        mBinding.imageView.setOnClickListener(PopBackClickListener(this))
        mBinding.webView.webChromeClient = ContractChromeClient()
        mBinding.webView.webViewClient = ContractWebViewClient()

        val table1A = getString(R.string.table1)
        val table2A = getString(R.string.table2)
        val table3A = getString(R.string.table3)
        val table4A = getString(R.string.table4)
        val table5A = getString(R.string.table5)
        val table6A = getString(R.string.table6)
        val table7A = getString(R.string.table7)

        var name = updateData.nombre
        val surname1 = updateData.apellidoPaterno
        val surname2 = updateData.apellidoMaterno

        // The three parts are joined with single spaces and compared as one string, so a change in
        // any part shows the whole name row.
        val CompleteName =  name + " " +  surname1 + " " +  surname2
        val CURP = updateData.curp
        val FechaNac = updateData.fechaNacimiento
        val Sexo = updateData.sexo
        val LugarNac = updateData.lugarNacimiento

        val newName = updateData.nombreNuevo
        val newSurname1 = updateData.apellidoPaternoNuevo
        val newSurname2 = updateData.apellidoMaternoNuevo

        val newCompleteName = newName + " " + newSurname1 + " " + newSurname2
        val newCurp = updateData.curpNuevo
        val newFechaNac = updateData.fechaNacimientoNuevo
        val newSexo = updateData.sexoNuevo
        val newLugarNac = updateData.lugarNacimientoNuevo

        // Each changed field fills its table row in the contract template; unchanged rows are removed
        var DATA1 =  getString(R.string.html_contract)
        // Example: old "A B C" and new "A B D" differ, so [DATA1] becomes the table1 snippet and
        // its [oldDate] and [newDate] then become "A B C" and "A B D"; equal names just erase
        // [DATA1].
        DATA1 = if (CompleteName == newCompleteName) {
            DATA1.replace("[DATA1]", "")
        } else {
            // The row snippet must be inserted before its inner placeholders are replaced, because
            // those placeholders only exist once the snippet is in the text.
            DATA1.replace("[DATA1]", table1A)
                .replace("[oldDate]", CompleteName)
                .replace("[newDate]", newCompleteName)
        }
        // [DATA2] and [DATA3] are always cleared, so those rows never appear in the contract.
        val DATA2 = DATA1.replace("[DATA2]", "")
        val DATA3 = DATA2.replace("[DATA3]", "")

        // Rows four to seven follow the same pattern, each with its own [NombreN] and [NombreNewN]
        // pair, and String.replace swaps every occurrence of each placeholder.
        val DATA4 = if (CURP == newCurp) {
            DATA3.replace("[DATA4]", "")
        } else {
            DATA3.replace("[DATA4]", table4A)
                .replace("[Nombre4]", CURP)
                .replace("[NombreNew4]", newCurp)
        }
        val DATA5 = if (FechaNac == newFechaNac) {
            DATA4.replace("[DATA5]", "")
        } else {
            DATA4.replace("[DATA5]", table5A)
                .replace("[Nombre5]", FechaNac)
                .replace("[NombreNew5]", newFechaNac)
        }
        val DATA6 = if (Sexo == newSexo) {
            DATA5.replace("[DATA6]", "")
        } else {
            DATA5.replace("[DATA6]", table6A)
                .replace("[Nombre6]", Sexo)
                .replace("[NombreNew6]", newSexo)
        }

        val DATA7 = if (LugarNac == newLugarNac) {
            DATA6.replace("[DATA7]", "")
        } else {
            DATA6.replace("[DATA7]", table7A)
                .replace("[Nombre7]", LugarNac)
                .replace("[NombreNew7]", newLugarNac)
        }

        val calendar = Calendar.getInstance()
        // Calendar.getInstance uses the device's default time zone, so the contract date is the
        // local date.
        val day = calendar[Calendar.DAY_OF_MONTH].toString()
        val year = calendar[Calendar.YEAR].toString()
        // Calendar.MONTH is zero-based, which lets it index the month array directly; in March it
        // returns 2, giving "Marzo".
        val month = calendar[Calendar.MONTH]
        val listOfMonths = arrayOf(
            "Enero",
            "Febrero",
            "Marzo",
            "Abril",
            "Mayo",
            "Junio",
            "Julio",
            "Agosto",
            "Septiembre",
            "Octubre",
            "Noviembre",
            "Diciembre"
        )

        // The signature line shows the new full name, not the old one.
        val sign = newCompleteName
        // The phone number is read through the shared security helper, using the enum constant's
        // name as key, and turned into text with toString().
        val phoneNumber =
            BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        // The city is fixed text and does not come from updateData.
        val DATA8 =
            DATA7.replace("[CIUDAD]", "Ciudad de México").replace("[DAY]", day)
                .replace("[MONTH]", listOfMonths[month])
                .replace("[YEAR]", year).replace("[SIGN]", sign).replace("[NUMBER]", phoneNumber)

        // The finished HTML is loaded straight into the WebView with no base URL.
        mBinding.webView.loadData(DATA8, "text/html", "utf-8")
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ba_contract_update
    }

    /**
     * No dependencies are set up here; the fragment relies only on updateData being assigned.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
    }

}
