/*
 * Shows a searchable list of movements. initBinding creates the adapter and presenter, and
 * initView shows a loading overlay and asks the presenter for movements. The presenter answers
 * through onFailure or onMovementsObtained. On success the response is saved as JSON, kept in
 * listNormal and handed to the adapter. Between onStart and onStop a single text watcher rebuilds
 * the adapter contents from listNormal on every edit, either filtered by concept or in full, with
 * the rows grouped under date header rows.
 */
package com.dradatro.bamovementsmodule.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.SearchListBinding
import app.config.PrefKey
import app.util.AppHelpers

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bamovementsmodule.models.data.BAMDataMovementType
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMResponseMovements
import com.dradatro.bamovementsmodule.presenters.BAMMovementsPresenter
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContract
import com.dradatro.bamovementsmodule.ui.activities.BAMAVoucherActivity
import com.dradatro.bamovementsmodule.ui.adapters.MovementsAdapter
import com.dradatro.bamovementsmodule.util.BAMChangeFragment
import com.dradatro.babiometricauth.R
import com.google.gson.Gson

class BAMMovementsFragment : BACUBaseFragment(), BAMContract.View {

    private lateinit var mBinding: SearchListBinding
    private lateinit var adapter: MovementsAdapter
    /**
     * Kept in a field so the cancel listener built inside dialogoConstruccion can dismiss this
     * same instance.
     */
    var dialogGeneric: BACUDialogGeneric? = null
    lateinit var listenerFrg: BAMChangeFragment

    /**
     * Given to the adapter as its row click handler; it opens the voucher activity and passes the
     * tapped movement under the "movement" extra key.
     */
    private val onMovementsSelected: (BAMMovimiento) -> Unit = { movement ->
        val intent = Intent(context, BAMAVoucherActivity::class.java)
        intent.putExtra("movement", movement)
        startActivity(intent)
    }

    private lateinit var presenter: BAMMovementsPresenter
    /**
     * Last successful response, null until onMovementsObtained runs. filter and restoreAll read
     * only this, so both return an empty list before it is set.
     */
    private var listNormal: BAMResponseMovements? = null

    override fun getLayout(): Int {
        return com.dradatro.bienestarazteca.R.layout.bam_fragment_movements
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        mBinding = SearchListBinding.bind(view)
        adapter = MovementsAdapter(onMovementsSelected)
        // context!! needs the fragment to be attached when initBinding runs, otherwise this
        // throws.
        presenter = BAMMovementsPresenter(this, context!!)
    }

    override fun initView(view: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = adapter

        // The overlay stays up until the presenter calls onFailure or onMovementsObtained, and
        // both of them hide it.
        showLottie(getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading), true)
        presenter.requestMovements()

        mBinding.actionButton.setOnClickListener {
            AppHelpers.goToOpenSimple(22, null)
        }
    }

    /**
     * A message with a "+" is read as code+text. "ERR0002+..." shows a toast and closes the host
     * activity. "ERR0100+Sin saldo" shows "Sin saldo". "ERR0100+" gives an empty text, so the
     * fallback "Error en el servicio" is shown instead.
     */
    override fun onFailure(message: String) {
        showLottie(null, false)
        if (message.contains("+", true)){
            val parts = message.split("+")
            if (parts[0] == "ERR0002"){
                Toast.makeText(context!!, "Sesión inválida", Toast.LENGTH_SHORT).show()
                activity!!.finish()
            }else{
                val errorMsg = parts[1]
                showDialog(
                    if (errorMsg.isEmpty()) "Error en el servicio" else errorMsg
                )
            }
        }else {
            showDialog(message)
        }
    }

    override fun onMovementsObtained(movements: List<BAMMovimiento>, data: BAMResponseMovements) {
        showLottie(null, false)
        // The whole response, not just the list, is serialized with Gson and stored under the
        // MOVEMENTS_LIST key name through the shared security store.
        Gson().toJson(data).let {
            BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_LIST.name, it)
        }
        listNormal = data

        movements.forEach{
            it.conceptoOperacion
            it.fechaOperacion
        }
        // The list is shown exactly as the presenter passed it; grouping under date headers only
        // happens after the search text changes.
        adapter.swapData(movements)
    }

    /**
     * Reveals the included error panel inside this layout and sets its text, so no separate dialog
     * window is opened.
     */
    private fun showDialog(message: String) {
        mBinding.includedBinding.rootLayout.visibility = View.VISIBLE
        mBinding.includedBinding.textView.text = message
    }

    /**
     * When hiding, the message is ignored; when showing, the second argument passed on is always
     * false.
     */
    private fun showLottie(message: String?, show: Boolean) {
        if (show) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    private var textWatcher: TextWatcher? = null

    /**
     * validateWord returns the cached watcher, so the instance added here is the same one removed
     * in onStop; a fresh instance would never be removed.
     */
    override fun onStart() {
        super.onStart()
        mBinding.searchField.addTextChangedListener(validateWord())
    }

    override fun onStop() {
        mBinding.searchField.removeTextChangedListener(validateWord())
        super.onStop()
    }

    /**
     * Creates the watcher only on the first call and returns that same object on every later call.
     */
    private fun validateWord(): TextWatcher {
        if (textWatcher == null ){
            textWatcher = object :TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {

                    // Any non-empty text filters by concept. Clearing the field to "" restores the
                    // full grouped list rather than the presenter's original order.
                    if (s.toString().length > 0){
                        adapter.swapData(filter(s.toString()))
                    }else{
                        adapter.swapData(restoreAll())
                    }
                }
            }
        }

        return textWatcher as TextWatcher
    }

    /**
     * Rebuilds the list grouped by date, keeping only concepts that contain the text, ignoring
     * case. It returns an empty list before movements arrive, and throws if a concept or date is null. For
     * example, with rows dated A, B, A that all match, the result is [header A, A1, A3, header B,
     * B2].
     */
    private fun filter(fill: String): List<BAMMovimiento>{

        val listMov = mutableListOf<BAMMovimiento>()
        val movs = listNormal?.movimientos ?: return emptyList()
        if (movs.isNotEmpty()){

            val filterMovs = movs.filter {
                it.conceptoOperacion!!.contains(fill,true)
            }
            // Dates are kept in the order each first appears, not sorted, and each date appears
            // only once.
            val days = mutableListOf<String>()
            filterMovs.forEach{
                if (!days.contains(it.fechaOperacion)){
                    days.add(it.fechaOperacion!!)
                }
            }

            //Creo iteraciones de movimientos y header
            days.forEach{ day ->

                listMov.add(BAMMovimiento(
                    null,
                    null,
                    day,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null, BAMDataMovementType.DATE
                ))

                // This runs right after the date's header row is added (the day as the third
                // argument, type DATE, every other field null), so each header is followed by its
                // matching rows in their source order.
                val filter = filterMovs.filter {
                    it.fechaOperacion == day
                }
                filter.forEach { fil ->
                    listMov.add(fil)
                }
            }
        }else{
            // The toast fires on every text change while the stored list is empty.
            Toast.makeText(context!!, "Lista vacia", Toast.LENGTH_SHORT).show()
            return emptyList()
        }
        return listMov
    }

    /**
     * Groups every stored movement under date headers, using the same steps as filter but without
     * the concept check. For example, dates X, X, Y give [header X, X1, X2, header Y, Y3]. It
     * throws if any date is null.
     */
    private fun restoreAll(): List<BAMMovimiento>{

        val listMov = mutableListOf<BAMMovimiento>()
        val movs = listNormal?.movimientos ?: return emptyList()
        if (movs.isNotEmpty()){

            val days = mutableListOf<String>()
            listNormal?.movimientos!!.forEach{
                if (!days.contains(it.fechaOperacion)){
                    days.add(it.fechaOperacion!!)
                }
            }

            //Creo iteraciones de movimientos y header
            days.forEach{ day ->

                listMov.add(BAMMovimiento(
                    null,
                    null,
                    day,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null, BAMDataMovementType.DATE
                ))

                val filter = listNormal?.movimientos!!.filter {
                    it.fechaOperacion == day
                }
                filter.forEach { fil ->
                    listMov.add(fil)
                }
            }
        }else{
            Toast.makeText(context!!, "Lista vacia", Toast.LENGTH_SHORT).show()
            return emptyList()
        }
        return listMov
    }

    /**
     * Builds a simple dialog that cannot be dismissed by back or outside taps. It uses the dexter
     * app_name string as its title, the "trabajando" text as its body and an accept label. Its
     * cancel listener dismisses it through the field.
     */
    fun dialogoConstruccion(){
        dialogGeneric = BACUDialogGeneric(
            BACUTypeDialogGeneric.SIMPLE_DIALOG,
            BACUGenericViewModel(
                titleDialog = getString(com.karumi.dexter.R.string.app_name),
                bodyMessage = getString(com.dradatro.bienestarazteca.R.string.trabajando),
                buttonAceptTopTitle = getString(com.dradatro.bienestarazteca.R.string.aceptar),
                onClickBottomCancelListener = {
                    dialogGeneric?.dismiss()
                }
            ),
            isCancelable = false
        )
        // The dialog is not shown directly; it is passed to BACUListenerActivity as an
        // ACTION_DIALOG request, tagged with this fragment's simple class name.
        BACUListenerActivity.executeAction(
            BACUComunicationModelActivity(
                BACUCommons.ACTION_DIALOG,
                BACUDialogFragmentPresentation(dialogGeneric!!, BAMMovementsFragment::class.java.simpleName)
            )
        )
    }
}

/**
 * Plays the out animation on the button's root view and sets the button to GONE at once, without
 * waiting for the animation to end.
 */
private fun ImageButton.hide(){
    val anim = AnimationUtils.loadAnimation(context, R.anim.default_dialog_out)
    rootView.animation = anim
    anim.start()
    visibility = View.GONE
}

/**
 * Plays the in animation on the button's root view and makes the button VISIBLE at the same
 * moment.
 */
private fun ImageButton.show(){
    val anim = AnimationUtils.loadAnimation(context, R.anim.default_dialog_in)
    rootView.animation = anim
    anim.start()
    visibility = View.VISIBLE
}
