/*
 * Shows the last step of a gift card purchase, which asks the user to confirm it. The screen fills
 * in the chosen card, its subscription, validity and cost from shared BAGCUtils state, lets the
 * user go back to earlier steps, and accepts an optional share email. On continue it checks
 * permissions and launches a token confirmation activity. A result code of 1 from that activity
 * starts presenter.confBuy in a coroutine. The presenter's observable confBuy state, watched in
 * initObservers, drives the loader, error messages and, on success, showTicket, which posts a
 * notification, sends analytics, finishes the host activity and opens the ticket screen.
 */
package com.dradatro.bagiftcardsmodule.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.tags.methods.BACUAFTagMethod
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.ticket.BACUTicketActivity
import com.dradatro.bacommonutils.ticket.BACUTicketData
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.notification.BACUNotification
import com.dradatro.bagiftcardsmodule.data.BAGCPresenterImpl
import com.dradatro.bagiftcardsmodule.data.response.BAConfirmBuyResponse
import com.dradatro.bagiftcardsmodule.ui.activity.BAGiftCardsActivity
import com.dradatro.bagiftcardsmodule.util.BAGCActivityFragment
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.dradatro.bagiftcardsmodule.util.BAGCUtils
import com.dradatro.bagiftcardsmodule.util.Permissions
import java.io.Serializable
import java.util.Locale
import kotlinx.coroutines.launch
import giftcards.ui.resources.R
import giftcards.ui.resources.databinding.BagcConfirmBinding

class BAConfirmGCFragment : BACUBaseFragment() {

    companion object {
        val TAG = StringDecoder.decode("23254")

        @JvmStatic
        fun newInstance() = BAConfirmGCFragment()
    }

    /**
     * Set in onAttach by casting the context, so the fragment must be hosted by
     * BAGiftCardsActivity or attaching throws ClassCastException; it is used only to ask the
     * activity to check permissions when verification fails.
     */
    private lateinit var handlerActivity: BAGCActivityFragment.Activity
    private lateinit var mBinding: BagcConfirmBinding
    private var notification: BACUNotification? = null
    /**
     * Each fragment instance has its own presenter, so the confBuy state observed in initObservers
     * belongs to this screen alone.
     */
    private var presenter = BAGCPresenterImpl()
    /**
     * Overwritten only when the share box is checked and the typed address passes validation;
     * otherwise confBuy receives this initial value or an address stored by an earlier click.
     */
    private var email = StringDecoder.decode("23255")
    /**
     * Takes email's initial value once, at construction; later changes to email do not reach it,
     * and only sendNotification replaces it when the push template matches.
     */
    private var remoteDescription = email

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handlerActivity = context as BAGiftCardsActivity
    }

    override fun getLayout() = R.layout.fragment_bagc_confirm

    override fun initBinding(view: View) {
        mBinding = BagcConfirmBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        val activity = requireActivity()
        activity.window.statusBarColor = requireContext().getColor(R.color.colorLawnGreen)

        // Moves the step progress bar to 90, marking this confirmation as the step before the
        // ticket.
        mBinding.progressToolbar.moveNewProgress(90.0f)

        mBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                BAGCUtils.cancelProcesDialog(
                    activity,
                    childFragmentManager,
                    StringDecoder.decode("23247")
                )
            }
        })

        mBinding.btnEditStepOne.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                // Resets the service-cards flag to 1 before returning to card selection, the same
                // value set after a purchase request is launched.
                BAGCUtils.setServiceCards(1)
                val cardDetailFragment = BACardsFragment()
                this@BAConfirmGCFragment.getBackHandler().changeFragment(
                    cardDetailFragment,
                    R.id.lienzo,
                    BACardsFragment.TAG
                )
            }
        })
        mBinding.btnEditStepTwo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                val quantityQGC = BAQuantityGCFragment.newInstance()
                this@BAConfirmGCFragment.getBackHandler().changeFragment(
                    quantityQGC,
                    R.id.lienzo,
                    BAQuantityGCFragment.TAG
                )
            }
        })

        // Reads the amount entry chosen earlier, so BAGCUtils.positionAmount must be a valid index
        // into the selected card's datosTarjetaRegalo list.
        val myObject = BAGCUtils.cardSelected.datosTarjetaRegalo[BAGCUtils.positionAmount]

        // Capitalise every word of the card name
        val info = BAGCUtils.cardSelected.nombre.lowercase(Locale.getDefault()).split(StringDecoder.decode("23293"));
        // Builds each kept word with its first letter upper-cased and a separator appended, then
        // trims the trailing separator.
        var nombre = StringBuilder()
        for (pal in info) {
            if (pal != StringDecoder.decode("23294")) {
                nombre.append(pal[0].uppercaseChar()).append(pal.substring(1)).append(StringDecoder.decode("23293"))
            }
        }
        val name = nombre.toString().trim()
        Log.e(StringDecoder.decode("23299"), StringDecoder.decode("23298") + name);

        mBinding.tvItemName.text = name
        mBinding.tvItemDescription.text =
            getString(R.string.v2_suscripcion_canje) + StringDecoder.decode("23302") + myObject.suscripcion
        mBinding.tvItemTime.text = getString(R.string.bagc_item_time) + StringDecoder.decode("23302") + myObject.vigencia
        mBinding.tvItemCost.setMoney(BAGCUtils.amountCard)


        // Shows the email field only while sharing is checked; hiding it does not clear the email
        // already stored.
        mBinding.checkShareGift.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    mBinding.shareEmail.visibility = View.VISIBLE

                } else {
                    mBinding.shareEmail.visibility = View.GONE

                }
            }
        })

        mBinding.btnContinue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View) {
                val context = requireContext()
                // The first lambda runs when permissions are granted and the second, which defers
                // to the host activity, when they are not.
                Permissions.verifyPermissions(StringDecoder.decode("23253"), context, {
                    if (mBinding.checkShareGift.isChecked) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.etShareEmail.text.toString())
                                .matches()
                        ) {
                            mBinding.etShareEmail.setError(StringDecoder.decode("23250"))
                        } else {
                            email = mBinding.etShareEmail.text.toString().trim()
                            this@BAConfirmGCFragment.goToToken()
                        }
                    } else {
                        this@BAConfirmGCFragment.goToToken()
                    }
                }, {
                    handlerActivity.checkPermission()
                })
            }
        })




        initObservers(activity)
    }


    /**
     * Registered as a property initializer because Android requires activity-result launchers to
     * be registered before the fragment reaches STARTED; goToToken passes it to the token screen.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1) {
                val data: Intent? = result.data
                // A missing token extra becomes an empty string, so confBuy is still called and
                // the presenter receives an empty token.
                val token = data?.getStringExtra(StringDecoder.decode("23241")) ?: ""
                val item = BAGCUtils.cardSelected

                // The purchase call runs in the fragment's lifecycle scope, and its outcome
                // arrives through the confBuy observer rather than this block; the line after
                // launch runs without waiting for it.
                lifecycleScope.launch {
                    presenter.confBuy(
                        item.id,
                        BAGCUtils.amountCard,
                        item.nombre,
                        email,
                        token
                    )
                }
                BAGCUtils.setServiceCards(1)
            } else if (result.resultCode == 2) {
                val data: Intent? = result.data
                val message = data?.getStringExtra(StringDecoder.decode("23240"))
                if (message != null) {
                    BAGCUtils.messageError(
                        message,
                        requireActivity(),
                        StringDecoder.decode("23245"),
                        false
                    )
                }
            }
        }

    internal fun goToToken() {
        val context = requireContext()
        BACUTokenConfirmActivity.initConfirmToken(
            context,
            getResult,
            BACUErrorIdentification.GIFTCARD.code
        )
    }

    private fun initObservers(activity: FragmentActivity) {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Success and
        // Error both hide the loader before acting, and Loading shows it with the loading text.
        presenter.confBuy.observe(viewLifecycleOwner, Observer {
            val identifier = StringDecoder.decode("23242")
            when (it) {
                is BACUDataState.Success -> {
                    BAGCUtils.showLottieU(this@BAConfirmGCFragment, identifier, false, activity)
                    Log.e(StringDecoder.decode("23244"), StringDecoder.decode("23243") + it.data);
                    // Stores the response in shared state and reloads information before
                    // showTicket finishes this activity.
                    BAGCUtils.confirmBuy = it.data
                    BAGCUtils.reloadInformation()
                    showTicket(it.data)
                }
                is BACUDataState.Error -> {
                    BAGCUtils.showLottieU(this@BAConfirmGCFragment, identifier, false, activity)
                    BAGCUtils.messageError(
                        it.message,
                        activity,
                        StringDecoder.decode("23245"),
                        false
                    )
                }
                BACUDataState.Loading -> {
                    BAGCUtils.showLottieU(
                        this@BAConfirmGCFragment,
                        getString(R.string.bacu_txt_loading),
                        true,
                        activity
                    )
                }
                else -> {}
            }
        })
    }

    private fun sendNotification(data: BAConfirmBuyResponse) {
        // Appends the last four characters of the account format, so "0000001234" gives "1234";
        // substring requires at least four characters.
        val descT = StringDecoder.decode("23259") + BACUAppInit.getBACUSecurity().properties.noAccountFormat.substring(
            BACUAppInit.getBACUSecurity().properties.noAccountFormat.length - 4,
            BACUAppInit.getBACUSecurity().properties.noAccountFormat.length
        )

        // The push template is filled in only when it contains the marker; otherwise the
        // notification keeps remoteDescription's current value.
        if (BAGCUtils.push.contains(StringDecoder.decode("23262"))) {

            var realDescT = BAGCUtils.push
            realDescT = realDescT.replace(StringDecoder.decode("23263"), data.fechaOperacion)
            realDescT = realDescT.replace(StringDecoder.decode("23264"), data.monto)
            realDescT = realDescT.replace(StringDecoder.decode("23265"), data.referencia)
            realDescT = realDescT.replace(StringDecoder.decode("23266"), descT)

            this.remoteDescription = realDescT

        }

        notification = BACUNotification()
        notification?.notification(
            context = requireContext(),
            activity = requireActivity(),
            titleTimeR = StringDecoder.decode("23269"),
            pendingInfoR = StringDecoder.decode("23270"),
            channelID = StringDecoder.decode("23271"),
            channelName = StringDecoder.decode("23272"),
            descriptionR = remoteDescription,
            logoRes = R.drawable.logo_bienestar_verde
        )
    }

    private fun sendNewAnalytics() {
        //Event
        BACUAFTagMethod.flowSuccessAP(
            BAGCTaggingAuxiliar.flujo,
            BAGCTaggingAuxiliar.montoEA,
            BAGCTaggingAuxiliar.tarjetaEA
        )
        //EventSuccess
        BAGCTaggingAuxiliar.sendSuccessEvent()
    }

    private fun showTicket(data: BAConfirmBuyResponse) {
        val activity = requireActivity()
        activity.window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)


        // Splits fechaOperacion on one separator, taking the first piece as the date and the last
        // piece, with a replacement applied, as the time.
        val date = data.fechaOperacion.split(StringDecoder.decode("23275"))[0]
        val time = data.fechaOperacion.split(StringDecoder.decode("23275")).last().replace(StringDecoder.decode("23276"), StringDecoder.decode("23277"))
        val cardP = StringDecoder.decode("23278") + BACUAppInit.getBACUSecurity().properties.noAccountFormat.substring(BACUAppInit.getBACUSecurity().properties.noAccountFormat.length - 4, BACUAppInit.getBACUSecurity().properties.noAccountFormat.length)
        val ticketInfo = BACUTicketData(
            BACUTicketModes.GIFTCARD.mode,
            data.monto,
            date,
            BACUDistanceValidatorV2.latit ?: 0.0,
            BACUDistanceValidatorV2.longit ?: 0.0,
            time,
            StringDecoder.decode("23282"),
            cardP,
            StringDecoder.decode("23283"),
            data.nombreOperador,
            "Concepto",
            StringDecoder.decode("23281") + data.codigoTarjeta,
            data.folio
        )
        // These tagging fields must be set before sendNewAnalytics, which reads montoEA and
        // tarjetaEA from BAGCTaggingAuxiliar.
        BAGCTaggingAuxiliar.montoEA = data.monto
        BAGCTaggingAuxiliar.tarjetaEA = ticketInfo.cuentaRecNombre

        // Runs before finish because sendNotification calls requireContext and requireActivity.
        sendNotification(data)
        sendNewAnalytics()
        val context = BACUAppInit.getAppContext()
        val intent = Intent(context, BACUTicketActivity::class.java)
        // The ticket is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK; that lets it open after this activity is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(StringDecoder.decode("23284"), ticketInfo as Serializable)
        this.activity?.finish()
        context.startActivity(intent)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the summary pageview each time the view is created, including when returning from
        // an edit step.
        BAGCTaggingAuxiliar.sendPageview(BAGCTaggingAuxiliar.resumenSN)
    }
}
