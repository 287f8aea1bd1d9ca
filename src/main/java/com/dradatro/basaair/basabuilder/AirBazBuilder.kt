/*
 * Runs a nearby-user radar screen. The constructors store the user's identity, encrypted, in the
 * shared AppConfig and prepare a location tracker and a network interceptor. build() checks that
 * identity, sets up the radar or the icon view, attaches the devices fragment and creates the
 * Bluetooth dashboard. Devices arrive from server responses in startOnline, from fragment
 * callbacks into actionDevice and from Bluetooth names into actionDeviceBluetooth; each source
 * merges into the devices list, and updateDevices deduplicates, filters and pushes the result to
 * the radar and the show-more dialog. A receiver registered by listenerStatusBluetooth restarts
 * discovery when Bluetooth turns on and tears it down through sendToBackground when it turns off.
 */
package com.dradatro.basaair.basabuilder

import sdk.air.core.config.AppConfig
import sdk.air.core.config.ConnectionAction
import sdk.air.core.config.ConnectionError
import sdk.air.core.network.api.ConnectionInterceptor
import sdk.air.core.network.offline.OfflineAdvertiser
import sdk.air.core.contacts.ContactsHelper
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import protection.strings.StringDecoder
import protection.receivers.ReceiverCompat
import air.bundle.resources.R
import com.dradatro.basaair.basacommonsutils.BASALocation
import com.dradatro.basaair.basacommonsutils.PWNearbyWarningDialog
import com.dradatro.basaair.basamodels.BASAAppType
import com.dradatro.basaair.basamodels.BASABluetoothType
import com.dradatro.basaair.basamodels.BASAConnectionInfoModel
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basamodels.BASAOwnerDevice
import com.dradatro.basaair.basamodels.BASATypeFilter
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basaservices.api.models.BASARequest
import com.dradatro.basaair.basaservices.offline.PWOfflineConnection
import com.dradatro.basaair.basaui.basacomponents.basaradaricon.BASARadarIcon
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar
import com.dradatro.basaair.basaui.basafragments.ABVermasDialogFragment
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment
import com.dradatro.basaair.basautils.BASASharedPref
import com.dradatro.basaair.basautils.BASATools
import com.dradatro.basaair.basautils.KeysCMake
import com.dradatro.basaair.bluetooth.BASABluetoothDashboard
import com.dradatro.basaair.bluetooth.BASANameStringBle
import com.dradatro.basaair.bluetooth.decryptDeviceBle
import java.util.Locale
import java.util.Random

/**
 * Chained setters return the builder and are meant to be called before build(), which reads the
 * app type, adapter style, help listener and click listener at that moment. Identity and
 * coordinates live in the AppConfig singleton, so a second instance overwrites what the first one
 * stored.
 */
class AirBazBuilder {
    /**
     * Set only by the radar constructor. While it is null, updateDevices, sendToBackground,
     * updateFilter, stopOffline and the radar branch of build() do nothing.
     */
    private var radar: BASARippleRadar? = null
    private val up = AppConfig
    private var environment: Environment
    /**
     * Request payload describing this user, created by initConnectionModels during build(). Its
     * lat, lon, action and select fields are changed in place before each interceptor call, so the
     * online methods have nothing to send before build() runs.
     */
    private var connectionModel: BASAConnectionInfoModel? = null
    private lateinit var appType: BASAAppType
    private var serviceType: BASABluetoothType? = null
    /**
     * Unfiltered list that every source appends to. It may hold several entries with the same
     * connectionId, which updateDevices removes only for display. build(), startOnline and
     * sendToBackground clear it.
     */
    private var devices = arrayListOf<BASANearbyDevice>()
    private var objectBLE: BASABluetoothDashboard? = null
    /**
     * Holds the encrypted phone, or a decoded fallback when the phone is null or encryption
     * returns null. It is decrypted again for the Bluetooth dashboard and for the own-phone check
     * in actionDeviceBluetooth.
     */
    private var phoneBLE: String
    private var fa: FragmentActivity? = null
    /**
     * Null on hardware without Bluetooth. onBleStart and readContacts then do nothing, because
     * both require isEnabled == true.
     */
    private val bAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var dialog = PWNearbyWarningDialog()
    private var fragment: BASADevicesFragment = BASADevicesFragment()
    private var rListener: BASARippleRadar.RadarInfo? = null
    /**
     * Threshold for the show-more button in updateDevices. With 6 devices to display the button
     * appears; with 5 it does not.
     */
    private var numberInRadar = 5
    private var listener: BASADevicesFragment.BASADeviceClickListener? = null
    private var offlineConnector: PWOfflineConnection? = null
    private var ownerdevice: BASAOwnerDevice? = null

    /**
     * Built once per builder for the chosen environment. Every count, delete and commerce request
     * goes through it.
     */
    private val interceptor: ConnectionInterceptor
    /**
     * The default is a no-op, so error codes from launchError are lost until
     * setOnFailureConnection is called.
     */
    private var onFailureConnection: (Int) -> Unit = {}
    private var getLocation: BASALocation? = null

    /**
     * Icon variant: radar stays null, so build() only animates the icon and reports location-based
     * counts, and startOnline returns immediately.
     */
    constructor(
        fa: FragmentActivity, icon: BASARadarIcon, country: String,
        name: String,
        lastName: String,
        account: String,
        environment: Environment, phone: String?
    ) {
        this.fa = fa
        this.icon = icon
        this.environment = environment
        // Written to the global config because the rest of the code, such as the offline
        // environment check in actionDevice, reads the environment from AppConfig.
        AppConfig.environment = environment
        // Initialises the shared preferences once, before anything reads or writes flags such as
        // readContactos or the app type.
        if (BASASharedPref.sharedPref == null) {
            BASASharedPref.setInitShared(fa.applicationContext)
        }
        // Stored encrypted; every later comparison or display either compares encrypted forms or
        // decrypts with KeysCMake first.
        AppConfig.name = KeysCMake.encryptAes(name)
        AppConfig.lastName = KeysCMake.encryptAes(lastName)
        AppConfig.account = KeysCMake.encryptAes(account)
        this.phoneBLE = if (phone != null) KeysCMake.encryptAes(phone) ?: StringDecoder.decode("31063") else StringDecoder.decode("31063")
        AppConfig.country = country
        getLocation = BASALocation(fa)
        this.interceptor = ConnectionInterceptor(environment)
    }

    /**
     * Radar variant: this enables the full flow of online discovery, the devices fragment,
     * Bluetooth detection and filtering.
     */
    constructor(
        fa: FragmentActivity,
        radar: BASARippleRadar,
        country: String,
        name: String,
        lastName: String,
        account: String,
        environment: Environment,
        phone: String?
    ) {
        this.fa = fa
        this.radar = radar
        this.environment = environment
        AppConfig.environment = environment
        if (BASASharedPref.sharedPref == null) {
            BASASharedPref.setInitShared(fa.applicationContext)
        }
        this.phoneBLE = if (phone != null) KeysCMake.encryptAes(phone) ?: StringDecoder.decode("31072") else StringDecoder.decode("31072")
        AppConfig.name = KeysCMake.encryptAes(name)
        AppConfig.lastName = KeysCMake.encryptAes(lastName)
        AppConfig.account = KeysCMake.encryptAes(account)
        AppConfig.country = country
        getLocation = BASALocation(fa)
        this.interceptor = ConnectionInterceptor(environment)
    }

    /**
     * Created on the first updateDevices call. It receives every device except the user's own,
     * ignoring both the active filter and the device limit.
     */
    private val dialogAllMore: ABVermasDialogFragment by lazy {
        ABVermasDialogFragment()
    }
    private var typeFilter = BASATypeFilter.TODOS

    /**
     * Contador usado para los dispositivos agregados con addDevice
     */
    private var count = 1

    /**
     * Agregar un dispositivo a la lista general
     */
    fun addDevice() {
        val device = BASANearbyDevice(
            KeysCMake.encryptAes(StringDecoder.decode("31124") + count),
            StringDecoder.decode("31125") + count,
            StringDecoder.decode("31130"),
            StringDecoder.decode("31131"),
            KeysCMake.encryptAes(StringDecoder.decode("31126") + count),
            KeysCMake.encryptAes(StringDecoder.decode("31127")),
            StringDecoder.decode("31132"),
            KeysCMake.encryptAes(StringDecoder.decode("31128") + count),
            false,
            KeysCMake.encryptAes(StringDecoder.decode("31129") + count),
            null,
            Random().nextBoolean(),
            code = 1
        )
        // Incremented after the device is built, so the next call produces different values, for
        // example suffix 1 and then 2.
        count++
        devices.add(device)
        updateDevices()
    }

    private fun testMultiple(): ArrayList<BASANearbyDevice> {
        val list = arrayListOf<BASANearbyDevice>()
        val device = BASANearbyDevice(
            StringDecoder.decode("31113"),
            StringDecoder.decode("31114"),
            StringDecoder.decode("31115"),
            StringDecoder.decode("31116"),
            StringDecoder.decode("31117"),
            StringDecoder.decode("31118"),
            StringDecoder.decode("31119"),
            StringDecoder.decode("31120"),
            false,
            StringDecoder.decode("31121")
        )
        val device1 = BASANearbyDevice(
            "QP1A.190711.022", "QP1A.190711.022", "0.0", "0.0", "Nombre2",
            "Apellido2", "", "123456782", false, "5550100002"
        )
        val device2 = BASANearbyDevice(
            "QP1A.190711.023", "QP1A.190711.023", "0.0", "0.0", "Nombre3",
            "Apellido3", "", "123456783", false, "5550100003"
        )
        val device3 = BASANearbyDevice(
            "QP1A.190711.024", "QP1A.190711.024", "0.0", "0.0", "Nombre4",
            "Apellido4", "", "123456784", false, "5550100008"
        )
        list.add(device)
        list.add(device1)
        list.add(device2)
        list.add(device3)
        return list
    }

    /**
     * Needs Bluetooth present and enabled. On Android 12 and later it stops only when both checked
     * permissions are denied, so granting either one is enough. initBLE has no effect until
     * build() has created objectBLE.
     */
    fun onBleStart() {
        if (bAdapter?.isEnabled == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(
                        fa!!.applicationContext,
                        StringDecoder.decode("31140")
                    ) == PackageManager.PERMISSION_DENIED &&
                    ActivityCompat.checkSelfPermission(
                        fa!!.applicationContext,
                        StringDecoder.decode("31141")
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    return
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        initBLE()
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    initBLE()
                }
            }
        }
    }

    /**
     * Cap on devices drawn on the radar, taken from devicesLimit in the server response. A value
     * of 0 means no cap.
     */
    private var limitDevices = 0

    /**
     * Actualizar todos los dispositivos en la lista filtrada
     */
    private fun updateDevices() {
        if (radar != null) {
            val devicesWithoutDuplicates = devices.distinctBy { it.connectionId }
            // Compares the account values as stored, without decrypting either side.
            val devicesExcludeMyAccount = devicesWithoutDuplicates.filter {
                    it.account != AppConfig.account
                }

            val devicesToRadar = when (typeFilter) {
                    BASATypeFilter.TODOS -> devicesExcludeMyAccount.groupBy { it.account }
                        .map { (_, value) -> value.filter { it.isCommerce }.ifEmpty { value.filter { !it.isCommerce } } }
                        .flatten().sortedWith(compareBy({ it.name }, { it.lastName }))
                    BASATypeFilter.PERSONAS -> devicesExcludeMyAccount.filter { !it.isCommerce }
                        .sortedBy { it.name }
                    BASATypeFilter.NEGOCIOS -> devicesExcludeMyAccount.filter { it.isCommerce }
                }
            // The dialog receives display copies, leaving the entries in devices untouched.
            // Contacts keep nameContacto; other devices get their decrypted name, or a decoded
            // default when the name or its decryption is null. The lastName is decrypted only for
            // non-commerce, non-contact devices.
            dialogAllMore.setNewDevices(devicesExcludeMyAccount.map { device ->
                val name = if (device.contacto) device.nameContacto else device.name?.run {
                    KeysCMake.decryptAes(this)
                } ?: StringDecoder.decode("31122")
                val lastName = if (device.isCommerce || device.contacto) device.lastName else device.lastName?.run {
                    KeysCMake.decryptAes(this)
                }
                device.copy(lastName = lastName, nameContacto = name)
            })
            // With a positive limit, only the first N of the sorted list reach the radar; for
            // example, a limit of 3 over 8 devices draws the first 3. The callback opens the full
            // dialog.
            radar?.updateDevices(typeFilter, if (limitDevices > 0) devicesToRadar.take(limitDevices) else devicesToRadar) {
                dialogAllMore.show(fa?.supportFragmentManager!!)
            }
            // Uses the uncapped size. With a limit of 3 and 8 devices, only 3 are drawn, but the
            // button still appears because 8 > 5. This method never hides the button; the refresh
            // handler and sendToBackground do that.
            if (devicesToRadar.size > numberInRadar) {
                radar?.showBtnShowMore()
            }
        }
    }

    /**
     * Construcción del Builder
     */
    fun build() {
        // Starts each build with an empty list, so devices from a previous run never survive.
        devices.clear()
        // The constructors store encrypted values, so a null or empty result here means encryption
        // produced nothing. INVALID_DATA then goes to the failure callback and nothing else
        // starts.
        if (AppConfig.account.isNullOrEmpty() || AppConfig.name.isNullOrEmpty() || AppConfig.lastName.isNullOrEmpty()) {
            launchError(ConnectionError.INVALID_DATA)
        } else {
            // Starts tracking before the connection model and the observers are set up, so later
            // observers receive fixes.
            getLocation?.startTrackingLocation()
            // Must run before getCountNearbyUsers and startOnline, because both need
            // connectionModel and return early or do nothing without it.
            initConnectionModels()
            // Only one constructor sets icon and only the other sets radar, so exactly one of
            // these branches runs.
            if (icon != null) {
                icon?.let {
                    it.setRadarConfiguration(AppConfig.adapterStyle.primaryColor)
                    it.startRippleAnimation()
                    getCountNearbyUsers()
                }
            } else {
                radar?.let {
                    it.setRadarConfiguration(AppConfig.adapterStyle.primaryColor)
                    it.setupFont(AppConfig.adapterStyle.circleFont.font)
                    it.startRippleAnimation()
                    it.setShowOwnerIcon(AppConfig.adapterStyle.showOwnerIcon)
                    // The owner dot shows the decrypted name and last name in the configured user
                    // color.
                    it.setupIconDot(
                        AppConfig.name?.let { name ->
                            KeysCMake.decryptAes(
                                name
                            )
                        }.toString(),
                        AppConfig.lastName?.let { lastName ->
                            KeysCMake.decryptAes(
                                lastName
                            )
                        }.toString(), AppConfig.adapterStyle.userColor,
                        null
                    )

                    /**
                     * Configurar icono de refrescar
                     */
                    it.setImageReload()

                    /**
                     * Configurar boton ver mas personas
                     */
                    it.setupMorePeople(
                        AppConfig.adapterStyle.showMoreFont.font,
                        AppConfig.adapterStyle.showMoreFont.size,
                        AppConfig.adapterStyle.showMoreFont.color
                    )

                    /**
                     * Configurar boton texto de ayuda
                     */
                    it.setupHelp(
                        AppConfig.adapterStyle.helpFont.font,
                        AppConfig.adapterStyle.helpFont.size,
                        AppConfig.adapterStyle.helpFont.color,
                        AppConfig.adapterStyle.helpText
                    )


                    // Pressing reload restarts online discovery, which clears devices, then
                    // empties the fragment list and hides the show-more button.
                    it.refreshService {
                        startOnline()
                        radar?.fragment?.cleanDevices()
                        radar?.hideBtnShowMore()
                    }

                    /**
                     * Agregar texto de ayuda de contingencia
                     */
                    rListener?.let { listener ->
                        radar?.setHelpText(listener, AppConfig.adapterStyle.showHelpText, null)
                        radar?.openShowMore(fa!!.supportFragmentManager)
                    }

                    // Adds the devices fragment to the activity's basa_fr_devices container, which
                    // must exist in the current layout.
                    setupFragment()
                    // The dashboard receives plain values, so the phone and account are decrypted
                    // here; missing values are replaced by a decoded default.
                    val toBle = KeysCMake.decryptAes(phoneBLE)
                    // appType is lateinit, so setAppType must come before build() on this path.
                    // Every Bluetooth name the dashboard reports goes to actionDeviceBluetooth.
                    objectBLE =
                        fa?.let { activity ->
                            BASABluetoothDashboard(
                                activity,
                                appType.app.toString(),
                                toBle,
                                AppConfig.account?.let { KeysCMake.decryptAes(it) } ?: StringDecoder.decode("31137"),
                                BASABluetoothType.BLUETOOTH,
                                environment,
                                AppConfig.country ?: StringDecoder.decode("31137")
                            ) { device ->
                                actionDeviceBluetooth(device)
                            }
                        }
                }
            }
        }
    }

    /**
     * Posts to the UI thread because errors are raised from network callbacks. When no activity is
     * held, the error is dropped.
     */
    private fun launchError(error: ConnectionError) {
        fa?.runOnUiThread {
            onFailureConnection(error.code)
        }
    }

    /* Permission */


    private fun permissionContacs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fa?.requestPermissions(
                arrayOf(StringDecoder.decode("31097")),
                202
            )
        }
    }

    /**
     * Leer contactos
     */
    fun readContacts() {
        if (bAdapter?.isEnabled == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(
                        fa!!,
                        StringDecoder.decode("31143")
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.checkSelfPermission(
                            fa!!.applicationContext,
                            StringDecoder.decode("31142")
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionContacs()
                    } else {
                        BASASharedPref.readContactos = true
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(
                        fa!!.applicationContext,
                        StringDecoder.decode("31142")
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionContacs()
                } else {
                    BASASharedPref.readContactos = true
                }
            }
        }
    }

    /* BLE */

    fun initBLE() = objectBLE?.saveOriginalNameBluetoothD()

    /**
     * Every registration should be paired with removeListenerBle, which unregisters the same
     * receiver.
     */
    fun listenerStatusBluetooth(){
        val filter = IntentFilter(StringDecoder.decode("31139"))
        ReceiverCompat.registerReceiver(fa!!, mReceiver, filter)
    }

    // Escucha el encendido y apagado del Bluetooth.
    private val mReceiver = object : BroadcastReceiver() {
        // Reacts only to the matching action and reads the new adapter state from the intent
        // extra. An absent extra yields ERROR, which matches neither branch.
        override fun onReceive(context: Context?, intent: Intent) {
            val action: String? = intent.action
            if (StringDecoder.decode("31042") == action) {
                when (intent.getIntExtra(
                    StringDecoder.decode("31043"),
                    BluetoothAdapter.ERROR
                )) {
                    // When Bluetooth turns on, on Android 8 and later, it re-runs the BLE setup
                    // and restarts online discovery. Failures are only logged.
                    BluetoothAdapter.STATE_ON -> {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                initBLE()
                                startOnline()
                            }
                        } catch (ex: Exception) {
                            Log.d(
                                StringDecoder.decode("31044"),
                                StringDecoder.decode("31044")
                            )
                        }
                    }
                    // When Bluetooth turns off, it tears down discovery through sendToBackground.
                    // Failures are only logged.
                    BluetoothAdapter.STATE_OFF -> {
                        try{
                            sendToBackground()
                        }catch (ex:Exception){
                            Log.d(StringDecoder.decode("31044"), StringDecoder.decode("31044"))
                        }

                    }
                }
            }
        }
    }

    // Se llama desde mReceiver al apagarse el Bluetooth
    fun sendToBackground() {
        // Only the radar variant has anything to tear down. stopOffline disables the reload button
        // and stops the dashboard, and stopOnline sends the DELETE action to the server.
        if (radar != null) {
            radar?.fragment?.cleanDevices()
            devices.clear()
            radar?.hideBtnShowMore()
            this.stopOffline()
            this.stopOnline()
        }
    }

    /**
     * ADD is matched against the uppercased code and DEL_V2 against the code as is. Any other
     * action changes nothing, but the display is still refreshed.
     */
    private fun actionDevice(device: BASANearbyDevice) {
        if (device.action?.equals(ConnectionAction.ADD.code.uppercase()) == true) {
            val deviceName = device.name?.let { name -> KeysCMake.decryptAes(name) }
            // Only an empty decrypted name stops processing; a null name or a null decryption
            // continues.
            if (deviceName?.isEmpty() == true) {
                return
            }
            val owner = connectionModel?.numero_cuenta?.let { KeysCMake.decryptAes(it) }
            val deviceInListWithName = devices.find { it.isEqualsDevice(device) }
            val deviceInList = devices.find { it.isEqualsDeviceB(device) }
            // True when both sides decrypt to the same account. It is also true when both are
            // null, which excludes the device.
            val myOwnAccount: Boolean = owner == device.account?.let { KeysCMake.decryptAes(it) }

            //Para el caso offline, teniendo una condición para añadir el usuario offline:
            //el enviroment con el que inicializa la luma, es igual al enviroment de la conexión offline.
            val isCurrentCountry = if (device.isOffline) {
                // Case-insensitive comparison, so "mx" matches "MX". Online devices skip both the
                // country and environment checks.
                device.country?.lowercase(Locale.getDefault()) == AppConfig.country?.lowercase(Locale.getDefault())
            } else true

            val isCurrentEnvironment = if (device.isOffline) {
                device.enviroment == AppConfig.environment?.stringEnviroment
            } else true

            //Color del avatar
            device.color = BASATools.getRandomColor(device)

            // Added only when neither equality check finds a match and the device is not the
            // user's own and passes the offline checks.
            if (deviceInListWithName == null &&
                deviceInList == null &&
                !myOwnAccount && isCurrentCountry &&
                 isCurrentEnvironment
                ) {
                 devices.add(device)
            }
        } else if (device.action?.equals(ConnectionAction.DEL_V2.code) == true) {
            // Removes only the first device that matches isEqualsDevice.
            val deviceInList: BASANearbyDevice? = devices.find { it.isEqualsDevice(device) }
            deviceInList?.let {
                devices.remove(it)
            }
        }

        updateDevices()
    }

    /**
     * Procesa un dispositivo detectado por su nombre Bluetooth
     */
    private fun actionDeviceBluetooth(deviceBle: String) {
        // The name's first character is a numeric id, and the rest decodes into an account and a
        // phone. For example, a name starting with "3" yields idBle 3.
        if (deviceBle.isNotEmpty()) {
            //Verificamos que si el dispositivo ya exisste por las dudas
            val deviceInList: BASANearbyDevice? =
                devices.find { it.isEqualsDeviceBluetoothName(deviceBle) }
            if (deviceInList == null) {
                val m = deviceBle.substring(0, 1)
                // Trims so that padding in the advertised name does not affect decoding.
                val ip = deviceBle.substring(1, deviceBle.length).trim()

                //pair.first = cuenta
                //pair.second = phone
                val pair = decryptDeviceBle(ip)
                val owner = pair.first
                var phone = pair.second
                val myOwnPhone = phone == KeysCMake.decryptAes(this.phoneBLE)
                val myOwnAccount = owner == AppConfig.account?.let { KeysCMake.decryptAes(it) }

                //validamos si existe el contacto
                if (phone.length == 10 && TextUtils.isDigitsOnly(phone)) {
                    //Combina con los contactos
                    val existContact =
                        if (BASASharedPref.readContactos)
                            if (ContactsHelper.contactExist(fa?.applicationContext!!, phone)) true
                            else false
                        else false

                    if (existContact) {
                        //Verificamos que no exita el usuario antes
                        val existUser =
                            devices.firstOrNull {
                                // The stored owners are encrypted, so the plain account is
                                // encrypted before comparing.
                                it.isEqualsDeviceBluetooth(KeysCMake.encryptAes(owner))
                            }
                        if (existUser == null && !myOwnPhone && !myOwnAccount) {
                            //Obtenemos el nombre real del numero celular si exite en los contacos
                            var nameContacto = BASANameStringBle.nameContacto

                            // The name comes from the shared BASANameStringBle value rather than
                            // from the contact lookup above. When it is empty, nothing is added.
                            if (nameContacto.isNotEmpty())
                            {
                                //Dividimos nombre y apellido del locutorio que trae el contacto
                                val listNAme = nameContacto.split(' ')
                                val name = if (listNAme.size > 1) listNAme[0] else listNAme[0]
                                val lastName = if (listNAme.size > 1) listNAme[1] else StringDecoder.decode("31082")

                                val nameEncrypt = KeysCMake.encryptAes(name)
                                val lastNameEncrypt = KeysCMake.encryptAes(lastName)
                                val deviceEncrypt = KeysCMake.encryptAes(owner)
                                val phoneEncrypt = KeysCMake.encryptAes(phone)
                                val idBle = Integer.parseInt(m)

                                //Environment
                                val environmentName = AppConfig.environment.toString()

                                // Stores name, last name, owner and phone encrypted, like the
                                // server entries, and passes the raw Bluetooth name both first and
                                // last.
                                val device = BASANearbyDevice(
                                    deviceBle,
                                    StringDecoder.decode("31083"),
                                    StringDecoder.decode("31084"),
                                    StringDecoder.decode("31085"),
                                    nameEncrypt,
                                    lastNameEncrypt,
                                    StringDecoder.decode("31086"),
                                    deviceEncrypt,
                                    true,
                                    phoneEncrypt,
                                    StringDecoder.decode("31087"),
                                    false,
                                    "MEX",
                                    idBle,
                                    environmentName,
                                    true,
                                    nameContacto,
                                    deviceBle
                                )
                                devices.add(device)

                                updateDevices()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun connectDevice(device: BASANearbyDevice) {
        val connectionInfo = BASAConnectionInfoModel(
            device.userId ?: StringDecoder.decode("31088"),
            AppConfig.latitude,
            AppConfig.longitude,
            AppConfig.adapterStyle.userColor,
            device.name ?: StringDecoder.decode("31088"),
            device.lastName ?: StringDecoder.decode("31088"),
            device.account ?: StringDecoder.decode("31088"),
            device.phone,
            ConnectionAction.ADD.code
        )
        interceptor.getCountUsers(connectionInfo) { _, _ -> }
    }

    /**
     * Used by the icon variant. Each location fix copies the coordinates, falling back to 0.0 when
     * the tracker has none, into AppConfig and the model, then sends an ADD request whose response
     * is ignored. Does nothing without an account or a connection model. Exceptions are logged.
     */
    private fun getCountNearbyUsers() {
        try {
            if (AppConfig.account.isNullOrEmpty()) return
            if (connectionModel == null) return
            connectionModel?.action = ConnectionAction.ADD.code
            getLocation?.let {
                it.setObserver { location ->
                    AppConfig.latitude = getLocation?.location?.latitude ?: 0.0
                    AppConfig.longitude = getLocation?.location?.longitude ?: 0.0
                    connectionModel?.lat = AppConfig.latitude
                    connectionModel?.lon = AppConfig.longitude
                    interceptor.getCountUsers(connectionModel!!) { response, error ->
                    }
                }
            }
        } catch (e: Exception) {
            BASATools.log(
                StringDecoder.decode("31089"),
                StringDecoder.decode("31090"),
                e.message.toString()
            )
        }
    }

    /**
     * Precarga la información del usuario y la almacena en una variable local
     */
    private fun initConnectionModels() {
        connectionModel = BASAConnectionInfoModel(
            up.account ?: StringDecoder.decode("31091"),
            up.latitude,
            up.longitude,
            up.color,
            up.name ?: StringDecoder.decode("31091"),
            up.lastName ?: StringDecoder.decode("31091"),
            up.account ?: StringDecoder.decode("31091"),
            phoneBLE,
            ConnectionAction.ADD.code,
            country = up.country,
            app = up.canal?.app
        )


        ownerdevice = BASAOwnerDevice(
            up.account,
            up.name,
            up.lastName,
            phoneBLE,
            up.latitude,
            up.longitude,
            up.canal?.app
        )

        BASATools.log(StringDecoder.decode("31092"), StringDecoder.decode("31093"), connectionModel.toString())
        BASATools.log(StringDecoder.decode("31092"), StringDecoder.decode("31094"), ownerdevice.toString())
    }

    /**
     * Iniciar protocolo de escucha de radar
     */
    fun startOnline() {
        devices.clear()
        if (icon != null) return
        if (AppConfig.account.isNullOrEmpty() || AppConfig.name.isNullOrEmpty() || AppConfig.lastName.isNullOrEmpty()) return
        radar?.startRippleAnimation()
        try {
            /**
             * Obtener nombre de la ubicación
             */
            if (AppConfig.adapterStyle.showPlaceName) {
                setGeoName()
            }

            getLocation?.let {
                it.setObserver { location ->
                    /**
                     * Actualizar la longitud y latitud
                     */
                    AppConfig.latitude = location.latitude
                    AppConfig.longitude = location.longitude

                    connectionModel?.lat = AppConfig.latitude
                    connectionModel?.lon = AppConfig.longitude
                }
            }

            connectionModel?.select = StringDecoder.decode("31152")
            connectionModel?.action = ConnectionAction.ADD.code

            // Clears the interceptor's calls before a new request.
            interceptor.clearCalls()
            connectionModel?.let { model ->
                interceptor.getCountUsers(model) { response, error ->
                    if (response == null) {
                        radar?.enableBtn(AppConfig.adapterStyle.reloadColor)
                        return@getCountUsers
                    }
                    limitDevices = response.devicesLimit
                    response.users?.toList().orEmpty().forEach {
                        it.name?.let { name ->
                            if (KeysCMake.decryptAes(name)?.isNotEmpty() == true) {
                                it.lastName?.let { lastName ->
                                    if (KeysCMake.decryptAes(lastName)?.isNotEmpty() == true) {
                                        val owner =
                                            connectionModel?.numero_cuenta?.let { number ->
                                                KeysCMake.decryptAes(
                                                    number
                                                )
                                            }

                                        val deviceInListWithName = devices.find { device ->
                                            device.isEqualsDevice(it)
                                        }
                                        val deviceInList = devices.find { device ->
                                            device.isEqualsDeviceB(it)
                                        }
                                        val myOwnAccount: Boolean =
                                            owner == it.account?.let { account ->
                                                KeysCMake.decryptAes(
                                                    account
                                                )
                                            }

                                        /**
                                         * Agregar color aleatorio al avatar
                                         */
                                        it.color = BASATools.getRandomColor(it)

                                        if (deviceInListWithName == null && deviceInList == null && !myOwnAccount) {
                                            devices.add(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    updateDevices()
                    interceptor.getCommerces(BASARequest(connectionModel!!.lat,
                        connectionModel!!.lon,
                        AppConfig.country ?: "",
                        StringDecoder.decode("31051"))) { _, _ -> }
                }
            } ?: run {
                radar?.enableBtn(AppConfig.adapterStyle.reloadColor)
            }
        } catch (ex: Exception) {
            radar?.enableBtn(AppConfig.adapterStyle.reloadColor)
            launchError(ConnectionError.SOCKET_ERROR)
        }
    }

    /**
     * Terminar conexión con el endpoint
     */
    private fun stopOnline() {
        getLocation?.stopTracking()
        connectionModel?.action = ConnectionAction.DELETE.code
        this.connectionModel?.let {
            interceptor.getCountUsers(it) { response, error ->
                if (response == null && error != "Canceled")
                    launchError(ConnectionError.ENDPOINT_ERROR)
            }
        }
    }

    /**
     * Does nothing without a radar.
     */
    private fun stopOffline() {
        radar?.let {
            it.disableBtn()
            objectBLE?.onStopBluetoothD()
        }
    }

    //CONFIGURACIONES ADICIONALES

    fun changeAccount(account: String?) {
        if (account?.isNotEmpty() == true) {
            stopOnline()
            if (OfflineAdvertiser.isAdvertising()) offlineConnector?.stopOffline()
            AppConfig.account = account
            connectionModel?.numero_cuenta = account
            try {
                startOnline()
            } catch (ex: Exception) {
                launchError(ConnectionError.SOCKET_ERROR)
            }
        } else launchError(ConnectionError.INVALID_DATA)
    }

    fun getOwnerdevice() = ownerdevice

    fun setOwnerdevice(ownerdevice: BASAOwnerDevice?) {
        this.ownerdevice = ownerdevice
    }

    /**
     * Reverse-geocodes the current AppConfig coordinates to one address. The label is a decoded
     * prefix, then the street and the locality; the separator is added only when both are present.
     * For example, "Main St" and "Springfield" become prefix + "Main St" + separator +
     * "Springfield". Values equal to a decoded marker are skipped. With no address, or on an
     * exception, it only logs.
     */
    private fun setGeoName() {
        try {
            val geocoder = Geocoder(fa!!)
            val addresses: MutableList<Address> =
                geocoder.getFromLocation(AppConfig.latitude, AppConfig.longitude, 1)
            if (addresses.isEmpty()) {
                BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31098"), "false")
                BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31104"), AppConfig.latitude.toString())
                BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31105"), AppConfig.longitude.toString())
            } else {
                var streetName = StringDecoder.decode("31100")
                val address = addresses[0]

                if(address.thoroughfare != null && address.thoroughfare != StringDecoder.decode("31101")){
                    streetName = streetName + address.thoroughfare
                }

                if(address.locality != null && address.locality != StringDecoder.decode("31101")){
                    val locality = if(address.thoroughfare != null && address.thoroughfare != StringDecoder.decode("31101")) StringDecoder.decode("31102").plus(address.locality) else address.locality
                    streetName = streetName + locality
                }

                radar?.setPlaceName(streetName)

                BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31098"), streetName)
                BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31098"), addresses.isNotEmpty().toString())
                BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31104"), AppConfig.latitude.toString())
                BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31105"), AppConfig.longitude.toString())
            }
        } catch (e: Exception) {
            BASATools.log(StringDecoder.decode("31099"), StringDecoder.decode("31106"), e.message.toString())
        }
    }

    /**
     * Also writes the type to AppConfig and persists it to the shared preferences. Required before
     * build() in the radar variant.
     */
    fun setAppType(type: BASAAppType): AirBazBuilder {
        this.appType = type
        AppConfig.canal = type
        BASASharedPref.setAppType(appType.app.toString())
        return this
    }

    fun setServiceType(type: BASABluetoothType): AirBazBuilder {
        this.serviceType = type
        return this
    }

    /**
     * Replaces the global style. build(), startOnline and updateDevices read colors, fonts and
     * flags from it.
     */
    fun setStyleAdapter(adapter: AirbazAdapter): AirBazBuilder {
        AppConfig.adapterStyle = adapter
        return this
    }


    private var icon: BASARadarIcon? = null

    /**
     * Configura el fragmento de dispositivos y lo agrega a la vista
     */
    private fun setupFragment() {
        fragment.setupArguments(radar?.rippleRadius ?: 0F,
            AppConfig.account,
            AppConfig.name,
            AppConfig.lastName,
            phoneBLE,
            AppConfig.latitude,
            AppConfig.longitude) { device ->
            radar?.let {
                actionDevice(device)
            }
        }

        listener?.let {
            fragment.setupListener(it)
        }
        fa?.supportFragmentManager?.beginTransaction()?.apply {
            add(R.id.basa_fr_devices, fragment)
            commit()
        }
        radar?.setupFragment(fragment)
        radar?.fragment?.cleanDevices()
        BASATools.log(StringDecoder.decode("31110"), StringDecoder.decode("31111"), fragment.toString())
    }

    /**
     * Agregar texto de ayuda de contingencia
     */
    fun setHelpText(listener: BASARippleRadar.RadarInfo): AirBazBuilder {
        rListener = listener
        return this
    }

    /**
     * Exceptions are swallowed, so a call without a matching registration simply returns.
     */
    fun removeListenerBle(){
        try {
            ReceiverCompat.unregisterReceiver(fa!!, mReceiver)
        }catch (ex:Exception){  }
    }

    /**
     * Read by setupFragment during build(); setting it afterwards has no effect on the fragment
     * already built.
     */
    fun setListener(listener: BASADevicesFragment.BASADeviceClickListener): AirBazBuilder {
        this.listener = listener
        return this
    }

    /**
     * Asignar el callback para los códigos de error
     */
    fun setOnFailureConnection(cb: (Int) -> Unit): AirBazBuilder {
        onFailureConnection = cb
        return this
    }

    /**
     * Ignored without a radar. Re-runs the display pipeline on the current list without any
     * network call.
     */
    fun updateFilter(type: BASATypeFilter) {
        if (radar != null) {
            typeFilter = type
            updateDevices()
        }
    }

    /**
     * Updates AppConfig and the model's coordinates, but sends no request; the next count request
     * uses them. It also refreshes the place name when that option is on.
     */
    fun updateLocation(latitude: Double, longitude: Double) {
        AppConfig.latitude = latitude
        AppConfig.longitude = longitude
        connectionModel?.lat = latitude
        connectionModel?.lon = longitude

        /**
         * Obtener nombre de la ubicación
         */
        if (AppConfig.adapterStyle.showPlaceName) {
            setGeoName()
        }
    }
}
