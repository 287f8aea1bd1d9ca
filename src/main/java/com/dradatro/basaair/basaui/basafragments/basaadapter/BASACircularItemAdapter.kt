/*
 * Manages a fixed pool of pre-inflated device-dot views for a circular layout and reuses them
 * instead of creating views per device. addAllItems fills three index-parallel lists (views,
 * bindings, free flags), so it must run before showItem or hideItem. showItem claims the first
 * free slot, styles it from AppConfig.adapterStyle, fills names and initials by device kind
 * (commerce, saved contact or online user), wires the click and records the phone in mapConnection
 * before notifying the base class. hideItem disarms the click, notifies and returns the slot to
 * the pool.
 */
package com.dradatro.basaair.basaui.basafragments.basaadapter

import app.core.config.style.AppConfig

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import protection.strings.StringDecoder

import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basaui.basacomponents.basacircleview.BASACircularAdapter
import com.dradatro.basaair.basautils.KeysCMake

import kotlin.math.cos
import kotlin.math.sin

import app.ui.resources.R
import app.ui.resources.databinding.DeviceDotItemBinding

class BASACircularItemAdapter(
    private val inflater: LayoutInflater,
    private val totalItems: Int,
    private val onClick: (BASANearbyDevice) -> Unit,
    private var context: Context
): BASACircularAdapter() {

    /**
     * Root views in slot order; getAllViews, getItemAt and count read this list.
     */
    private val viewsAttached = arrayListOf<View>()
    /**
     * true means the slot is free; showItem sets it false and hideItem sets it back to true.
     */
    private val viewsAvailable = arrayListOf<Boolean>()
    private val viewsBindings = arrayListOf<DeviceDotItemBinding>()
    /**
     * Keyed by device.phone, holding the slot index and whether the device is not a commerce; a
     * repeated phone overwrites its entry, and hideItem leaves entries in place.
     */
    private val mapConnection = hashMapOf<String, Pair<Int, Boolean>>()
    /**
     * Set by showItem to the decrypted commerce name or a single-word contact name.
     */
    var name: String = ""

    /**
     * Only canal values 1 to 3 set an image; any other value writes nothing to the badge.
     */
    private fun assignedBatch(device: BASANearbyDevice, binding: DeviceDotItemBinding){
        when(device.canal){
            1 -> binding.batchAssigned.setImageResource(R.mipmap.ic_bdigital_new)
            2 -> binding.batchAssigned.setImageResource(R.mipmap.ic_baz_new)
            3 -> binding.batchAssigned.setImageResource(R.mipmap.ic_bienesta_new)
        }
    }

    /**
     * Runs on every showItem, so a reused slot gets its fonts, colors and badge position
     * reapplied.
     */
    private fun configInitial(binding: DeviceDotItemBinding){
        binding.tvName.setTextColor(Color.parseColor(AppConfig.adapterStyle.nameFont.color))
        binding.tvApellido.setTextColor(Color.parseColor(AppConfig.adapterStyle.nameFont.color))
        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppConfig.adapterStyle.nameFont.size)
        binding.tvApellido.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppConfig.adapterStyle.nameFont.size)
        binding.tvApellido.typeface = ResourcesCompat.getFont(context,AppConfig.adapterStyle.nameFont.font)
        binding.tvName.typeface = ResourcesCompat.getFont(context,AppConfig.adapterStyle.nameFont.font)
        binding.tvInitials.typeface = ResourcesCompat.getFont(context,AppConfig.adapterStyle.circleFont.font)
        binding.tvInitials.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppConfig.adapterStyle.circleFont.size)
        binding.tvInitials.setTextColor(Color.parseColor(AppConfig.adapterStyle.circleFont.color))

        // The badge is square, sized from dp to px, e.g. appIconSize 24 at density 2.0 gives 48
        // px; a null size gives 0.
        val params = RelativeLayout.LayoutParams(((AppConfig.adapterStyle.appIconSize ?: 0)*context.resources.displayMetrics.density).toInt(), ((AppConfig.adapterStyle.appIconSize ?: 0)*context.resources.displayMetrics.density).toInt())

        // Shift the badge towards the circle's edge along the 45 degree diagonal
        val num = binding.profileImage2.radius/6
        // With radius 60, num is 10, each component is about 7.07 and the badge moves about 17.07
        // px right and 17.07 px up.
        val posX = cos(Math.PI / 4)*num
        val posY = sin(Math.PI / 4)*num
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.profile_image)
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.profile_image)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        binding.batchAssigned.translationX = posX.toFloat() + num
        binding.batchAssigned.translationY = (posY.toFloat() + num)*-1

        binding.batchAssigned.layoutParams = params
    }

    /**
     * Commerce is checked first, so a commerce device never takes the contact path even when
     * contacto is true.
     */
    private fun configItems(device: BASANearbyDevice, binding: DeviceDotItemBinding) {
        when{
            !device.isCommerce -> {
                if (!device.contacto){
                    itemsOnline(device, binding)
                }else{
                    itemsContacts(device, binding)
                }
            }
            else -> {
                itemsCommerces(device, binding)
            }
        }
    }

    /**
     * Returns null for a phone that has never been shown.
     */
    private fun findByConnectionAccount(account: String): Pair<Int, Boolean>? {
        return mapConnection[account]
    }

    /**
     * Commerce dots show only a two-line name, with no initials or surname.
     */
    private fun itemsCommerces(device: BASANearbyDevice, binding: DeviceDotItemBinding) {
        val decryptedName = device.name?.let { KeysCMake.decryptAes(it) }
        binding.tvName.maxLines = 2
        binding.tvInitials.visibility = View.GONE
        binding.tvApellido.visibility = View.GONE
        name = decryptedName ?: ""
        binding.imageCommerce.visibility = View.GONE
        binding.tvCommerce.visibility = View.VISIBLE
        binding.batchAssigned.visibility = View.VISIBLE
        // setIconColor skips commerce devices, so this background is the one that remains.
        binding.profileImage2.setBackgroundColor(Color.parseColor(AppConfig.adapterStyle.bussinesColor))
        try{
            // "CAFE CENTRAL" becomes "Cafe central"; an empty name throws on name[0], and the
            // catch writes the empty name as is.
            binding.tvName.text = Character.toUpperCase(name[0]).toString() + name.substring(1).lowercase()
        }catch (e: Exception){
            binding.tvName.text = name
        }
    }

    /**
     * Splits on single spaces, so "Ana Maria Lopez" shows "Ana" and "Maria" and drops the third
     * word; an empty nameContacto writes no text.
     */
    private fun itemsContacts(device: BASANearbyDevice, binding: DeviceDotItemBinding) {
        binding.tvName.maxEms = 15
        binding.tvName.maxLines = 1
        binding.tvApellido.maxLines = 1
        if(device.nameContacto.isNotEmpty()){
            val aux: List<String> = device.nameContacto.split(' ')
            if(aux.size > 1){
                // This local name shadows the field, so the field changes only in the single-word
                // branch.
                val name = aux[0]
                val lastName = aux[1]
                binding.tvName.text = name
                binding.tvApellido.text = lastName
            }else{
                name = device.nameContacto
                binding.tvName.text = name
                binding.tvApellido.visibility = View.GONE
            }
        }
    }

    /**
     * Both decrypted fields must be non-empty, otherwise neither text view is written.
     */
    private fun itemsOnline(device: BASANearbyDevice, binding: DeviceDotItemBinding) {
        val name = device.name?.let { KeysCMake.decryptAes(it) }
        val lastName = device.lastName?.let { KeysCMake.decryptAes(it) }
        binding.tvName.maxEms = 15
        binding.tvName.maxLines = 1
        if(name?.isNotEmpty() == true && lastName?.isNotEmpty() == true){
            val fallbackName = StringDecoder.decode("31699")
            var primerNombre: String
            var primerApellido: String
            if (name.split(' ').isNotEmpty()){
                // Only the first space-separated token is kept, with the decoded prefix placed
                // before it.
                primerNombre = "$fallbackName${name.split(' ')[0]}"
            }else{
                primerNombre = fallbackName
            }
            if(lastName.split(' ').isNotEmpty()){
                primerApellido = lastName.split(' ')[0]
            }else{
                primerApellido = fallbackName
            }
            // Indexing [0] throws on an empty token, and the catch then shows the raw strings.
            try{
                binding.tvName.text = Character.toUpperCase(primerNombre[0]).toString() + primerNombre.substring(
                    1
                ).lowercase()
                binding.tvApellido.text = Character.toUpperCase(primerApellido[0]).toString() + primerApellido.substring(1).lowercase()
            }catch (e: Exception){
                binding.tvName.text = primerNombre
                binding.tvApellido.text = primerApellido
            }
        }
    }

    /**
     * Only non-commerce devices get initials and the user color; commerce dots keep what
     * itemsCommerces set.
     */
    private fun setIconColor(device: BASANearbyDevice, binding: DeviceDotItemBinding){
        when{
            !device.isCommerce -> {
                if (!device.contacto){
                    setIconColorOnline(device, binding)
                }else{
                    setIconColorContacts(device, binding)
                }
                binding.profileImage2.setBackgroundColor(Color.parseColor(AppConfig.adapterStyle.userColor))
                binding.tvInitials.visibility = View.VISIBLE
                binding.tvCommerce.visibility = View.GONE
            }
        }
    }

    private fun setIconColorContacts(device: BASANearbyDevice, binding: DeviceDotItemBinding) {
        var name = StringDecoder.decode("31701")
        if(device.nameContacto.isNotEmpty()){
            // Filtering empty tokens keeps double spaces from yielding an empty word, so "ana
            // lopez" gives "AL" after the prefix.
            val aux = device.nameContacto.split(' ').filter { it.isNotEmpty() }
            if (aux.size > 1){
                val name1 = aux[0]
                val name2 = aux[1]
                name = "$name${Character.toUpperCase(name1[0])}${ Character.toUpperCase(name2[0])}"
            }else{
                // A single word gives its first non-blank character in upper case.
                name = "$name${device.nameContacto.trim().take(1).uppercase()}"
            }
        }
        binding.tvInitials.text = if (name.isEmpty()){
            ""
        }else{
            name
        }
    }

    /**
     * Uses the first character of each decrypted field, so "maria" and "gomez" append "MG" to the
     * decoded prefix.
     */
    private fun setIconColorOnline(device: BASANearbyDevice, binding: DeviceDotItemBinding) {
        val name = device.name?.let { KeysCMake.decryptAes(it) }
        val lastName = device.lastName?.let { KeysCMake.decryptAes(it) }
        var name1 = StringDecoder.decode("31702")
        if (name?.isNotEmpty() == true) {
            name1 += name[0].uppercaseChar()
        }
        if (lastName?.isNotEmpty() == true) {
            name1 += lastName[0].uppercaseChar()
        }

        binding.tvInitials.text = if (name1.isEmpty()){ "" }else{ name1
        }
    }

    /**
     * Each call appends totalItems more slots, all free, before notifyAllItemAdd.
     */
    fun addAllItems() {
        for (i in 0 until totalItems) {
            // A null parent means the view gets no layout params from a container at inflation.
            val view = inflater.inflate(
                R.layout.basa_item_device_dot,
                null
            )
            val binding = DeviceDotItemBinding.bind(view)
            viewsAttached.add(view)
            viewsBindings.add(binding)
            viewsAvailable.add(true)
        }
        notifyAllItemAdd()
    }

    /**
     * Appends to viewsAttached only, leaving the bindings and flags lists unchanged.
     */
    override fun addItem(view: View) {
        viewsAttached.add(view)
    }

    /**
     * Hides only the slots that showItem has claimed.
     */
    fun cleanActiveViews() {
        viewsAvailable.forEachIndexed { index, available ->
            if (!available) { // item currently shown
                hideItem(index)
            }
        }
    }

    /**
     * Calls hideItem on every slot index, whether it is shown or not.
     */
    fun cleanAllViews() {
        viewsAttached.forEachIndexed { index, _ ->
            hideItem(index)
        }
    }

    override fun count() = viewsAttached.size

    override fun getAllViews() = viewsAttached

    override fun getItemAt(index: Int): View = viewsAttached[index]

    override fun hideItem(index: Int) {
        viewsBindings[index].apply {
            // An empty listener makes sure a hidden slot no longer reports its last device.
            clContainer.setOnClickListener {  }
        }
        notifyItemHide(index)
        viewsAvailable[index] = true
    }

    /**
     * The slot comes from the first free flag, not from index; returns false when every slot is in
     * use.
     */
    override fun showItem(index: Int, device: BASANearbyDevice): Boolean {
        val indexAvailable = viewsAvailable.indexOfFirst { it }
        if (indexAvailable == -1){
            return false
        }
        viewsAvailable[indexAvailable] = false
        val binding = viewsBindings[indexAvailable]

        configInitial(binding)
        assignedBatch(device, binding)


        // mutate gives this view its own drawable state, so setting the corner radius does not
        // change other users of the same resource.
        val drawable = ContextCompat.getDrawable(context, R.drawable.basa_rectangle_roundend_shape)
        val unwrappedDrawable = drawable?.mutate()
        val gradientDrawable = unwrappedDrawable as GradientDrawable
        gradientDrawable.cornerRadius = AppConfig.adapterStyle.nameCornerRadius

        binding.cvName.background = gradientDrawable

        // Reset to visible before configItems, because the contact and commerce paths may hide it
        // on a reused view.
        binding.tvApellido.visibility = View.VISIBLE

        configItems(device,binding)

        setIconColor(device, binding)

        binding.profileImage.apply {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // A corner radius of half the height rounds the ends fully; a square view
                    // becomes a circle.
                    outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
                }
            }
            clipToOutline = true
        }

        binding.clContainer.setOnClickListener {
            onClick(device)
        }

        // Recorded only after the slot is fully configured, just before the base class is told to
        // show it.
        mapConnection[device.phone] = Pair(indexAvailable, !device.isCommerce)
        notifyItemShow(indexAvailable)
        return true
    }
}
