/*
 * Lets the user pick a mobile carrier for the contact chosen earlier, then saves that carrier and
 * moves on to BAMSQuantityFragment. initDependency must receive the contact from the activity
 * before initView reads its name and number. initView then asks BAMSPresenterCompany for the
 * carriers and builds a spinner whose first row is a "Selecciona" placeholder. The presenter
 * answers through the View callbacks: onCompanyObtained fills the list, and onFailure and the
 * loading callbacks are passed on to the activity. Continue tags a click and goes on only when a
 * real carrier row is selected.
 */
package com.dradatro.bamobileservices.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import app.analytics.userInteractionTag
import app.binding2.PhoneNumberBinding
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.commons.enums.BAMSEnumFragmentTags
import com.dradatro.bamobileservices.data.contract.BAMSContractActivityFragment
import com.dradatro.bamobileservices.data.contract.BAMSContractCompanys
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.model.BAMSOperadorModel
import com.dradatro.bamobileservices.data.presenter.BAMSPresenterCompany
import com.dradatro.bamobileservices.util.BAMSTaggingAuxiliar
import com.dradatro.bienestarazteca.R

class BAMSCompanyFragment : BACUV2BaseFragment<BAMSContractActivityFragment.Activity.FragmentCompany, PhoneNumberBinding>(),
    BAMSContractCompanys.View {

    override fun getLayout(): Int {
        return R.layout.bams_fragment_bams_companys
    }

    lateinit var presenter: BAMSPresenterCompany
    private lateinit var contact: BAMSDataContact
    /**
     * Null until a carrier row is selected, and set back to null when the placeholder row is
     * chosen; Continue relies on this.
     */
    private var company: BAMSOperadorModel? = null
    private var companies: List<BAMSOperadorModel> = mutableListOf()
    /**
     * These are the spinner labels. Index 0 is the placeholder and index i matches companies[i -
     * 1], which holds when onCompanyObtained appends after initView has added the placeholder.
     */
    private val options = mutableListOf<String>()

    /**
     * initial settings, inject dependencies.
     */
    override fun initDependency(savedInstanceState: Bundle?) {

        // contact is lateinit, so initView's read of contact.name throws unless this callback has
        // already run.
        handlerActivity.getInfo { contact ->
            this.contact = contact
        }
    }

    /**
     * Binding and interaction user - view
     */
    override fun initView() {

        presenter = BAMSPresenterCompany(this, context!!)
        presenter.requestCompany()

        vBind.apply {

            progress.moveNewProgress(65.0f)

            tvPhoneName.text = contact.name
            tvPhonePhone.text = contact.number

            numberCard.setOnClickListener {
                handlerActivity.popFragment(null)
            }

            options.add("Selecciona")
            spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Example: with companies [MOVISTAR, IUSACELL], options are [Selecciona,
                    // Movistar, AT&T], so position 2 picks IUSACELL and position 0 clears the
                    // choice.
                    company = if(position < 1) null else companies[position-1]
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            continueButton.setOnClickListener {

                sendAnalytics("continuar")

                // The operator is tagged by its raw nombreOperador and not by its display label,
                // so IUSACELL is sent as "IUSACELL".
                company?.let { operador ->
                    sendAnalytics(operador.nombreOperador)
                    handlerActivity.saveCompany(operador)
                    handlerActivity.nextFragment(BAMSQuantityFragment(), BAMSEnumFragmentTags.QUANTITY)
                } ?: run {
                    Toast.makeText(context!!, "Selecciona una compañía", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun sendAnalytics(label: String) {
        userInteractionTag(
            AnalyticsParam.CLICK.lower,
            "compañias",
            "BAMMobileServiceActivity",
            FlowModule.CELLPHONE_MINUTES.flowName,
            label
        )
    }

    /**
     * Companys obtains to request
     */
    override fun onCompanyObtained(company: List<BAMSOperadorModel>) {

        this.companies = company

        // Only the two listed names are renamed for display; any other name is shown exactly as
        // received.
        options.addAll(company.map {
            when (it.nombreOperador) {
                "MOVISTAR" -> "Movistar"
                "IUSACELL" -> "AT&T"
                else -> it.nombreOperador
            }
        })
        // A new adapter is built over the grown options list so the spinner shows the added
        // carriers.
        vBind.spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)
    }

    /**
     * error occurred for the request
     */
    override fun onFailure(message: String) {
        handlerActivity.failedRequest(message)
    }

    /**
     * show waiting icon
     */
    override fun showLottie() {
        handlerActivity.showProgress(true)
    }

    /**
     * hide waiting icon
     */
    override fun hideLottie() {
        handlerActivity.showProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.companiaSN)
    }
}
