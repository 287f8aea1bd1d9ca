/*
 * Shows a toolbar screen listing the home options from BAConstants.OPTIONS_HOME, leaving out any
 * option whose text equals the ver_mas string. Taps are routed by comparing the tapped option's
 * text with localized strings. A match opens another screen through BACUCommunication or
 * AppHelpers with a numeric typeScreen, or shows a shared dialog that cannot be cancelled; any
 * other option shows a toast. The base-class hooks drive setup: initBinding inflates and stores
 * the binding, initView builds the adapter and toolbar from it, and getLayout supplies the layout
 * id.
 */
package com.dradatro.bienestarazteca.ui.activity_options_home

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.constant.BAConstants
import com.dradatro.bienestarazteca.R

import app.config.PrefKey
import app.databinding.RecyclerToolbarBinding
import app.home.adapter.OptionsAdapter
import com.dradatro.bienestarazteca.ui.home.BAHomeOptionModel
import app.options.callbacks.DialogDismisser
import app.util.AppHelpers

class BAOptionsHomeActivity : BACUBaseActivity() {

    /**
     * Set only in initBinding. initView reads it, so initBinding must run first or the lateinit
     * access throws.
     */
    lateinit var mBinding: RecyclerToolbarBinding

    lateinit var adapterOptions: OptionsAdapter

    /**
     * Created on the first sobres tap and reused on later taps, so its texts and listener stay as
     * they were at first creation.
     */
    private var genericDialog: BACUDialogGeneric? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initBinding(): View {
        // Uses getLayout() so the layout id is defined in one place.
        val binding = DataBindingUtil.setContentView<RecyclerToolbarBinding>(
            this, getLayout()
        )
        binding.lifecycleOwner = this
        this.mBinding = binding
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {// Nada wero es obligatorio
    }

    override fun initView() {
        val list = BAConstants.OPTIONS_HOME
        // Copies every option except those whose text equals ver_mas. For example, five options
        // that include one ver_mas entry leave four for the adapter.
        val listBeca = mutableListOf<BAHomeOptionModel>()
        list.forEach {
            if (it.text != getString(R.string.ver_mas)){
                listBeca.add(it)
            }
        }

        adapterOptions = OptionsAdapter(listBeca) {
            // Matching is by displayed text, so the texts in OPTIONS_HOME must match these string
            // resources. A mismatch falls through to the toast.
            when (it.text) {
                getString(R.string.cobrar_beca) -> {
                    // The unchecked cast throws if the stored notification id is missing or not a
                    // String.
                    val idNotificacion = BACUAppInit.getBACUSecurity().getData(
                        PrefKey.ID_NOTIFICATION.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String

                    // Passes the stored id as folioPay to the screen opened with typeScreen 4.
                    BACUCommunication.goToOpen(
                        BACUCommunicationModel(
                            typeScreen = 4,
                            folioPay = idNotificacion
                        )
                    )
                }
                getString(R.string.pagar_en_super) -> {
                    AppHelpers.goToOpenSimple(
                        typeScreen = 13,
                        data = null
                    )
                }
                getString(R.string.retirar_dinero) -> {
                    AppHelpers.goToOpenSimple(
                        typeScreen = 9,
                        data = null
                    )
                }
                getString(R.string.tiempo_aire) -> {
                    AppHelpers.goToOpenSimple(
                        typeScreen = 140,
                        data = null
                    )
                }
                getString(R.string.gift_card) -> {
                    AppHelpers.goToOpenSimple(
                        typeScreen = 19,
                        data = null
                    )
                }
                getString(R.string.sobres) -> {
                    // Builds the dialog only once, keeping a single instance for the activity's
                    // lifetime.
                    if (genericDialog == null) {
                        genericDialog = BACUDialogGeneric(
                            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                            customView = BACUGenericViewModel(
                                title = getString(R.string.app_name),
                                subTitle = getString(R.string.trabajando),
                                cancelButtonText = getString(R.string.aceptar),
                                btnCancelDialogListener = DialogDismisser(this@BAOptionsHomeActivity)
                            ),
                            isCancelable = false
                        )
                    }
                    // The non-null assertion holds because the branch above has just assigned the
                    // dialog. The activity's class name is passed along with it.
                    dialogManagerShow(genericDialog!!, this.javaClass.simpleName)
                }
                else -> {
                    // Covers any option text not matched above.
                    Toast.makeText(this@BAOptionsHomeActivity,getString(R.string.no_disponible),Toast.LENGTH_LONG).show()
                }
            }
        }

        mBinding.rvOptions.adapter = adapterOptions

        // The toolbar's back action uses the same path as the system back button.
        mBinding.toolbar.setBackListener { onBackPressed() }

        mBinding.toolbar.setTitle(getString(R.string.operations))
        mBinding.toolbar.visibility = View.VISIBLE
    }

    override fun getLayout(): Int {
        return R.layout.activity_options_home
    }
}
