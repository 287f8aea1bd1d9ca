/*
 * Shows a map screen that finds places near the device, draws them as markers and lists them in a
 * bottom sheet. The constructor string picks whether branches or shops are searched first. Click
 * listeners toggle branchFlag and shopFlag, and truthTable turns those two flags into a presenter
 * request. The presenter answers through setBranches, setShops or setBranchesNShops, and each
 * clears the old markers, draws new ones and rebuilds the list adapter. The map must be ready
 * (onMapReady) before currentLocation runs, and only the first location fix, guarded by
 * isFirstRunning, moves the camera and starts a search.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.hideSoftKeyboard
import com.dradatro.bienestarazteca.R
import app.ui.binding.MainScreenBinding
import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEMarkerOperation
import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEMarkerType
import com.dradatro.findestablishmentsmodule.nuevo.io.enums.BAFEType
import com.dradatro.findestablishmentsmodule.nuevo.io.model.BAFEMarkersCreatedModel
import com.dradatro.findestablishmentsmodule.nuevo.io.model.response.ResponseFinal
import com.dradatro.findestablishmentsmodule.nuevo.ui.adapter.BAFEPlacesAdapter
import com.dradatro.findestablishmentsmodule.nuevo.ui.presenter.BAFEMapsViewContract
import com.dradatro.findestablishmentsmodule.nuevo.ui.presenter.BAFEMapsViewPresenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.text.MessageFormat
import java.util.Locale

/**
 * type is the raw screen label. Only values that become "BUSCAR SUCURSALES" or "BUSCAR COMERCIOS"
 * after trimming, uppercasing and dropping dots change the flags. Any other value keeps the
 * initial branchFlag true and shopFlag false.
 */
class BAFEMapsViewFragment(private val type: String) : Fragment(), BAFEMapsViewContract.View,
    OnMapReadyCallback {

    //Instances to paint view
    var adapter: BAFEPlacesAdapter? = null

    //Instances to Map
    private var supportMapFragment: SupportMapFragment? = null
    /**
     * Last slideOffset seen by the sheet callback, compared with the next one to tell whether the
     * sheet is moving down.
     */
    private var oldSlide = 0f
    /**
     * Stays true until the first location fix arrives. After that, location updates no longer move
     * the camera or start a search, and neither onMapReady nor a permission grant calls
     * currentLocation again.
     */
    private var isFirstRunning = true
    /**
     * Created in onCreateView before getMap, so it already exists when the map and location
     * callbacks use it.
     */
    private lateinit var presenter: BAFEMapsViewContract.Presenter
    /**
     * Assigned only in onMapReady. enableLocation checks isInitialized, but markerFunctions and
     * the location listener assume it is already set.
     */
    lateinit var map: GoogleMap
    lateinit var locationManager: LocationManager
    /**
     * Kept so onDestroyView can stop the updates started in currentLocation.
     */
    private var locationListener: LocationListener? = null
    /**
     * Matched in onRequestPermissionsResult to pick out the answer to requestLocationPermission.
     */
    private val REQUEST_CODE_LOCATION = 0
    /**
     * Centre of every search. It holds (0,0) until the first fix, and truthTable passes whatever
     * value it holds at the time.
     */
    private var oldPosition: LatLng = LatLng(0.0, 0.0)
    lateinit var bottomSheetDialog: BottomSheetBehavior<ConstraintLayout>

    //Creating model instances
    private var sucursalesList: MutableList<ResponseFinal> = ArrayList()
    /**
     * These lists and sucursalesList hold the last response of each kind. Each set method replaces
     * one of them and clears the other two.
     */
    private var comerciosList: MutableList<ResponseFinal> = ArrayList()
    private var ambosList: MutableList<ResponseFinal> = ArrayList()

    //Variables to bottomSheet states
    private var oldState: Int = BottomSheetBehavior.STATE_COLLAPSED

    //Variables to check state
    var createdMarkers = ArrayList<BAFEMarkersCreatedModel>()
    /**
     * Which categories are selected. truthTable maps the four combinations to a request or to
     * clearing the markers.
     */
    var shopFlag = false
    var branchFlag = true

    //GPS BroadCastReceiver
    private val gpsReceiver = BAFEMapsViewFragmentGpsReceiver(this)

    /**
     * Inflated in onCreateView; every view access in this class goes through it.
     */
    lateinit var binding: MainScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the root is returned to the fragment system, which
        // attaches it.
        binding = MainScreenBinding.inflate(inflater, container, false)
        // The application context's location manager is used for the provider check in
        // currentLocation.
        locationManager = requireContext().applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Example: " Buscar sucursales." trims, uppercases and loses its dot to become "BUSCAR
        // SUCURSALES", so branches are selected and the branch button is disabled.
        if (type.trim().uppercase(Locale.US).replace(".", "") == "BUSCAR SUCURSALES") {
            branchFlag = true
            shopFlag = false
            binding.btnBranch.isEnabled = false
            binding.btnShop.isEnabled = true
        } else if (type.trim().uppercase(Locale.US).replace(".", "") == "BUSCAR COMERCIOS") {
            branchFlag = false
            shopFlag = true
            binding.btnBranch.isEnabled = true
            binding.btnShop.isEnabled = false
        }

        //Getting access to bottomsheet content
        bottomSheetDialog = BottomSheetBehavior.from(binding.sheet)

        // The presenter must exist before getMap, because onMapReady can lead to
        // presenter.getBranches or getShops.
        presenter = BAFEMapsViewPresenter(this, requireContext())
        enabledScroll(true)
        getMap()

        // The collapsed sheet shows 800 pixels, enough for the single item container set visible
        // below.
        bottomSheetDialog.peekHeight = 800
        bottomSheetDialog.state = BottomSheetBehavior.STATE_COLLAPSED

        // Starts in the collapsed layout, which is the same one bottomSheetState shows for
        // STATE_COLLAPSED: one item with go and share buttons, and the list hidden.
        binding.listRecyclerView.visibility = View.GONE
        binding.itemContainer.visibility = View.VISIBLE
        binding.item.lyButtonsGoShare.visibility = View.VISIBLE

        // The back icon gets its own listener, which holds a reference to this fragment.
        binding.ivBack.setOnClickListener(BAFEMapsViewFragmentCancelListener(this))

        //Choosing drawables
        buttonEnabled(branchFlag, BAFEType.SUCURSALES.valor)
        // Called once per button, so each button's colour and check icon follow its own flag.
        buttonEnabled(shopFlag, BAFEType.COMERCIOS.valor)

        // The three listeners get the binding and this fragment so they can change the flags and
        // views and then call methods such as truthTable.
        binding.btnBranch.setOnClickListener(BAFEMapsViewFragmentBranchClickListener(binding, this))
        binding.btnShop.setOnClickListener(BAFEMapsViewFragmentShopClickListener(binding, this))
        binding.cvSearch.setOnClickListener(BAFEMapsViewFragmentShowSheetListener(binding, this))

        // Init input text
        binding.etSearch.addTextChangedListener(BAFEMapsViewFragmentSearchTextWatcher(binding, this))

        // The search field's start icon clears the query, collapses the sheet and brings the main
        // toolbar back in place of the filter toolbar.
        binding.tilSearch.setStartIconOnClickListener {
            hideSoftKeyboard()
            binding.etSearch.setText("")
            bottomSheetDialog.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.bottomSheet.isVisible = false
            binding.toolbarFilter.isVisible = false
            toolbarVisibility(true)
        }

        // The sheet callback hands state changes to the presenter and hides the search overlays
        // when the sheet is dragged down.
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The presenter decides the new layout and calls back bottomSheetState, which
                // records the new oldState for the next change.
                presenter.bottomSheetState(oldState, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // BottomSheetBehavior reports 0 when collapsed and 1 when expanded. A drop from
                // 0.5 to 0.15 is downward and within 0 to 0.2, so the keyboard, search sheet and
                // filter toolbar are hidden. A rise from 0.1 to 0.15 does nothing.
                if (slideOffset != oldSlide) {
                    if (slideOffset < oldSlide) {
                        println("esta bajando: $slideOffset")
                        if (slideOffset in 0f..0.2f) {
                            println("entre aqui")
                            hideSoftKeyboard()
                            binding.bottomSheet.isVisible = false
                            binding.toolbarFilter.isVisible = false
                            toolbarVisibility(true)
                        }
                    }
                }
                // Stored on every call, so the next comparison uses the latest offset.
                oldSlide = slideOffset
            }
        }
        bottomSheetDialog.addBottomSheetCallback(bottomSheetCallback)

        return binding.root
    }

    /**
     * The map comes from the SupportMapFragment declared in the layout under maps_container.
     * getMapAsync later calls onMapReady on this fragment, and the !! throws if that child
     * fragment is missing.
     */
    private fun getMap() {
        supportMapFragment =
            childFragmentManager.findFragmentById(R.id.maps_container) as SupportMapFragment?
        supportMapFragment!!.getMapAsync(this)
    }

    /**
     * Each call installs a new layout manager with the given scroll flag. showLottie turns
     * scrolling off, and the other callers turn it back on.
     */
    private fun enabledScroll(bool: Boolean) {
        val manager = BAFEMapsViewFragmentEnabledScroll(
            this,
            scrollEnabled = bool,
            requireContext()
        )
        binding.listRecyclerView.layoutManager = manager
    }

    /**
     * Runs three checks in turn: the GPS provider is on, location is enabled overall, and fine
     * location permission is held. If permission is missing it returns quietly, and
     * onRequestPermissionsResult calls it again after a grant. If either location check fails, a
     * dialog is shown whose button closes the activity.
     */
    private fun currentLocation() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                // requires android permission
                if (!isLocationPermissionGranted()) return
                // A minimum time of 0 and a minimum distance of 0 deliver every update, but only
                // the first one acts because isFirstRunning is then set to false.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0L,
                    0f,
                    object : LocationListener {
                        // The first fix becomes oldPosition and the camera moves there at zoom 12.
                        override fun onLocationChanged(it: Location) {
                            if (isFirstRunning) {
                                oldPosition = LatLng(it.latitude, it.longitude)
                                val loc = oldPosition
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 12f))
                                isFirstRunning = !isFirstRunning
                                // when runs only the first true branch, so with both flags true
                                // only getBranches is called here, not getBranchesNShops.
                                when {
                                    branchFlag -> presenter.getBranches(oldPosition)
                                    shopFlag -> presenter.getShops(oldPosition)
                                }
                            }
                        }
                    }.also { locationListener = it }
                )
            } else {
                // Leaving location off is not allowed: the only button finishes the host activity.
                AlertDialog.Builder(requireContext())
                    .setTitle("Bienestar Azteca")
                    .setMessage("Manten encendido el gps")
                    .setPositiveButton("Aceptar") { dialog, which ->
                        println("dialog: $dialog, which: $which")
                        requireActivity().finish()
                    }
                    .create()
                    .show()
            }

        } else {
            AlertDialog.Builder(requireContext())
                .setTitle("GPS Apagado")
                .setMessage("Es necesario que mantenga encendida su ubicación para continuar con el proceso")
                .setPositiveButton("Aceptar") { _, _ ->
                    requireActivity().finish()
                }
                .create()
                .show()
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked; currentLocation, enableLocation and
     * requestLocationPermission all rely on this answer.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * MessageFormat puts latitude in {0} and longitude in {1}. For example, "19.4" and "-99.1"
     * turn "q={0},{1}" into "q=19.4,-99.1".
     */
    private fun formatLocation(latitude: String, longitude: String, format: String): String {
        return MessageFormat.format(format, latitude, longitude)
    }

    /**
     * id is compared with BAFEType values. true gives the intense colour (green for branches, blue
     * for shops) and the green check icon. false gives grey and the grey check. An id matching
     * neither does nothing.
     */
    internal fun buttonEnabled(bool: Boolean, id: Int) {
        if (bool) {
            when (id) {
                BAFEType.SUCURSALES.valor -> {
                    binding.btnBranch.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.v2_green_intense
                        )
                    )
                    binding.ivIconBranch.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check_green_map
                        )
                    )
                }
                BAFEType.COMERCIOS.valor -> {
                    binding.btnShop.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.v2_blue_intense
                        )
                    )
                    binding.ivIconShop.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check_green_map
                        )
                    )
                }
            }
        } else {
            when (id) {
                BAFEType.SUCURSALES.valor -> {
                    binding.btnBranch.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.v2_grey_intense
                        )
                    )
                    binding.ivIconBranch.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check_grey_map
                        )
                    )
                }
                BAFEType.COMERCIOS.valor -> {
                    binding.btnShop.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.v2_grey_intense
                        )
                    )
                    binding.ivIconShop.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check_grey_map
                        )
                    )
                }
            }

        }

    }

    /**
     * Sends the place's coordinates as a maps query text through a share chooser, so the user
     * picks the receiving app.
     */
    internal fun sharePosition(position: ResponseFinal) {
        val text = formatLocation(
            position.latitud,
            position.longitud,
            "https://maps.google.com/?q={0},{1}"
        )

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        startActivity(Intent.createChooser(sendIntent, "Share location via"))
    }

    /**
     * Builds a directions URI to the place and limits the intent to the Google Maps app package.
     * If resolveActivity finds no handler, nothing starts and no message is shown.
     */
    internal fun goPosition(position: ResponseFinal) {
        val gmmIntentUri =
            Uri.parse("http://maps.google.com/maps?daddr=${position.latitud},${position.longitud}")

        Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            `package` = "com.google.android.apps.maps"
            resolveActivity(requireActivity().packageManager)?.let {
                startActivity(this)
            }
        }
    }

    /**
     * A new adapter is built for each result. Its callbacks open directions, share the place or
     * hide the keyboard.
     */
    private fun initRecycler(list: List<ResponseFinal>) {
        adapter = BAFEPlacesAdapter(
            list,
            { position -> goPosition(position) },
            { sharePosition(position = it) },
            { hideSoftKeyboard() })
        binding.listRecyclerView.adapter = adapter
    }

    /**
     * CREATE adds one marker per place and records it in createdMarkers. REMOVE takes every
     * recorded marker off the map and empties the record, ignoring list.
     */
    private fun markerFunctions(
        list: List<ResponseFinal>?,
        operation: BAFEMarkerOperation
    ) {
        when (operation) {
            BAFEMarkerOperation.CREATE -> {
                // A null list shows a no-results toast. An empty list draws nothing and shows no
                // toast.
                if (list != null) {
                    for (responseFinal in list) {
                        val mainMarker = LatLng(
                            responseFinal.latitud.toDouble(),
                            responseFinal.longitud.toDouble()
                        )

                        val markerOptions = MarkerOptions()
                        markerOptions.position(mainMarker)
                        markerOptions.title(responseFinal.tienda)

                        // addMarker's result is asserted non-null, so a null here throws.
                        val marker = map.addMarker(markerOptions)!!
                        // Each marker is paired with its response so the marker click listener and
                        // REMOVE can reach both.
                        val latLongMarkerModel = BAFEMarkersCreatedModel(marker, responseFinal)
                        createdMarkers.add(latLongMarkerModel)

                        // idTienda is a string, so it is compared with each BAFEMarkerType id
                        // turned into a string. Any id not listed falls to the else icon. Every
                        // icon is drawn at 80 by 107 pixels.
                        val bitmap: Bitmap? = when (responseFinal.idTienda) {
                            BAFEMarkerType.BANCO_AZTECA.idTienda.toString(),
                            BAFEMarkerType.ELEKTRA.idTienda.toString() -> {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_marker_azteca
                                )?.toBitmap(width = 80, height = 107)
                            }
                            BAFEMarkerType.AURRERA_4.idTienda.toString(),
                            BAFEMarkerType.AURRERA_5.idTienda.toString(),
                            BAFEMarkerType.AURRERA_6.idTienda.toString() -> {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_marker_aurera
                                )?.toBitmap(width = 80, height = 107)
                            }
                            BAFEMarkerType.WALMART.idTienda.toString() -> {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_marker_walmart
                                )?.toBitmap(width = 80, height = 107)
                            }
                            BAFEMarkerType.SUPERAMA.idTienda.toString() -> {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_marker_superama
                                )
                                    ?.toBitmap(width = 80, height = 107)
                            }
                            BAFEMarkerType.SAMS.idTienda.toString() -> {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_marker_sams
                                )
                                    ?.toBitmap(width = 80, height = 107)
                            }
                            BAFEMarkerType.CHEDRAUI_10.idTienda.toString(),
                            BAFEMarkerType.CHEDRAUI_11.idTienda.toString(),
                            BAFEMarkerType.CHEDRAUI_12.idTienda.toString(),
                            BAFEMarkerType.CHEDRAUI_13.idTienda.toString(),
                            BAFEMarkerType.CHEDRAUI_14.idTienda.toString(),
                            BAFEMarkerType.CHEDRAUI_15.idTienda.toString() -> {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_marker_chedraui
                                )?.toBitmap(width = 80, height = 107)
                            }
                            else -> {
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_marker_soriana
                                )?.toBitmap(width = 80, height = 107)
                            }
                        }
                        // With no bitmap the marker keeps the map's default icon and a toast
                        // reports the error. The loop then goes on to the next place.
                        if (bitmap != null) {
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Error con la generacion de bitmap",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "No se encontraron sucursales cerca",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Removing from the map and clearing the list together keeps createdMarkers in step
            // with what is drawn.
            BAFEMarkerOperation.REMOVE -> {
                for (marker in createdMarkers) {
                    marker.marker.remove()
                }
                createdMarkers.clear()
            }
            else -> {
            }
        }
    }

    /**
     * Only grantResults[0] is read, because requestLocationPermission asks for a single
     * permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The my-location layer needs the permission that was just granted.
                map.isMyLocationEnabled = true
                // Starts the first search if it has not happened yet, since currentLocation
                // returned early without permission.
                if (isFirstRunning) currentLocation()
            } else {
                // DENEGADO
                Toast.makeText(
                    requireContext(),
                    "Para activar la localizacion ve a ajustes y acepta los permisos",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Returns until onMapReady has assigned map. With permission it turns on the my-location
     * layer; without it, it asks for permission.
     */
    private fun enableLocation() {
        if (!::map.isInitialized) return
        if (isLocationPermissionGranted()) {
            map.isMyLocationEnabled = true
        } else {
            requestLocationPermission()
        }
    }

    /**
     * When the system says a rationale should be shown, only a toast sends the user to settings
     * and no request is made. Otherwise the system dialog opens and its answer arrives in
     * onRequestPermissionsResult.
     */
    private fun requestLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            Toast.makeText(
                requireContext(),
                "Ve a ajustes y acepta los permisos",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            requestPermissions(
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_CODE_LOCATION
            )
        }
    }

    /**
     * The receiver listens for location provider changes while the fragment is started. onStop
     * unregisters it, so register and unregister stay paired.
     */
    override fun onStart() {
        super.onStart()

        val intent =   IntentFilter("android.location.PROVIDERS_CHANGED")
        intent.addAction("android.intent.action.PROVIDER_CHANGED")

        requireContext().registerReceiver(gpsReceiver, intent)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with registerReceiver in onStart.
        requireContext().unregisterReceiver(gpsReceiver)
    }

    /**
     * Stops the location updates started in currentLocation and drops the listener reference.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationListener?.let {
            (requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it)
        }
        locationListener = null
    }

    /**
     * map is assigned first because enableLocation, currentLocation and the listeners below all
     * use it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        enableLocation()

        if (isFirstRunning) {
            currentLocation()
        }

        // Marker taps go to a helper listener that holds this fragment.
        val markerClickListener = BAFEMapsViewFragmentMarkerClickListener(this)
        map.setOnMarkerClickListener(markerClickListener)

        // Tapping empty map hides the keyboard, the filter toolbar and the search sheet, and
        // collapses the sheet.
        val mapClickListener = GoogleMap.OnMapClickListener {
            hideSoftKeyboard()
            binding.toolbarFilter.isVisible = false
            binding.bottomSheet.isVisible = false
            bottomSheetDialog.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        map.setOnMapClickListener(mapClickListener)

    }

    /**
     * Both buttons are enabled first, then the flags decide. Both true calls getBranchesNShops.
     * Branch only disables the branch button and calls getBranches. Shop only disables the shop
     * button and calls getShops. Neither clears all lists and markers with no request. The
     * conditions exclude each other, so at most one case runs.
     */
    internal fun truthTable() {
        binding.btnBranch.isEnabled = true
        binding.btnShop.isEnabled = true

        if (branchFlag && shopFlag) presenter.getBranchesNShops(oldPosition)

        if (branchFlag && !shopFlag) {
            binding.btnBranch.isEnabled = false
            binding.btnShop.isEnabled = true
            comerciosList.clear()
            presenter.getBranches(oldPosition)
        }

        if (!branchFlag && shopFlag) {
            binding.btnShop.isEnabled = false
            binding.btnBranch.isEnabled = true
            sucursalesList.clear()
            presenter.getShops(oldPosition)
        } else if (!branchFlag && !shopFlag) {
            sucursalesList.clear()
            comerciosList.clear()
            ambosList.clear()
            markerFunctions(
                null,
                BAFEMarkerOperation.REMOVE
            )
        }
    }

    /**
     * The branch result replaces the shared state. The other lists are cleared, old markers are
     * removed before new ones are drawn, and the list shows the new places.
     */
    override fun setBranches(branchList: List<ResponseFinal>) {
        enabledScroll(true)
        sucursalesList = branchList as MutableList<ResponseFinal>
        println("respuesta de servicio setBranches: $branchList")
        comerciosList.clear()
        ambosList.clear()
        // Removing first stops markers from an earlier search staying on the map beside the new
        // ones.
        markerFunctions(
            null,
            BAFEMarkerOperation.REMOVE
        )
        markerFunctions(
            branchList,
            BAFEMarkerOperation.CREATE
        )
        initRecycler(branchList)
    }

    /**
     * Same steps as setBranches, with the shop result stored in comerciosList.
     */
    override fun setShops(shopList: List<ResponseFinal>) {
        enabledScroll(true)
        comerciosList = shopList as MutableList<ResponseFinal>
        println("respuesta de servicio setShops: $shopList")
        sucursalesList.clear()
        ambosList.clear()
        markerFunctions(
            null,
            BAFEMarkerOperation.REMOVE
        )
        markerFunctions(
            shopList,
            BAFEMarkerOperation.CREATE
        )
        initRecycler(shopList)
    }

    /**
     * Same steps as setBranches, with the combined result stored in ambosList.
     */
    override fun setBranchesNShops(bothList: List<ResponseFinal>) {
        enabledScroll(true)
        ambosList = bothList as MutableList<ResponseFinal>
        println("respuesta de servicio setBranches&shops: $bothList")
        comerciosList.clear()
        sucursalesList.clear()
        markerFunctions(
            null,
            BAFEMarkerOperation.REMOVE
        )
        markerFunctions(
            bothList,
            BAFEMarkerOperation.CREATE
        )
        initRecycler(bothList)
    }

    override fun onError(message: String) {
        // Scrolling is turned back on here because showLottie turns it off and no result will
        // arrive to do so.
        enabledScroll(true)
        AlertDialog.Builder(requireContext())
            .setTitle("Bienestar Azteca")
            .setMessage(message)
            .setPositiveButton("Aceptar", null)
            .create()
            .show()
    }

    /**
     * Stores the state the presenter passes as the new oldState. A collapsed sheet shows the
     * single item and its buttons; any other state shows the full list. text becomes the sheet's
     * caption.
     */
    override fun bottomSheetState(newValueForOldState: Int, text: String) {
        this.oldState = newValueForOldState
        if (newValueForOldState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.listRecyclerView.visibility = View.GONE
            binding.itemContainer.visibility = View.VISIBLE
            binding.item.lyButtonsGoShare.visibility = View.VISIBLE
        } else {
            binding.listRecyclerView.visibility = View.VISIBLE
            binding.itemContainer.visibility = View.GONE
            binding.item.lyButtonsGoShare.visibility = View.GONE
        }
        binding.tvShowList.text = text
    }

    /**
     * Passes 1 and true to BACUListenerActivity.executeAction, plays the loading animation and
     * disables the map container, the sheet and list scrolling until hideLottie.
     */
    override fun showLottie() {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(1, true))
        binding.ivBack.visibility = View.GONE
        binding.bareAnimationView.visibility = View.VISIBLE
        binding.bareAnimationView.setAnimation(R.raw.ba_lottie)
        binding.bareAnimationView.playAnimation()
        binding.mapsContainer.isEnabled = false
        binding.sheet.isEnabled = false
        enabledScroll(false)
    }

    /**
     * Undoes showLottie: passes 1 and false to the same call and restores the back icon, map
     * container, sheet and scrolling.
     */
    override fun hideLottie() {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(1, false))
        binding.ivBack.visibility = View.VISIBLE
        binding.bareAnimationView.visibility = View.GONE
        binding.mapsContainer.isEnabled = true
        binding.sheet.isEnabled = true
        enabledScroll(true)
    }

    //Accessing xml id to visibility behaviour
    fun toolbarVisibility(bool: Boolean) {
        // Used with the search flow: the main toolbar is shown again whenever the search overlays
        // are hidden.
        binding.toolbar.isVisible = bool
    }
}
