/*
 * Runs tutor registration. It builds a Dagger component that injects both this activity and its
 * presenter, then shows an initial alert fragment. After that it swaps fragments as they call back
 * through CommunicationWithFragment. saveDataUser stores the user's data and opens the address
 * screen. completeRegister then hands that data to the caller, saves it through the presenter and
 * shows a success or error fragment. Progress, status bar colour and back handling are also
 * controlled here.
 */
package com.dradatro.batutordata.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.config.PrefKey
import app.ui.binding7.BaseLayoutBinding
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.batutordata.application.BATDInitSDK
import com.dradatro.batutordata.dagger.components.BATDRepositoryCompotent
import com.dradatro.batutordata.dagger.components.DaggerBATDRepositoryCompotent
import com.dradatro.batutordata.dagger.modules.BATDRepositoryModule
import com.dradatro.batutordata.data.model.BATDTutorData
import com.dradatro.batutordata.presenter.BATDRegisterTutorPresenter
import com.dradatro.batutordata.ui.fragment.address_data.BATDAddressDataFragment
import com.dradatro.batutordata.ui.fragment.error.BATDErrorFragment
import com.dradatro.batutordata.ui.fragment.success.BATDSuccessFragment
import com.dradatro.bienestarazteca.R
import javax.inject.Inject

open class BATDRegisterTutorActivity: BACUBaseActivity(), CommunicationWithFragment.Activity, CommunicationWithFragment.FragmentDataAddress,
    CommunicationWithFragment.FragmentDataUser {

    /**
     * Assigned by inject(this) in initDependency. Only after that can inject(presenter) reach it
     * and fill the presenter's repository.
     */
    @Inject lateinit var presenter: BATDRegisterTutorPresenter

    /**
     * Null until initDependency has built it. getComponent returns it as is.
     */
    private var componentRepository: BATDRepositoryCompotent? = null
    /**
     * Set only in saveDataUser. If completeRegister runs before that, reading this field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tutorData : BATDTutorData
    /**
     * Alert key given to the first error fragment that initView shows.
     */
    private val alert = "alertTutor"

    private lateinit var vBind: BaseLayoutBinding

    // Init
    override fun getLayout(): Int = R.layout.activity_batd_register_tutor
    override fun initBinding(): View {
        // setContentView inflates the layout and sets it as the activity content. Setting the
        // lifecycle owner lets bound data follow this activity's lifecycle.
        vBind = DataBindingUtil.setContentView<BaseLayoutBinding>(this, getLayout()).apply {
            lifecycleOwner = this@BATDRegisterTutorActivity
        }
        return vBind.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // The order inside apply matters. Injecting the activity first assigns presenter, so the
        // second inject then fills that presenter's repository field.
        componentRepository = DaggerBATDRepositoryCompotent.builder()
            .bATDRepositoryModule(BATDRepositoryModule(this))
            .bATDApplicationComponent(BATDInitSDK.batdApp)
            .build().apply {
                inject(this@BATDRegisterTutorActivity)
                inject(presenter)
            }
    }

    override fun initView() {
        addFragment(
            BATDErrorFragment.newInstance(
                alert
            ), BATDErrorFragment.TAGError
        )
    }

    // Utils
    override fun addFragment(fragment: BACUBaseFragment, tag: String) {
        // Fragments added through the interface go into flContainer. The flows below pass
        // barContainerParent explicitly instead.
        addFragment(fragment, vBind.flContainer.id, tag)
    }

    /**
     * Only a null tag acts, by calling onBackPressed, which does nothing here. A non-null tag is
     * ignored.
     */
    override fun popFragment(tag: String?) {
        if(tag == null){
            onBackPressed()
        }
    }

    /**
     * true shows the custom progress bar with the loading text, and false hides it.
     */
    override fun progress(show: Boolean) {
        if(show) this.showProgressBarCustom( getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading), false)
        else hideProgressBarCustom()
    }

    /**
     * Adds two error fragments under the same tag. The first one's callback shows
     * FRAGMENT_DATA_USER again if it exists, and the second one's callback reopens the address
     * screen.
     */
    override fun showDialogError(message: String) {
        // Oculta el fragmento en ejecucion
        hideCurrentFragment(R.id.barContainerParent)
        // Agrega el alert de error de estados
        addFragment(
             BATDErrorFragment.newInstance(
                tutorAlert = "warningServiceStates",
                message = message
            ){
                // Consulta si el fragmento a restaurar existe
                getFragment("FRAGMENT_DATA_USER")
                ?.apply {
                    // Muestra el fragmento previamente ocultado
                    supportFragmentManager.beginTransaction().show(this).commitNow()
                }
            }, R.id.barContainerParent, BATDErrorFragment.TAGError)
        // Cierra ultima ventana
        popFragment()
        // Abre alert de error
        addFragment(
            BATDErrorFragment.newInstance(
                tutorAlert = "warningSaveData",
                message = message
            ){
                addFragment(BATDAddressDataFragment(), R.id.barContainerParent, "FRAGMENT_DATA_ADDRESS")
                Log.i("fragmentt", "Se abrio el fragment")
            }, R.id.barContainerParent, BATDErrorFragment.TAGError)
    }

    /**
     * onComplete receives the stored tutorData before the save starts, so any change it makes to
     * that same object is what gets sent.
     */
    override fun completeRegister(onComplete: (BATDTutorData) -> Unit) {
        onComplete(tutorData)
        progress(true)
        // The callback always hides the progress bar first, whatever the result.
        presenter.saveData(tutorData){ saved, message ->
            progress(false)
            // On success a success fragment shows the message. On failure the last screen is
            // popped and an error fragment offers to reopen the address screen.
            if(saved){
                addFragment(
                    BATDSuccessFragment.newInstance(message = message.toString()),
                    R.id.barContainerParent,
                    BATDSuccessFragment.TAGSuccess
                )
            }else{
               popFragment()
               addFragment(
                    BATDErrorFragment.newInstance(
                        tutorAlert = "warningSaveData",
                        message = message.toString()
                    ){
                        addFragment(BATDAddressDataFragment(), R.id.barContainerParent, "FRAGMENT_DATA_ADDRESS")
                        Log.i("fragmentt", "Se abrio el fragment")
                    }, R.id.barContainerParent, BATDErrorFragment.TAGError)
            }
        }
    }

    /**
     * First step of the flow: keeps the user's data for completeRegister and moves on to the
     * address screen.
     */
    override fun saveDataUser(dataUser: BATDTutorData) {
        tutorData = dataUser
        addFragment(BATDAddressDataFragment(), R.id.barContainerParent, "FRAGMENT_DATA_ADDRESS")
    }

    override fun getComponent(): BATDRepositoryCompotent? = componentRepository

    // Comunication
    fun goToHome() {
        // Stores 1 under HAS_TUTOR_DATA before signalling the open action and closing this
        // activity.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.HAS_TUTOR_DATA.name, 1)
        BACUCommunication.goToOpen(BACUCommunicationModel(1))
        finish()
    }

    // extras
    override fun onBackPressed() {
        /**
            Do nothing
        **/
    }

    /**
     * Sets the status bar colour for each attached fragment: grey for error and success screens,
     * and dark green for the address screen and any other fragment.
     */
    override fun onAttachFragment(fragment: Fragment) {
        Log.i("onAttach",fragment.javaClass.name)

        when (fragment){
            is BATDErrorFragment ->{
                window.statusBarColor = getColor(R.color.v2_bg_grey_view)
            }
            is BATDSuccessFragment ->{
                window.statusBarColor = getColor(R.color.v2_bg_grey_view)
            }
            is BATDAddressDataFragment -> {
                window.statusBarColor = getColor(R.color.v2_green_dark)
            }
            else -> {
                window.statusBarColor = getColor(R.color.v2_green_dark)
            }
        }
    }
}
