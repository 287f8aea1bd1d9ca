/*
 * Shows a notice screen whose text is read from the companion's shared message, set by
 * newInstance, and pops itself from the back stack on confirm; initBinding must run before
 * initView reads binding.
 */
package com.dradatro.babuymodule.ui.advertismentFragment

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

import app.layout.bindings.MessageBindingBase as FragmentBabAdvertisementBinding

class BABAdvertisementFragment : BACUBaseFragment() {
	
	private lateinit var binding: FragmentBabAdvertisementBinding

	companion object {

		val TAG =  BABAdvertisementFragment::class.java.simpleName
		/**
		 * Shared by every instance, so the most recent newInstance call sets the text any instance
		 * shows.
		 */
		var message : String =""
		fun newInstance(message : String): BABAdvertisementFragment {
			Companion.message = message
			return BABAdvertisementFragment()
		}
	}

	override fun initBinding(view: View) {
		binding = FragmentBabAdvertisementBinding.bind(view)
	}

	override fun initView(view: View) {
		// Recolors the whole activity's status bar.
		requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
		binding.messageText.text = message
		binding.confirmButton.setOnClickListener {
			backHandler.popFragment()
		}
	}

	override fun getLayout(): Int {
		return R.layout.fragment_bab_advertisement
	}

	override fun initDependency(savedInstanceState: Bundle?) {
	}

}
