/*
 * Binds a list of nearby devices into RecyclerView rows. Each row shows a name, an optional last
 * name, an avatar with initials or a commerce marker, and app badges. onBindViewHolder decrypts
 * the name fields through the supplied decryptData function. It then picks one of three row styles
 * from isCommerce and getContacto(), applies the caller's colour, font sizes, typefaces and corner
 * radius, and calls setIconColor for the avatar. The public devices list is read directly by
 * getItemCount and onBindViewHolder, so a caller that replaces it must also notify the adapter.
 */
package com.dradatro.basaair.basaui.basacomponents.basarippleradar.basaadapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import protection.strings.StringDecoder

import com.dradatro.basaair.basamodels.BASAAppType
import com.dradatro.basaair.basamodels.BASANearbyDevice

import java.util.Locale

import radar.sdk.ui.R
import radar.sdk.ui.databinding.BasaItemMoreBinding

/**
 * colorText must be a string that Color.parseColor accepts, since every bind parses it. The font
 * family parameters are font resource ids passed to ResourcesCompat.getFont, and both font sizes
 * are applied in sp units.
 */
class BASAMoreAdapter(
    var devices: List<BASANearbyDevice>,
    private var onClick: (BASANearbyDevice) -> Unit,
    private var decryptData: (String?) -> String,
    private var showLastName: Boolean,
    private var fontSizeInitials: Float,
    private var fontFamilyInitials: Int,
    private var fontFamilyName: Int,
    private var fontSizeName: Float,
    private var cornersSize: Float,
    private var colorText:String,
    ) :
    RecyclerView.Adapter<BASAMoreAdapter.ViewHolder>() {


    // Initials are only returned when both the name and the last name are present
    private fun generateInitials(name: String, lastName: String): String {
        // decryptData is applied to the raw fields here, so callers pass the encrypted values. For
        // example, decrypted values "ana" and "lopez" append "A" and then "L" to the decoded
        // starting value.
        var initials = StringDecoder.decode("31560")
        if (decryptData(name).isNotEmpty()) {
            initials += decryptData(name).elementAt(0).uppercaseChar()
            if (decryptData(lastName).isNotEmpty()) {
                initials += decryptData(lastName).elementAt(0).uppercaseChar()
                return initials
            }
        }
        return ""
    }

    /**
     * Unlike generateInitials, this takes an already readable contact name and does no decryption.
     */
    private fun generateInitialsBluetooth(name: String): String {
        var initials = StringDecoder.decode("31561")
        if (name.isNotEmpty()) {
            // Only the first two words count, so "maria de la cruz" contributes "M" and "D".
            val initialsList = name.split(' ')
            if (initialsList.size > 1) {
                initials = initials +
                    initialsList[0].elementAt(0).uppercaseChar() +
                            initialsList[1].elementAt(0).uppercaseChar()
            } else {
                // A single word gives one letter, so "carlos" adds "C".
                initials += name.elementAt(0).uppercaseChar()
            }
        }
        return initials
    }

    // Shows the badge of the app matching the device's channel; hides all of them when there is no channel
    private fun setBachApps(binding: BasaItemMoreBinding, canal: Int?) {
        // canal is compared with each app type's getApp() value. A non-null channel that matches
        // none of them falls through the when without changing any badge, so a recycled row keeps
        // the badge visibility from its previous bind.
        val isPin = (canal == BASAAppType.BAZDIGITAL.getApp())
        val isApp = (canal == BASAAppType.BAZSAPP.getApp())
        val isBienestar = (canal == BASAAppType.BAZBIENESTAR.getApp())
        when {
            isPin -> {
                binding.batchBazdigitalM.visibility = View.VISIBLE
                binding.batchBazAppM.visibility = View.GONE
                binding.batchBazbienestarM.visibility = View.GONE
            }

            isApp -> {
                binding.batchBazAppM.visibility = View.VISIBLE
                binding.batchBazdigitalM.visibility = View.GONE
                binding.batchBazbienestarM.visibility = View.GONE
            }

            isBienestar -> {
                binding.batchBazbienestarM.visibility = View.VISIBLE
                binding.batchBazAppM.visibility = View.GONE
                binding.batchBazdigitalM.visibility = View.GONE
            }

            canal == null -> {
                binding.batchBazAppM.visibility = View.GONE
                binding.batchBazdigitalM.visibility = View.GONE
                binding.batchBazbienestarM.visibility = View.GONE
            }
        }
    }

    /**
     * The outcome depends only on the passed device. A plain person gets initials from the
     * encrypted name and last name, which must be non-null. A contact gets initials from
     * nameContacto. A commerce shows the commerce label instead of initials, with a different
     * tint.
     */
    private fun setIconColor(binding: BasaItemMoreBinding, device: BASANearbyDevice) {
        for (listDevice in devices) {
            if (!device.isCommerce && !device.getContacto()) {
                binding.tvInitials.text =
                    generateInitials(device.name!!, device.lastName!!)
                binding.ivImage.setColorFilter(Color.parseColor(StringDecoder.decode("31562")))
                binding.tvInitials.visibility = View.VISIBLE
                binding.tvCommerce.visibility = View.GONE
            } else {

                if (!device.isCommerce && device.getContacto()) {
                    binding.tvInitials.text = generateInitialsBluetooth(device.nameContacto)
                    binding.ivImage.setColorFilter(Color.parseColor(StringDecoder.decode("31562")))
                    binding.tvInitials.visibility = View.VISIBLE
                    binding.tvCommerce.visibility = View.GONE

                } else {
                    binding.tvCommerce.visibility = View.VISIBLE
                    binding.tvInitials.visibility = View.GONE
                    binding.ivImage.setColorFilter(Color.parseColor(StringDecoder.decode("31563")))

                }

            }
        }
    }
    /**
     * The binding is created once per inflated view and reused across binds, so each bind must set
     * every visibility it relies on.
     */
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView ) {
        val vBind: BasaItemMoreBinding = BasaItemMoreBinding.bind(itemView)
    }
    /**
     * Override methods of API
     */
    override fun getItemCount(): Int {
        return devices.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.basa_item_more, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vBind = holder.vBind
        val device = devices[position]
        val name: String = decryptData(device.name)
        val lastName: String = decryptData(device.lastName)
        if (!showLastName){
            vBind.tvLastName.visibility = View.GONE
        }else{
            vBind.tvLastName.visibility = View.VISIBLE
        }
        // mutate() gives this row its own drawable state, so changing cornerRadius does not alter
        // the drawable other rows share.
        val corners = ContextCompat.getDrawable(vBind.root.context,
            R.drawable.basa_rectangle_roundend_shape
        )!!.mutate() as GradientDrawable
        corners.cornerRadius = cornersSize
        vBind.cvName.background = corners
        // Commerce rows skip the channel lookup, and their badges are hidden in the commerce
        // branch below.
        if (!device.isCommerce){
            setBachApps(vBind, device.canal)
        }

        if (!device.isCommerce && !device.getContacto()) {
            holder.vBind.batchCommerce.visibility = View.GONE
            var nameClean: String = StringDecoder.decode("31570")
            var paternal:String = StringDecoder.decode("31570")

            // split always returns at least one element, so only the first word is taken, and
            // "JUAN CARLOS" gives "JUAN".
            if (name.split(' ').isNotEmpty()) {
                nameClean += name.split(' ')[0]
            }
            if (lastName.split(' ').isNotEmpty()) {
                paternal = lastName.split(' ')[0]


            }

            // Capitalises the first letter and lowercases the rest, so "JUAN" shows as "Juan". If
            // a word is empty, indexing it throws, and the catch shows the text unchanged.
            try {
                vBind.tvName.text =
                    (nameClean[0].uppercaseChar().toString() + nameClean.substring(1)
                        .lowercase(Locale.ROOT))

                vBind.tvLastName.text =
                    (paternal[0].uppercaseChar().toString() + paternal.substring(1)
                        .lowercase(Locale.ROOT))

            } catch (e: Exception) {
                vBind.tvName.text = nameClean
                vBind.tvLastName.text = paternal
            }
        } else {
            // A contact shows nameContacto as it is, over up to two lines, with the last name
            // hidden.
            if (device.getContacto() && !device.isCommerce) {
                try {
                    vBind.tvName.text = device.nameContacto
                    vBind.tvLastName.visibility = View.GONE
                    vBind.tvName.maxLines = 2
                } catch (e: Exception) {
                    vBind.tvName.text = StringDecoder.decode("31570")
                }
            } else {
                // A device that is both a commerce and a contact matches no branch, so its name
                // texts stay as the last bind of this recycled view left them.
                if (device.isCommerce && !device.getContacto()) {
                    var nameClean: String = StringDecoder.decode("31570")
                    if (name.isNotEmpty()) {
                        nameClean += name
                    }
                    holder.vBind.batchCommerce.visibility = View.VISIBLE
                    holder.vBind.batchBazAppM.visibility = View.GONE
                    holder.vBind.batchBazdigitalM.visibility = View.GONE
                    holder.vBind.batchBazbienestarM.visibility = View.GONE
                    holder.vBind.tvLastName.visibility = View.GONE
                    holder.vBind.tvName.maxLines = 2
                    // Commerce names can be long, so they wrap to two lines at most 15 ems wide
                    // instead of being split into name and last name.
                    holder.vBind.tvName.maxEms = 15
                    try {
                        vBind.tvName.text =
                            (nameClean[0].uppercaseChar().toString() + nameClean.substring(1)
                                .lowercase(Locale.ROOT))
                    } catch (e: Exception) {
                        vBind.tvName.text = nameClean
                    }
                }
            }
        }
        // Styling comes after the branches so that it reaches every row type.
        vBind.tvName.setTextColor(Color.parseColor(colorText))
        vBind.tvLastName.setTextColor(Color.parseColor(colorText))
        vBind.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeName)
        vBind.tvLastName.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeName)
        vBind.tvInitials.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeInitials)
        // setIconColor runs after the text sizes are set and decides the avatar's content and tint
        // for this device.
        setIconColor(vBind, device)
        vBind.tvName.typeface= ResourcesCompat.getFont(vBind.root.context, fontFamilyName)
        vBind.tvLastName.typeface= ResourcesCompat.getFont(vBind.root.context, fontFamilyName)
        vBind.tvInitials.typeface= ResourcesCompat.getFont(vBind.root.context, fontFamilyInitials)
        // The lambda captures this bind's device, so a recycled row reports the device it
        // currently shows.
        vBind.clItem.setOnClickListener{
            onClick(device)
        }

    }
}
