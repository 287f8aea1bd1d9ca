/*
 * Collects an alternative phone number. The field rejects special characters, and the continue
 * button is enabled only while the text is exactly 10 characters long. Continuing stores the text
 * under alternativeNumber in the securityQuestions shared preferences. It then replaces the lienzo
 * container with SQPreguntasDeSegFragment. The close icon asks for confirmation before it calls
 * AppHelpers.goToOpenSimple.
 */
package com.dradatro.basecurityquestions.ui.insertNum

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.basecurityquestions.R
import com.dradatro.basecurityquestions.databinding.FragmentSqInsertNumBinding
import com.dradatro.basecurityquestions.ui.preguntasSeg.SQPreguntasDeSegFragment

import app.util.AppHelpers

class SQInsertNumFragment : BACUBaseFragment(){

    companion object {
        val TAG: String = SQInsertNumFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = SQInsertNumFragment()
    }
    lateinit var mBinding: FragmentSqInsertNumBinding
    override fun getLayout() = R.layout.fragment_sq_insert_num




    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        this.mBinding = FragmentSqInsertNumBinding.bind(view)
    }

    override fun initView(view: View) {

        this.requireActivity().window.statusBarColor = this.requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.progressToolbar.moveNewProgress(55f)

        // Starts disabled because the watcher only runs after the first edit, so an untouched
        // empty field would otherwise leave the button active.
        mBinding.btnContunuarFolio.isEnabled = false

        // Appends to the existing filters instead of replacing them, so any filters set in the
        // layout stay in effect.
        mBinding.Numero.filters = mBinding.Numero.filters +
                BACUFunctionFiler.filterNotCharacterSpecial()


        mBinding.Numero.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                // Empty text disables the button and returns early.
                if (text.isNullOrEmpty()) {
                    mBinding.btnContunuarFolio.isEnabled = false
                    return
                }
                // Only an exact length of 10 enables the button. For example, typing the 10th
                // character enables it, and deleting one or typing an 11th disables it again.
                mBinding.btnContunuarFolio.isEnabled =  text.length == 10

            }

        })

        mBinding.btnContunuarFolio.setOnClickListener {

                // Reached only while the button is enabled, which means the field held 10
                // characters after its last change.
                val sharedPref = this.requireContext().getSharedPreferences("securityQuestions",
                    Context.MODE_PRIVATE)

                // apply() writes in the background, so the fragment switch below does not wait for
                // storage.
                sharedPref.edit().putString("alternativeNumber", mBinding.Numero.text.toString()).apply()

                this.getBackHandler().changeFragment(SQPreguntasDeSegFragment.newInstance(), R.id.lienzo,
                    SQPreguntasDeSegFragment.TAG)

        }

        mBinding.ivClose.setOnClickListener {
            val builder = AlertDialog.Builder(this.requireContext())
            builder.setTitle("¿Estas seguro de salir?")
            builder.setMessage("¿Quieres cancelar este proceso?")

            builder.setPositiveButton("Si") { _, _ ->
                AppHelpers.goToOpenSimple(0, null)
            }
            // A null listener only dismisses the dialog and leaves the user on this screen.
            builder.setNegativeButton("No", null)
            val dialog: AlertDialog = builder.create()
            dialog.show()
            // getButton is called after show(), which is needed because the dialog's buttons exist
            // only once it is shown. The all-caps styling therefore comes after show().
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = true
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = true
        }

    }
}
