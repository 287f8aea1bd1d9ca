/*
 * Lets the user narrow a fixed list of contacts by name and pick one. The chosen contact is
 * written into the shared BAMSUtils state before moving to the company screen. The list comes in
 * through the constructor and is never changed. Each keystroke rebuilds the shown subset from that
 * list and hands it to the adapter.
 */
package com.dradatro.bamobileservicesmodule.ui.fragments.auxiliaryFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamobileservicesmodule.ui.fragments.company.BACompanyFragment
import com.dradatro.bamobileservicesmodule.util.AdapterContract
import com.dradatro.bamobileservicesmodule.util.BAMSDataContact
import com.dradatro.bamobileservicesmodule.util.BAMSTaggingAuxiliar
import com.dradatro.bamobileservicesmodule.util.BAMSUtils
import mobileservices.module.resources.R
import mobileservices.module.resources.databinding.FragmentSearchContactBinding

class SearchContactFragment(
    private val contacts: List<BAMSDataContact>
) : BACUBaseFragment() {

    companion object {
        val TAG = StringDecoder.decode("24537")
    }

    private lateinit var mBinding : FragmentSearchContactBinding
    private lateinit var adapter : AdapterContract

    override fun getLayout(): Int {
        return R.layout.fragment_search_contact
    }

    override fun initBinding(view: View) {
        mBinding = FragmentSearchContactBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        // Must run before setupInputWatcher, because the watcher reads the lateinit adapter, and
        // reading it while unassigned throws UninitializedPropertyAccessException.
        setupAdapter()
        setupInputWatcher()
        mBinding.apply {
            ivBack.setOnClickListener {
                backHandler.popFragment()
            }
        }
    }

    private fun setupInputWatcher() {
        mBinding.apply {
            tilName.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(text: Editable?) {
                    adapter.filterContact(
                        contacts.filter {
                            // Case-insensitive substring match: typing 'ana' keeps both 'Mariana'
                            // and 'ANA'.
                            it.name.lowercase().contains(text.toString().lowercase())
                        }
                    )
                }
            })
        }
    }

    private fun setupAdapter() {
        adapter = AdapterContract(
            null,
            contacts,
            {
                // Stores the chosen contact and its name, number and initials before the swap, so
                // they are set when the company screen starts.
                BAMSUtils.dataContact = it
                BAMSUtils.contactName = it.name
                BAMSUtils.phoneNumber = it.number
                BAMSUtils.initials = it.initials
                backHandler.changeFragment(BACompanyFragment.newInstance(),R.id.lienzo,BACompanyFragment.TAG)
            },
            null
        )
        mBinding.recycler.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAMSTaggingAuxiliar.sendPageview(BAMSTaggingAuxiliar.buscarNumero)
    }


}
