/*
 * Runs the registration screen where the user picks two security questions, types an answer to
 * each and submits them; on success it moves to the account-ready screen. The view-level initView
 * starts the question fetch through the presenter and observes two LiveData streams. A successful
 * fetch builds listPreguntas, a leading prompt entry followed by each question text, and hands it
 * to the list-level initView, which wires the two selectors and the continue button. The chosen
 * texts live in itemSelectedFirst and itemSelectedSecond, and datos keeps the fetched records so
 * the chosen texts can be mapped back to question ids.
 */
package com.dradatro.baregisterqrmodule.ui.secretQuest

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.data.RegisterQRPresenterImpl
import com.dradatro.baregisterqrmodule.data.response.RegisQrSecretQuestResponse
import com.dradatro.baregisterqrmodule.ui.accountReady.QrRegisAccountReadyFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import qrregister.module.ui.databinding.FragmentQrRegisSecretQuestBinding

class QrRegisSecretQuestFragment : BACUBaseFragment() {

    companion object {
        val TAG = StringDecoder.decode("30670")

        /**
         * Puts verificar into the argument bundle under a decoded key and returns a new fragment
         * carrying it.
         */
        @JvmStatic
        fun newInstance(verificar: Int): QrRegisSecretQuestFragment {
            val frag = QrRegisSecretQuestFragment()
            val args = Bundle()
            args.putInt(StringDecoder.decode("30661"), verificar)
            frag.arguments = args
            return frag
        }
    }
    lateinit var mBinding: FragmentQrRegisSecretQuestBinding
    /**
     * Each fragment instance owns its own presenter, whose getInfoSecQuest and
     * getSecQuestValidation streams are observed in initView.
     */
    val presenter = RegisterQRPresenterImpl()
    /**
     * Read once when the fragment is constructed; a blank value makes initView skip both the fetch
     * and the observers.
     */
    val matricula = Utils.matriculaFromShared
    /**
     * Both selections start with a decoded placeholder, which enableEdits and the continue check
     * compare against.
     */
    private var itemSelectedFirst: String = StringDecoder.decode("30671")
    private var itemSelectedSecond: String = StringDecoder.decode("30671")
    val listPreguntas= mutableListOf<String>()
    /**
     * Holds the last successful question records; the continue button searches it by pregunta to
     * get each idPregunta.
     */
    private  var datos = listOf<RegisQrSecretQuestResponse.SecurityQuestions>()

    override fun getLayout() = R.layout.fragment_qr_regis_secret_quest

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisSecretQuestBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_dark)
        val activity: FragmentActivity = requireActivity()

        if (matricula.isNotBlank()) {
            // runBlocking waits for the coroutine launched inside it, so the main thread is held
            // until getSecurityQuestions returns; its results come back through the LiveData
            // observed below.
            runBlocking {
                launch {
                    presenter.getSecurityQuestions()
                }
            }
            // LiveData hands its latest value to a newly active observer, so a value set during
            // the blocking call above still reaches this observer; Loading shows the overlay, and
            // Success and Error hide it.
            presenter.getInfoSecQuest.observe(viewLifecycleOwner) { dataState ->
                when (dataState) {
                    is BACUDataState.Success -> {
                        Utils.showLottieU(this, StringDecoder.decode("30676"), false, activity)
                        var datos = dataState.data
                        this.datos = datos
                        // Cleared first so a repeated Success does not append the questions a
                        // second time.
                        listPreguntas.clear()
                        // Example: records A and B give [prompt, A, B]; the prompt is added when
                        // the element equals the first record, and the selectors are wired once
                        // the last record is reached. An empty list adds nothing and never wires
                        // the selectors.
                        datos.forEach {
                            if (it == datos.first()) listPreguntas.add(StringDecoder.decode("30677"))
                            listPreguntas.add(it.pregunta)
                            if (it == datos.last()) initView(listPreguntas)
                        }
                    }
                    is BACUDataState.Error -> {
                        Utils.showLottieU(this, StringDecoder.decode("30676"), false, activity)
                        Utils.messageError(dataState.message, activity)
                    }
                    is BACUDataState.Loading -> {
                        Utils.showLottieU(this, StringDecoder.decode("30678"), true, activity)
                    }
                }
            }

            // The validation outcome either navigates to the account-ready screen or shows the
            // error message, hiding the overlay in both cases.
            presenter.getSecQuestValidation.observe(viewLifecycleOwner) { dataState ->
                when (dataState) {
                    is BACUDataState.Success -> {
                        Utils.showLottieU(this, StringDecoder.decode("30681"), false, activity)
                        goToAccountReady()
                    }
                    is BACUDataState.Error -> {
                        Utils.showLottieU(this, StringDecoder.decode("30681"), false, activity)
                        Utils.messageError(dataState.message, activity)
                    }
                    is BACUDataState.Loading -> {
                        Utils.showLottieU(this, StringDecoder.decode("30682"), true, activity)
                    }
                }
            }
        }
    }

    private fun initView(preguntas: List<String>) {
        mBinding.progressToolbar.moveNewProgress(40f)

        // Each selector offers the questions minus the one already chosen in the other selector
        mBinding.spinnerFirst.setOnClickListener {
            // Example: with [prompt, A, B, C] and B chosen in the second selector, the first
            // dialog offers [prompt, A, C]; the copy leaves preguntas untouched, and remove drops
            // only the first matching entry.
            if(itemSelectedSecond != StringDecoder.decode("30683") && itemSelectedSecond.isNotBlank()) {
                val newList = ArrayList<String>().apply { addAll(preguntas) }.apply {
                    remove(itemSelectedSecond)
                }
                val newList2 = ArrayList<String>().apply { addAll(newList) }
                createDialogFirst(newList2)
            } else {
                createDialogFirst(preguntas)
            }
        }
        // The dialog does not block, so the enableEdits call after it sees the state from before
        // the pick; the dialog's own click handler calls enableEdits again once an item is chosen.
        mBinding.spinnerSecond.setOnClickListener {
            if(itemSelectedFirst != StringDecoder.decode("30684") && itemSelectedSecond.isNotBlank()) {
                val newList = ArrayList<String>().apply { addAll(preguntas) }.apply {
                    remove(itemSelectedFirst)
                }
                val newList2 = ArrayList<String>().apply { addAll(newList) }
                createDialogSecond(newList2)
                enableEdits()
            } else {
                createDialogSecond(preguntas)
                enableEdits()
            }
        }
        mBinding.btnContinue.setOnClickListener {
            Log.e(StringDecoder.decode("30685"), itemSelectedFirst)
            Log.e(StringDecoder.decode("30686"), itemSelectedSecond)
            val select = StringDecoder.decode("30687")
            // A side is valid only if its selection differs from the decoded select value and its
            // answer field has non-whitespace text.
            val validateSelect1 = itemSelectedFirst != select && !mBinding.etFirstAnswer.text.toString().isBlank()
            val validateSelect2 = itemSelectedSecond != select && !mBinding.etSecondAnswer.text.toString().isBlank()
            if (validateSelect1 && validateSelect2){
                // first throws NoSuchElementException when no record's pregunta matches, so both
                // selections must be question texts that came from datos.
                val idQuestFirst = datos.first { it.pregunta == itemSelectedFirst }.idPregunta.toString()
                Log.e("ID_FIRST", idQuestFirst)
                val idQuestSec = datos.first { it.pregunta == itemSelectedSecond }.idPregunta.toString()
                Log.e("ID_SEC", idQuestSec)
                runBlocking {
                    launch {
                        // Answers are trimmed before they are sent, and both ids are passed as
                        // strings.
                        val answerFirst = mBinding.etFirstAnswer.text.toString().trim()
                        val answerSec = mBinding.etSecondAnswer.text.toString().trim()
                        presenter.validateSecurityQuestions(answerFirst, answerSec,idQuestFirst, idQuestSec)
                    }
                }
            } else {
                // When both answers are filled but a selection is still the placeholder, none of
                // the three flags is true and no field error is set.
                val isFirst = mBinding.etFirstAnswer.text.toString().isBlank() && mBinding.etSecondAnswer.text.toString().isNotBlank()
                val isSecond = mBinding.etSecondAnswer.text.toString().isBlank() && mBinding.etFirstAnswer.text.toString().isNotBlank()
                val isBoth = mBinding.etSecondAnswer.text.toString().isBlank() && mBinding.etFirstAnswer.text.toString().isBlank()
                val text = StringDecoder.decode("30689")
                if (isFirst){
                    mBinding.etFirstAnswer.error = text
                } else if (isSecond) {
                    mBinding.etSecondAnswer.error = text
                } else if (isBoth) {
                    mBinding.etFirstAnswer.error = text
                    mBinding.etSecondAnswer.error = text
                }
            }
        }
    }

    private fun goToAccountReady() {
        // Replaces the content of the lienzo container with the account-ready fragment under a
        // decoded tag, through the base class's backHandler.
        backHandler.changeFragment(
            QrRegisAccountReadyFragment(),
            R.id.lienzo,
            StringDecoder.decode("30673")
        )
    }

    private fun fieldsValidation(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
            // A text starting with the decoded prefix is replaced with a fixed decoded value;
            // otherwise every match of the decoded pattern is replaced and the cursor is moved to
            // the end. Calling setText here fires this watcher again, and the button state is
            // refreshed on every change.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    if (s.toString().startsWith(StringDecoder.decode("30662"))) {
                        editText.setText(StringDecoder.decode("30663"))
                    } else if (s.toString().contains(Regex(StringDecoder.decode("30664")))) {
                        val modified = s.toString().replace(Regex(StringDecoder.decode("30664")), StringDecoder.decode("30662"))
                        editText.setText(modified)
                        editText.setSelection(modified.length)
                    }
                }
                validateButton()
            }
        })
    }

    /**
     * Each answer field is enabled only while its own selection differs from the decoded default.
     */
    private fun enableEdits() {
        val default = StringDecoder.decode("30672")
        mBinding.etFirstAnswer.isEnabled = itemSelectedFirst!= default
        mBinding.etSecondAnswer.isEnabled = itemSelectedSecond!= default
    }

    /**
     * Checks only that both answers are non-blank; the selections are checked later, when continue
     * is clicked.
     */
    fun validateButton() {
        mBinding.btnContinue.isEnabled = !mBinding.etFirstAnswer.text.isNullOrBlank() &&
                !mBinding.etSecondAnswer.text.isNullOrBlank()
    }

    private fun createDialogFirst(recurso: List<String>) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_question_list,
                R.id.tv_item_list_container,
                recurso,
            )
        ) { d: DialogInterface?, position: Int ->
            itemSelectedFirst = recurso[position]
            mBinding.lblSelectF.text = itemSelectedFirst
            enableEdits()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun createDialogSecond(recurso: List<String>) {
        val builder = AlertDialog.Builder(requireContext())
        val adapter = ArrayAdapter(
            requireContext(), R.layout.item_question_list,
            R.id.tv_item_list_container, recurso
        )
        adapter.setDropDownViewResource(R.layout.item_question_list)
        builder.setAdapter(adapter) { p0, position ->
            itemSelectedSecond = recurso[position]
            mBinding.lblSelectS.text = itemSelectedSecond
            enableEdits()
        }
        val alertDialog =builder.create()
        alertDialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the page view for this screen after the base class has set the view up.
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.securityQuestSN)
    }
}
