/*
 * Renders the registration record held in Utils.info into the screen's text views and offers back,
 * close and continue navigation. initView wires every click listener first, then fills the views
 * once, and only when Utils.info is non-null; otherwise the views keep their layout defaults. Back
 * pops through backHandler, Continue swaps in the contracts screen, and close asks for
 * confirmation before finishing the whole host activity.
 */
package com.dradatro.baregisterqrmodule.ui.personalInf

import android.os.Bundle
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.baregisterqrmodule.R
import qrregister.module.ui.databinding.FragmentQrRegisPersonalBinding
import com.dradatro.baregisterqrmodule.ui.contractsView.QrRegisContractsFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils

/**
 * Shows the personal, address, contact and tutor data returned by Utils.info; Continue moves
 * the flow on to the contracts screen.
 */
class QrRegisPersonalFragment: BACUBaseFragment() {

    /**
     * Set only by initBinding, so it must run before initView reads any view through it.
     */
    lateinit var mBinding : FragmentQrRegisPersonalBinding
    /**
     * Kept as a field so the dialog's own button lambdas can reach and dismiss it; each tap on
     * close replaces it with a new instance.
     */
    var simpleDialog: BACUDialogGeneric? = null

    override fun getLayout(): Int = R.layout.fragment_qr_regis_personal

    override fun initBinding(view: View) { mBinding =  FragmentQrRegisPersonalBinding.bind(view) }

    override fun initDependency(savedInstanceState: Bundle?) { }

    override fun initView(view: View) {
        // This colours the activity's window, not just this fragment, so the colour stays after
        // navigating away until something else changes it.
        this.requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)

        with(mBinding){

            ivBackP.setOnClickListener { backHandler.popFragment() }
            closePD.setOnClickListener {
                // The bottom button dismisses and finishes the host activity, ending the flow; the
                // top button only dismisses, leaving the user on this screen. isCancelable = false
                // means the dialog cannot be dismissed without choosing one of them.
                simpleDialog = BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        titleDialog = StringDecoder.decode("30647"),
                        buttonAceptTopTitle = StringDecoder.decode("30649"),
                        buttonCancelBottomTitle = StringDecoder.decode("30650"),
                        bodyMessage = StringDecoder.decode("30648"),
                        onClickBottomCancelListener = {
                            simpleDialog?.dismiss()
                            activity?.finish()
                        },
                        onClickTopAceptListener = {
                            simpleDialog?.dismiss()
                        }
                    ),
                    isCancelable = false
                )
                if (!simpleDialog!!.isAdded) {
                    simpleDialog!!.show(childFragmentManager, StringDecoder.decode("30651"))
                }
            }
            // Replaces the contents of the R.id.lienzo container with a fresh contracts fragment
            // registered under its TAG.
            btnContinue.setOnClickListener { backHandler.changeFragment(QrRegisContractsFragment.newInstance(), R.id.lienzo, QrRegisContractsFragment.TAG) }

            if(Utils.info != null){
                // Parts are joined with single spaces without trimming, so an empty middle name
                // leaves a double space: "Ana", "", "Ruiz", "Lopez" gives "Ana  Ruiz Lopez";
                // unlike the tutor name, this is not passed through textAllFirstCaps.
                tvName.text       = Utils.info!!.datosPersonales.nombre +" "+ Utils.info!!.datosPersonales.segundoNombre+" "+ Utils.info!!.datosPersonales.apPaterno+" "+ Utils.info!!.datosPersonales.apMaterno
                val calle = Utils.info!!.domicilio.calle
                val separator = StringDecoder.decode("30656")
                // Every address part is joined with the same decoded separator, empty ones
                // included, and the whole string is then recased by textAllFirstCaps.
                tvDomici.text     = Utils.textAllFirstCaps(calle+separator+Utils.info!!.domicilio.numExt+separator+Utils.info!!.domicilio.numInt+separator+ Utils.info!!.domicilio.colonia+separator+ Utils.info!!.domicilio.codigoPostal+separator+ Utils.info!!.domicilio.municipio+separator+ Utils.info!!.domicilio.estado)
                initrqr.text      = Utils.getInitials()
                tvBdate.text      = Utils.info!!.datosPersonales.fechaNacimiento
                tvGenRqr.text     = Utils.info!!.datosPersonales.genero
                tvCurp.text       = Utils.info!!.datosPersonales.curp
                tvCel.text        = Utils.info!!.datosContacto.numeroTelefono
                tvCorreo.text     = Utils.info!!.datosContacto.correo

                tvNameTutor.text  = Utils.textAllFirstCaps(Utils.info!!.datosTutor.nombre+" "+Utils.info!!.datosTutor.segundoNombre+" "+Utils.info!!.datosTutor.apPaterno+" "+Utils.info!!.datosTutor.apMaterno)
                tvCel2.text       = Utils.info!!.datosTutor.numeroTelefono
                tvEmailturor.text = Utils.info!!.datosTutor.email

                // Hide the tutor section when there is no tutor name and no tutor e-mail
                if(tvNameTutor.text.isEmpty() && tvEmailturor.text.isEmpty()) cajaTutor.visibility = View.GONE
                else cajaTutor.visibility = View.VISIBLE
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the page-view tag each time this fragment's view is created, so returning to it
        // from the back stack tags it again.
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.datosSN)
    }

    companion object {

        /**
         * Decoded once, when the companion object is first accessed.
         */
        val TAG = StringDecoder.decode("30646")

        @JvmStatic
        fun newInstance() = QrRegisPersonalFragment()
    }
}
