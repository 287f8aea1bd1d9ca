/*
 * Runs a nearby-devices radar screen, drawing either a compact radar icon or a full ripple radar
 * that lists the devices found around the user. Callers configure it with setColors and setPhone,
 * then call build(). build() fills the shared NearbyState, creates the connection and owner
 * models, starts the chosen view and, for the full radar, attaches a devices fragment and
 * registers socket and device observers once. Incoming devices pass through updateDevice into
 * nearbyDevices, and refreshRadar then splits that list between the radar and a "see more" list.
 */
package app.nearby.connection

import android.graphics.Color
import android.location.Geocoder
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import app.radar.click.ClickForwardFunction
import app.ui.nearby.devices.radar.click.list.DeviceListAdapter
import basa.nearby.core.model.BasePresenter
import basa.nearby.core.model.ErrorResponse
import basa.nearby.core.model.NearbyAction
import basa.nearby.core.model.NearbyState
import basa.socket.SocketManager
import app.basa.devices.DevicesInteractor
import app.basa.nearby.NearbyConnectionManager
import com.dradatro.basaair.basacommonsutils.PWNearbyWarningDialog
import com.dradatro.basaair.basamodels.BASAConnectionInfoModel
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basamodels.BASAOwnerDevice
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basaservices.offline.PWOfflineConnection
import com.dradatro.basaair.basaui.basacomponents.basaradaricon.BASARadarIcon
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment
import com.dradatro.basaair.basautils.BASATools
import com.dradatro.bienestarazteca.R
import java.util.Locale

/**
 * One instance keeps nearbyDevices across updates; only build() clears it, and several of its
 * guards (icon.running, fragment, observersRegistered) make repeated build() calls skip work
 * already done.
 */
class NearbyRadarPresenter : BasePresenter {
    val fa: FragmentActivity
    var active = false
    var countListener: (Int) -> Unit = {}

    var connectionInfo: BASAConnectionInfoModel? = null
    private lateinit var ownerdevice: BASAOwnerDevice
    /**
     * Every name and account comparison, sort and initials lookup goes through this function, so
     * replacing it changes how updateDevice matches devices and how refreshRadar orders the list;
     * the default only turns null into "".
     */
    var decryptData: (String?) -> String = { it.orEmpty() }
    /**
     * Stays null until setColors is called; build() reads it both to seed NearbyState.colors and
     * to pick the owner color.
     */
    private var deviceColors: ArrayList<String>? = null
    var rippleCount = 0
    var geocodeEnabled = false
    var showInfoCard = false
    var radarInfo: BASARippleRadar.RadarInfo? = null
    private var fontSize: Float = 13.3F
    var showLastName = false
    private var initialsFontSize = 19F
    private var fontRes = R.font.actor
    private var showOwnerIcon = true
    private var labelTextSize = 14F
    private var labelFontRes = R.font.actor
    private var labelIconColor = Color.parseColor("#747f92")
    var textColor = Color.parseColor("#747f92")
    private var lineGuideColor = Color.parseColor("#747f92")
    private var nameTextSize = 14F
    private var nameFontRes = R.font.actor
    private var devicesFontRes = R.font.actor
    private var fragmentTextSize = 14F
    var rippleColorRes = R.color.rippleColor

    val environment: Environment
    val countUsersRepository: DevicesInteractor
    var nearbyDevices = ArrayList<BASANearbyDevice>()
    var offlineConnection: PWOfflineConnection? = null
    val nearbyWarningDialog = PWNearbyWarningDialog()
    lateinit var listener: BASADevicesFragment.BASADeviceClickListener
    private lateinit var fragment: BASADevicesFragment
    /**
     * Keeps build() from adding a second pair of observers each time it is called on the same
     * presenter.
     */
    private var observersRegistered = false

    var icon: BASARadarIcon? = null
    var radar: BASARippleRadar? = null

    /**
     * With only an icon, radar stays null, so build() takes the icon branch and refreshRadar
     * returns at once. NearbyState is reached through its type name and is shared, so name and
     * account are overwritten here while an existing last name is kept.
     */
    constructor(
        fa: FragmentActivity,
        name: String,
        lastName: String,
        account: String?,
        icon: BASARadarIcon,
        environment: Environment
    ) {
        this.fa = fa
        this.icon = icon
        this.environment = environment

        countUsersRepository = DevicesInteractor(environment)

        NearbyState.name = name
        if (NearbyState.lastName.isNullOrEmpty()) {
            NearbyState.lastName = lastName
        }
        NearbyState.account = account
    }

    /**
     * Full-radar variant: icon stays null, so build() sets up the ripple radar, the devices
     * fragment and the observers.
     */
    constructor(
        fa: FragmentActivity,
        name: String,
        lastName: String,
        account: String?,
        radar: BASARippleRadar,
        environment: Environment
    ) {
        this.fa = fa
        this.radar = radar
        this.environment = environment

        countUsersRepository = DevicesInteractor(environment)

        NearbyState.name = name
        if (NearbyState.lastName.isNullOrEmpty()) {
            NearbyState.lastName = lastName
        }
        NearbyState.account = account
    }

    /**
     * Devices beyond this count are left off the radar and shown only in the "see more" list.
     */
    private var maxVisibleDevices = 5

    /**
     * With 7 devices of which 2 are offline, the sort puts the 2 offline ones first, the radar
     * gets those plus 3 online ones, and the other 2 go to the list sorted by decrypted name and
     * then last name, case-insensitively.
     */
    fun refreshRadar() {
        val radar = radar ?: return
        if (nearbyDevices.size > maxVisibleDevices) {
            // compareValues orders false before true, so devices whose isOffline is true (negated
            // to false) sort first; the sort is stable, so arrival order holds within each group.
            val sorted = nearbyDevices.sortedWith(DeviceOfflineComparator())
            val firstItems = sorted.take(maxVisibleDevices)
            // The list operator minus drops every element equal to one in firstItems, leaving the
            // devices not drawn on the radar.
            val restItems = sorted - firstItems

            radar.updateDevices(firstItems)

            // ownerdevice is lateinit and reading it throws if build() did not set it, once more
            // than maxVisibleDevices devices are present. Without a listener no new list is created.
            val clickListener = if (::listener.isInitialized) listener else null
            val owner = ownerdevice
            val adapter = radar.seeMoreAdapter
            // An existing adapter gets its data replaced in place; a new adapter is only built
            // when a click listener is set, because its click handler forwards to that listener
            // together with the owner device.
            if (adapter != null) {
                adapter.devices = ArrayList(restItems.sortedWith(compareBy({ decryptData(it.name).lowercase(Locale.ROOT) }, { decryptData(it.lastName).lowercase(Locale.ROOT) })))
                adapter.notifyDataSetChanged()

                radar.vBind.seeMoreList.visibility = View.INVISIBLE
                radar.vBind.seeMoreList.visibility = View.VISIBLE
            } else if (clickListener != null) {
                val newAdapter = DeviceListAdapter(
                    ArrayList(restItems.sortedWith(compareBy({ decryptData(it.name).lowercase(Locale.ROOT) }, { decryptData(it.lastName).lowercase(Locale.ROOT) }))),
                    ClickForwardFunction(clickListener, owner),
                    decryptData,
                    typeface = null,
                    fontSize = fontSize
                )
                radar.seeMoreAdapter = newAdapter
                radar.vBind.seeMoreList.adapter = newAdapter
            }
            radar.vBind.seeMoreButton.visibility = View.VISIBLE
        } else {
            // At or below the limit, the see-more state is cleared and every device is drawn on
            // the radar.
            radar.cleanSeeMore()

            radar.updateDevices(nearbyDevices)

            radar.vBind.seeMoreButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Posts the error to the UI thread, so this can be called from socket or network callbacks.
     */
    fun launchError(status: ErrorResponse) {
        fa.runOnUiThread(ErrorRunnable(this, status))
    }

    /**
     * Only the ADD and DEL_V2 actions change nearbyDevices; any other action just redraws. Devices
     * are matched by decrypted account, so a repeated ADD for a known account is ignored.
     */
    fun updateDevice(device: BASANearbyDevice) {
        if (device.action == NearbyAction.ADD.code.uppercase(Locale.ROOT)) {
            // A device without a decrypted name or last name is dropped before refreshRadar, so
            // nothing is redrawn.
            if (decryptData(device.name).isEmpty() || decryptData(device.lastName).isEmpty()) return
            // Before build() sets connectionInfo this is decryptData(null), which the default
            // decoder turns into "".
            val ownAccount = decryptData(connectionInfo?.numero_cuenta)

            val deviceCapturedInRipple: BASANearbyDevice? = nearbyDevices.find {
                decryptData(it.account) == decryptData(device.account)
            }
            val isOwnDevice: Boolean = decryptData(device.account) == ownAccount

            // The random color is written onto the incoming object even when it is then not added,
            // for example when it is the user's own device.
            val color = BASATools.getRandomColor(device)
            device.color = color
            if (deviceCapturedInRipple == null) {
                if (!isOwnDevice) {
                    nearbyDevices.add(device)

                }
            }
        } else if (device.action == NearbyAction.DEL_V2.code) {
            val deviceCapturedInRipple: BASANearbyDevice? = nearbyDevices.find {
                decryptData(it.account) == decryptData(device.account)
            }
            if (deviceCapturedInRipple != null) {
                nearbyDevices.remove(deviceCapturedInRipple)

            }
        }
        refreshRadar()
    }

    /**
     * Order matters: the identity check comes first, then color choice, the models, the offline
     * connection, the view set-up for whichever of icon or radar exists, and finally the optional
     * reverse geocoding.
     */
    override fun build() {
        nearbyDevices.clear()

        // On missing identity data the method returns before ownerdevice is set, which later makes
        // refreshRadar throw once the list grows past the limit.
        if (NearbyState.account .isNullOrEmpty() || NearbyState.name .isNullOrEmpty() || NearbyState.lastName .isNullOrEmpty()) {
            launchError(ErrorResponse.INVALID_DATA)
            return
        }

        val lColorsList = deviceColors
        if (NearbyState.colors.isNullOrEmpty()) {
            NearbyState.colors = lColorsList
        }

        if (NearbyState.color.isNullOrEmpty()) {
            // The !! requires setColors before build() whenever NearbyState.color is empty; an
            // empty list cannot reach here because setColors replaces it with defaults.
            val color: String = if (lColorsList!!.size - 1 == 0)
                lColorsList[0]
            else
                lColorsList[(lColorsList.indices).random()]

            if (NearbyState.color.isNullOrEmpty()) {
                NearbyState.color = color
            }
        }

        connectionInfo = BASAConnectionInfoModel(
            NearbyState.account.orEmpty(),
            NearbyState.latitude,
            NearbyState.longitude,
            NearbyState.color.orEmpty(),
            NearbyState.name.orEmpty(),
            NearbyState.lastName.orEmpty(),
            NearbyState.account.orEmpty(),
            NearbyState.phone.orEmpty(),
            NearbyAction.ADD.code
        )

        ownerdevice = BASAOwnerDevice(
            NearbyState.account,
            NearbyState.name,
            NearbyState.lastName,
            NearbyState.phone,
            NearbyState.latitude,
            NearbyState.longitude
        )

        // Only created once colors are set, and fa must then be an AppCompatActivity or the cast
        // throws.
        deviceColors?.let {
            offlineConnection = PWOfflineConnection(
                activity = fa as AppCompatActivity,
                name = NearbyState.name.orEmpty(),
                lastName = NearbyState.lastName.orEmpty(),
                account = NearbyState.account,
                colors = it
            )
        }
        offlineConnection?.setDialog(nearbyWarningDialog)

        BASATools.log("initConnectionModels", "BASAConnectionInfoModel", connectionInfo.toString())
        BASATools.log("initConnectionModels", "BASAOwnerDevice", ownerdevice.toString())

        val icon = icon
        val radar = radar
        if (icon != null) {

            icon.setRadarConfiguration(rippleColorRes)
            // running stays true, so a later build() reapplies the configuration without
            // restarting the animation.
            if (!icon.running) {
                for (ripple in icon.ripples) {
                    ripple.visibility = View.VISIBLE
                }
                if (icon.animationsEnabled) {
                    icon.radarAnimatorSet?.start()
                } else {
                    // Without animations each circle gets a static scale of twice its child index,
                    // so children 0, 1 and 2 get 0, 2 and 4, all at half alpha.
                    for ((index, ripple) in icon.binding.radarLayout.children.withIndex()) {
                        if (ripple is BASARadarIcon.RadarCircleView) {
                            ripple.scaleX = index * 2F
                            ripple.scaleY = index * 2F
                            ripple.alpha = 0.5F
                        }
                    }
                }
                icon.running = true
            }

            // Errors from the count request are only logged, so build() still finishes, including
            // geocoding.
            try {
                connectionInfo?.let { connection ->
                    connection.action = NearbyAction.ADD.code
                    countUsersRepository.getCountUsers(connection, RadarCountUpdater(this@NearbyRadarPresenter))
                }
            } catch (e: Exception) {
                BASATools.log("getCountNearbyUsers", "Eror ", e.message.toString())
            }
        } else if (radar != null) {
            radar.setRadarConfiguration(rippleColorRes)

            val name = decryptData(NearbyState.name)
            val lastName = decryptData(NearbyState.lastName)

            // The owner's badge shows the initials of name and last name
            var initials = ""
            if (name.isNotEmpty()) initials += name[0]
            if (lastName.isNotEmpty()) initials += lastName[0]
            radar.vBind.initialsText.text = initials

            try {
                // If the color resource cannot be read, a random color is used so the image is
                // still tinted.
                radar.vBind.profileImage.setColorFilter(radar.resources.getColor(rippleColorRes))
            } catch (e: Exception) {
                radar.vBind.profileImage.setColorFilter(Color.parseColor(BASATools.randomHexColor()))
            }
            radar.vBind.profileImage.visibility = View.VISIBLE
            radar.setupFont(null)
            radar.vBind.nameText.typeface = ResourcesCompat.getFont(radar.context, nameFontRes)
            radar.vBind.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameTextSize)
            radar.vBind.labelText.typeface = ResourcesCompat.getFont(radar.context, labelFontRes)
            radar.vBind.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize)
            radar.vBind.labelText.setTextColor(textColor)
            radar.vBind.labelIcon.setColorFilter(labelIconColor)
            radar.setupLineGuide(lineGuideColor)
            radar.startRippleAnimation()
            radar.setShowOwnerIcon(showOwnerIcon)
            // The listener is set in both cases; showInfoCard only decides whether the place card
            // is visible.
            radarInfo?.let { info ->
                if (showInfoCard) {
                    radar.vBind.placeInfoLayout.visibility = View.VISIBLE
                    radar.rListener = info
                } else {
                    radar.vBind.placeInfoLayout.visibility = View.GONE
                    radar.rListener = info
                }
            }
            // The fragment is created and added to R.id.basa_fr_devices only on the first build(),
            // with the owner's identity, position and the radar radius passed as arguments.
            if (!::fragment.isInitialized) {
                fragment = BASADevicesFragment()
                val rippleRadius = radar.rippleRadius
                val bundle = Bundle()
                bundle.putString("ACCOUNT_NUMBER_ORIGIN", NearbyState.account)
                bundle.putString("ACCOUNT_NAME_ORIGIN", NearbyState.name)
                bundle.putString("ACCOUNT_LAST_NAME_ORIGIN", NearbyState.lastName)
                bundle.putString("PHONE_ORIGIN", NearbyState.phone)
                bundle.putDouble("LATITUDE_ORIGIN", NearbyState.latitude)
                bundle.putDouble("LONGITUDE_ORIGIN", NearbyState.longitude)
                bundle.putFloat("RADIUS", rippleRadius)
                fragment.decryptData = decryptData
                fragment.observer = DeviceAddedCallback(this)
                fragment.font = null
                fragment.fontSize = fontSize
                fragment.showLastName = showLastName
                fragment.initialsFontSize = initialsFontSize
                fragment.fontResId = fontRes
                fragment.titleFontResId = devicesFontRes
                fragment.titleFontSize = fragmentTextSize
                fragment.arguments = bundle
                // The click listener must be set before the first build() to reach the fragment;
                // setting it later does not update the fragment.
                if (::listener.isInitialized) {
                    fragment.clickListener = listener
                }
                fa.supportFragmentManager.beginTransaction()
                    .add(R.id.basa_fr_devices, fragment)
                    .commit()
                radar.setupFragment(fragment)
            }
            BASATools.log("setupFragment", "fragment", fragment.toString())
            // Both observers are bound to fa as lifecycle owner, so they stop when the activity is
            // destroyed.
            if (!observersRegistered) {
                SocketManager.connectionState.observe(
                    fa,
                    ConnectionObserver(this)
                )
                NearbyConnectionManager.deviceLiveData.observe(
                    fa,
                    NearbyDeviceObserver(this)
                )
                observersRegistered = true
            }
        }
        // Asks for at most one address for the stored position; an exception from the Geocoder or
        // a null result is caught and only logged.
        if (geocodeEnabled == true) try {
            val geocoder = Geocoder(fa)
            val addresses = geocoder.getFromLocation(NearbyState.latitude, NearbyState.longitude, 1)
            if (addresses!!.isNotEmpty()) {
                var placeName = ""
                // Parts that are null or the literal "null" are skipped: "Main St" and
                // "Springfield" give "Main St, Springfield", and only a locality gives
                // "Springfield".
                if (addresses[0].thoroughfare != null && addresses[0].thoroughfare != "null") {
                    placeName += addresses[0].thoroughfare
                }
                if (addresses[0].locality != null && addresses[0].locality != "null") {
                    placeName += if (addresses[0].thoroughfare != null && addresses[0].thoroughfare != "null") {
                        ", " + addresses[0].locality
                    } else {
                        addresses[0].locality
                    }
                }
                radar?.setPlaceName(placeName)
                BASATools.log("setGeoName", "addresses", placeName)
            }
            BASATools.log("setGeoName", "addresses", addresses.isNotEmpty().toString())
            BASATools.log("setGeoName", "latitude", NearbyState.latitude.toString())
            BASATools.log("setGeoName", "longitude", NearbyState.longitude.toString())
        } catch (e: Exception) {
            BASATools.log("setGeoName", "Exception", e.message.toString())
        }
    }

    /**
     * Returns the presenter so it can be chained before build(); the colors are read only when
     * build() runs.
     */
    fun setColors(
        deviceColors: ArrayList<String>
    ): NearbyRadarPresenter {
        val mNeonColors = ArrayList<String>()

        if (deviceColors.isEmpty()) {
            mNeonColors.add("#AC55FF")
            mNeonColors.add("#5CBF36")
            mNeonColors.add("#FF00BE")
            mNeonColors.add("#AC55FF")
            mNeonColors.add("#5CBF36")
            mNeonColors.add("#FF00BE")
        }

        // An empty list falls back to the default neon colors
        this.deviceColors = if (deviceColors.isEmpty()) mNeonColors else deviceColors

        return this
    }

    /**
     * The first non-empty phone stored in the shared NearbyState wins, so later calls have no
     * effect.
     */
    fun setPhone(phone: String): NearbyRadarPresenter {
        if (NearbyState.phone.isNullOrEmpty()) {
            NearbyState.phone = phone
        }
        return this
    }

    /**
     * Used only to order devices by their isOffline flag, so devices with equal flags compare as
     * equal.
     */
    class DeviceOfflineComparator : Comparator<BASANearbyDevice> {
        override fun compare(o1: BASANearbyDevice, o2: BASANearbyDevice): Int {
            return compareValues(!o1.isOffline, !o2.isOffline)
        }
    }
}
