/*
 * Lets the user pick a phone company from a spinner and then moves on to the quantity screen.
 * initView asks the presenter for companies inside lifecycleScope and registers an observer on its
 * dataGetCompany LiveData. It then resets the spinner list to a single placeholder. On Success the
 * observer appends one display name per company, and each spinner selection is written to
 * BAMSUtils.positionCompany. Continue reads that shared position to pick both the display name and
 * the raw operator name.
 */
package com.dradatro.bamobileservicesmodule.ui.fragments.company

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamobileservicesmodule.data.BAMSPresenterImpl
import com.dradatro.bamobileservicesmodule.ui.fragments.number.BANumberFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.quantity.BAQuantityFragment
import com.dradatro.bamobileservicesmodule.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservicesmodule.util.BAMSUtils
import app.mobileservices.res.R
import app.mobileservices.res.databinding.FragmentCompanyBinding
import kotlinx.coroutines.launch

class BACompanyFragment: BACUBaseFragment() {
    private val presenter = BAMSPresenterImpl()

    private lateinit var mBinding: FragmentCompanyBinding

    /**
     * Backs the spinner adapter: index 0 is the placeholder, and later entries follow the order of
     * BAMSUtils.dataGetCompanyS.
     */
    private val companyList = mutableListOf<String>()

    /**
     * Stays 0 until a Success result arrives, then becomes 1. initView only requests companies
     * while it is 0.
     */
    private var getCompValidate=0

    override fun getLayout(): Int = R.layout.fragment_ba_company

    override fun initBinding(view: View) {
        mBinding= FragmentCompanyBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.Color2.v2_orange_status_bar)

        if(getCompValidate==0) {
            lifecycleScope.launch {
                presenter.getCompany()
            }}

        mBinding.apply {
            progressToolbar.moveNewProgress(50.0F)
            tvPhoneContact.text= BAMSUtils.contactName
            tvPhoneNumber.text= BAMSUtils.phoneNumber
            ivBack.setOnClickListener {
                // Finishing the activity happens only inside the callback handed to
                // cancelProcesDialog, not directly on click.
                BAMSUtils.cancelProcesDialog(requireActivity(), childFragmentManager, StringDecoder.decode("24555")){
                    requireActivity().finish()
                }
            }
            cardPrevious.setOnClickListener {
                BAMSUtils.contactPhone=true
                backHandler.changeFragment(BANumberFragment(),R.id.lienzo,BANumberFragment.TAG)
            }
            btnContinue.setOnClickListener {
                // Position 0 is the placeholder, so the toast is shown. For example, position 2
                // takes companyList[2] and dataGetCompanyS[1].nombreOperador.
                if (BAMSUtils.positionCompany != 0) {
                    val companyS = companyList[BAMSUtils.positionCompany]
                    // The spinner's first entry is a placeholder, so the data list is offset by one
                    val companyD = BAMSUtils.dataGetCompanyS[BAMSUtils.positionCompany - 1].nombreOperador
                    // companyView holds the display name built by refactCompany, while
                    // companyService holds the unmodified operator name.
                    BAMSUtils.companyView = companyS
                    BAMSUtils.companyService = companyD
                    backHandler.changeFragment(BAQuantityFragment.newInstance(),R.id.lienzo,BAQuantityFragment.TAG)
                } else {
                    Toast.makeText(requireContext(),StringDecoder.decode("24571"),Toast.LENGTH_SHORT).show()
                }
            }
        }

        initObservers()
        loadSpinner()
    }

    private fun initObservers() {
        presenter.dataGetCompany.observe(viewLifecycleOwner) { dataStat ->
            when (dataStat) {
                is BACUDataState.Success -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24550"), false, requireActivity())
                    getCompValidate =1
                    // Stored in BAMSUtils so the continue button can index the raw data later.
                    BAMSUtils.dataGetCompanyS=dataStat.data
                    dataStat.data.forEach {
                        companyList.add(BAMSUtils.refactCompany(it.nombreOperador))
                    }
                    (mBinding.spinner.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
                }

                is BACUDataState.Error -> {
                    BAMSUtils.showLottieU(this, StringDecoder.decode("24550"), false, requireActivity())
                    BAMSUtils.messageError(dataStat.message, requireActivity(), StringDecoder.decode("24552"))
                }

                is BACUDataState.Loading -> {
                    // Passing true shows the loading animation; both other branches hide it with
                    // false.
                    BAMSUtils.showLottieU(this, getString(R.ResString.bacu_txt_loading), true, requireActivity())
                }
            }
        }
    }

    private fun loadSpinner() {
        // Clearing first keeps the placeholder at index 0 and avoids leftover entries from an
        // earlier view.
        companyList.clear()
        companyList.add(StringDecoder.decode("24558"))
        mBinding.spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, companyList)
        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is only stored here; the continue button decides whether it is
                // valid.
                BAMSUtils.positionCompany = position
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pageview is sent on each view creation, after the base class has finished its setup.
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.companiaSN)
    }

    companion object {
        val TAG = StringDecoder.decode("24557")
        @JvmStatic
        fun newInstance() = BACompanyFragment()
    }


    override fun initDependency(savedInstanceState: Bundle?) {}
}
