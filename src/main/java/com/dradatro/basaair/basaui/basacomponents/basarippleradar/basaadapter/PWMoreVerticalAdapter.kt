package com.dradatro.basaair.basaui.basacomponents.basarippleradar.basaadapter

import com.basa.config.AppConfig
import com.basa.config.AppConfig.adapterStyle

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import protection.strings.StringDecoder

import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basamodels.BASATypeFilter
import com.dradatro.basaair.basautils.BASATools

import java.text.Normalizer
import java.util.Locale

import kotlin.math.cos
import kotlin.math.sin

import com.basa.resources.R
import com.basa.resources.databinding.ItemMoreVerticalBinding

/**
 * onClick receives the device of a tapped item row; header rows never get a click listener.
 */
internal class PWMoreVerticalAdapter(
    private val context: Context,
    private var onClick: (BASANearbyDevice) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sorted, unfiltered copy of the last list passed to setDevices, so filtering can start again
     * from the full set each time.
     */
    private var devicesBackup = mutableListOf<BASANearbyDevice>()
    /**
     * Starts as an empty list, because getFormatList of an empty backup adds no headers; later it
     * holds the displayed rows, headers included.
     */
    private var devices = getFormatList(devicesBackup)
    /**
     * Shared between binds: set when a header is bound, then consumed by the next item row bound,
     * which hides its separator line so no divider sits directly under the header.
     */
    private var isActiveHeader = false

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vBind: ItemMoreVerticalBinding = ItemMoreVerticalBinding.bind(itemView)

        /**
         * Styling is applied once when the holder is created, not per bind, so style changes reach
         * only newly created holders. Color.parseColor throws IllegalArgumentException on a
         * malformed colour string.
         */
        init {
            vBind.tvName.typeface = ResourcesCompat.getFont(vBind.root.context, adapterStyle.showMoreNameFont.font)
            vBind.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, adapterStyle.showMoreNameFont.size)
            vBind.tvInitials.setTextSize(TypedValue.COMPLEX_UNIT_SP, adapterStyle.circleFont.size)
            vBind.tvInitials.typeface = ResourcesCompat.getFont(vBind.root.context, adapterStyle.circleFont.font)
            vBind.tvName.setTextColor(Color.parseColor(adapterStyle.showMoreNameFont.color))
            vBind.tvInitials.setTextColor(Color.parseColor(adapterStyle.circleFont.color))
            vBind.line.setBackgroundColor(Color.parseColor(adapterStyle.lineColor))
            vBind.line.isVisible = adapterStyle.showMoreItemSeparator
            vBind.typeApp.typeface = ResourcesCompat.getFont(vBind.root.context, adapterStyle.showMoreAppFont.font)
            vBind.typeApp.setTextColor(Color.parseColor(adapterStyle.showMoreAppFont.color))
            vBind.typeApp.setTextSize(TypedValue.COMPLEX_UNIT_SP, adapterStyle.showMoreAppFont.size)
            badgeSize(vBind)
        }
    }

    inner class ViewHolderHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv: TextView = itemView.findViewById(R.id.lbl_personas)
        val line: View = itemView.findViewById(R.id.line_header)
    }


    /**
     * Sizes are dp converted to px, and a null size gives 0 px. Example: appIconSize 20 at density
     * 2 gives a 40 px badge with a 20 px top margin.
     */
    private fun badgeSize(binding: ItemMoreVerticalBinding) {
        val params =
            RelativeLayout.LayoutParams(((adapterStyle.appIconSize ?: 0) * context.resources.displayMetrics.density).toInt(),
                ((adapterStyle.appIconSize ?: 0) * context.resources.displayMetrics.density).toInt())
        val paramsCircle =
            RelativeLayout.LayoutParams(((adapterStyle.circleSizeShowMore ?: 0) * context.resources.displayMetrics.density).toInt(),
                ((adapterStyle.circleSizeShowMore ?: 0) * context.resources.displayMetrics.density).toInt())
        params.setMargins(params.leftMargin,
            (params.height / 2),
            params.rightMargin,
            params.bottomMargin)
        // The circle uses the badge's half height as its top margin too, so circle and badge start
        // at the same offset.
        paramsCircle.setMargins(paramsCircle.leftMargin,
            (params.height / 2),
            paramsCircle.rightMargin,
            paramsCircle.bottomMargin)


        binding.ivImage.layoutParams = paramsCircle

        // Places the badge centre on the circle's edge at 45 degrees (top right)
        val node = (paramsCircle.width / 2)
        val angleRad = Math.PI * 45 / 180
        // Example: a circle of 60 dp at density 2 is 120 px, so node is 60; with a 40 px badge, x
        // = 60·0.7071 + 60 − 20 ≈ 82.4 and y = 60 − 42.4 − 20 ≈ −2.4.
        val x = node * cos(angleRad) + node - params.width / 2
        val y = node - node * sin(angleRad) - params.width / 2

        binding.badgeApp.translationX = x.toFloat()
        binding.badgeApp.translationY = y.toFloat()
        binding.badgeApp.layoutParams = params

        // When app names are hidden, the name is pushed down instead. Example: circle font 14 and
        // name font 12 give (14 − 12)·10 = 20 px of top padding.
        if (adapterStyle.withAppName) return
        binding.tvName.setPadding(0, ((adapterStyle.circleFont.size - adapterStyle.showMoreNameFont.size).toInt() * 10), 0, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 inflates the header layout.
        val holder: RecyclerView.ViewHolder = if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pw_item_more_vertical, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.basa_item_header, parent, false)
            ViewHolderHeader(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    fun setDevices(
        devices: List<BASANearbyDevice>,
        cb: (Boolean) -> Unit,
        filterText: String = ""
    ) {
        // compareBy orders by lowercased first name, then by lowercased lastName, with a null
        // lastName placed before non-null ones.
        val resultList = devices.sortedWith(compareBy({ it.nameContacto.lowercase() }, { it.lastName?.lowercase() }))
        devicesBackup.clear()
        devicesBackup.addAll(resultList)
        // The filter runs before formatting, so headers appear only for groups that still have
        // matches.
        this.devices = getFormatList(filterList(resultList, filterText.trim()))
        cb.invoke(this.devices.isEmpty())
        notifyDataSetChanged()
    }

    fun filterList(filter: String, cb: (Boolean) -> Unit) {
        // devices is the mutable list made by getFormatList, so it is refilled in place rather
        // than replaced.
        this.devices.clear()
        this.devices.addAll(getFormatList(filterList(devicesBackup, filter.trim())))
        cb.invoke(this.devices.isEmpty())
        notifyDataSetChanged()
    }

    private fun getFormatList(allDevices: List<BASANearbyDevice>): MutableList<BASANearbyDevice> {
        val results = mutableListOf<BASANearbyDevice>()

        // Every non-commerce device counts as a person, whether or not it is a contact.
        val listPersonas = mutableListOf<BASANearbyDevice>()
        allDevices.filter { !it.isCommerce }.forEach { listPersonas.add(it) }
        if (listPersonas.isNotEmpty()) {
            // Section header entry
            results.add(
                BASANearbyDevice(
                    StringDecoder.decode("31598"),
                    StringDecoder.decode("31599"),
                    StringDecoder.decode("31600"),
                    StringDecoder.decode("31601"),
                    StringDecoder.decode("31602"),
                    StringDecoder.decode("31603"),
                    StringDecoder.decode("31604"),
                    StringDecoder.decode("31605"),
                    false,
                    StringDecoder.decode("31606"),
                    "",
                    false,
                    "",
                    null,
                    "false",
                    false,
                    "Personas"
                )
            )
            results.addAll(listPersonas)
        }

        val listNegocios = mutableListOf<BASANearbyDevice>()
        // The filterShowMore check sits inside the predicate, so any other filter value leaves the
        // commerce group, and its header, empty.
        allDevices.filter { it.isCommerce && AppConfig.adapterStyle.filterShowMore == BASATypeFilter.TODOS }
            .forEach { listNegocios.add(it) }
        if (listNegocios.isNotEmpty()) {
            // Section header entry
            results.add(
                BASANearbyDevice(
                    StringDecoder.decode("31607"),
                    StringDecoder.decode("31608"),
                    StringDecoder.decode("31609"),
                    StringDecoder.decode("31610"),
                    StringDecoder.decode("31611"),
                    StringDecoder.decode("31612"),
                    StringDecoder.decode("31613"),
                    StringDecoder.decode("31614"),
                    false,
                    StringDecoder.decode("31615"),
                    StringDecoder.decode("31616"),
                    false,
                    "",
                    null,
                    "false",
                    false,
                    "Negocios"
                )
            )
            results.addAll(listNegocios)
        }

        return results
    }

    /**
     * Header rows only set text and style; item rows also reset visibility flags and text, since
     * RecyclerView reuses views between people and commerce rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val device = devices[position]
        if (holder is ViewHolderHeader) {
            holder.tv.text = device.nameContacto
            holder.tv.typeface =
                ResourcesCompat.getFont(holder.itemView.context, adapterStyle.sectionHeaderFont.font)
            holder.tv.setTextColor(Color.parseColor(adapterStyle.sectionHeaderFont.color))
            holder.tv.textSize = adapterStyle.sectionHeaderFont.size
            holder.line.setBackgroundColor(Color.parseColor(adapterStyle.lineColor))
            isActiveHeader = true
        } else if (holder is ViewHolder) {
            if (isActiveHeader) {
                isActiveHeader = false
                holder.vBind.line.isGone = true
            } else {
                holder.vBind.line.isVisible = true
            }
            // lastName starts from a decoded value and is either extended or replaced below.
            var lastName = StringDecoder.decode("31622")
            val contact = device.nameContacto
            if (!device.isCommerce) {
                if (device.contacto) {
                    holder.vBind.tvInitials.text = generateInitials(device.nameContacto)
                } else {
                    holder.vBind.tvInitials.text = generateInitialsNormal(device.nameContacto, device.lastName)
                }
                // Without a lastName, the second word of the name is appended. Words longer than 8
                // characters are cut to their first 7 characters plus a decoded suffix, so "Ana
                // Maria" appends " Maria".
                if (device.lastName.isNullOrEmpty()) {
                    val list = contact.split(' ')
                    if (list.size > 1) {
                        lastName += " " + if (list[1].length > 8) {
                            list[1].substring(0, 7) + StringDecoder.decode("31624")
                        } else {
                            list[1]
                        }
                    }
                } else {
                    val split = device.lastName?.split(' ') ?: listOf()
                    // With a lastName, only its first word is kept.
                    if (split.isNotEmpty()) lastName = split[0]
                }
                holder.vBind.tvName.text =
                    if (device.contacto) device.nameContacto else BASATools.capitalizeWords("$contact $lastName")
                holder.vBind.ivImage.setBackgroundColor(Color.parseColor(adapterStyle.userColor))
                holder.vBind.tvInitials.isVisible = true
                holder.vBind.tvCommerce.isGone = true
            } else {
                holder.vBind.tvName.text = BASATools.capitalizeWords(contact)
                holder.vBind.tvCommerce.isVisible = true
                holder.vBind.tvInitials.isGone = true
                holder.vBind.ivImage.setBackgroundColor(Color.parseColor(adapterStyle.bussinesColor))
            }

            // The badge image is set only for canal 1, 2 or 3; other values, null included, set
            // nothing here.
            assignedBatch(device, holder.vBind)
            // typeApp's visibility is only ever switched on here, never reset on bind.
            if (adapterStyle.withAppName) {
                holder.vBind.typeApp.isVisible = true
                holder.vBind.typeApp.text = setAppType(device.canal)
            }
            holder.vBind.rlItem.setOnClickListener {
                onClick(device)
            }
        }
    }

    // Section header entries use view type 1
    override fun getItemViewType(position: Int): Int {
        // A row counts as a header when its nameContacto equals either of two decoded values;
        // every other row is an item.
        return if (devices[position].nameContacto == StringDecoder.decode("31619") || devices[position].nameContacto == StringDecoder.decode("31620")) 1 else 0
    }

    private fun generateInitialsNormal(contacto: String, name: String?): String {
        // ifEmpty returns "" from the whole function, so initials appear only when both the name
        // and the surname are non-empty. Example: "ana", "lopez" gives "AL" after the decoded
        // prefix.
        val initials = contacto.ifEmpty { return "" }
            .substring(0, 1)
            .uppercase(Locale.ROOT)
            .plus((name ?: "")
                .ifEmpty { return "" }
                .substring(0, 1)
                .uppercase(Locale.ROOT))
        return StringDecoder.decode("31597") + initials
    }

    private fun generateInitials(contacto: String): String {
        var initials = StringDecoder.decode("31594")

        if (contacto.isNotEmpty()) {
            // Example: "maria lopez" splits into two words and gives "ML"; a single word gives
            // only its first letter. Words after the second are ignored.
            val splitName = contacto.split(' ')
            if (splitName.size > 1) {
                val username = splitName[0]
                val userLastName = splitName[1]
                val upperCase = "${username[0].uppercaseChar()}${userLastName[0].uppercaseChar()}"
                initials += upperCase
            } else {
                initials += contacto[0].uppercaseChar()
            }
        }

        return initials
    }

    private fun assignedBatch(device: BASANearbyDevice, binding: ItemMoreVerticalBinding) {
        when (device.canal) {
            1 -> binding.badgeApp.setImageResource(R.drawable.ic_bdigital_new)
            2 -> binding.badgeApp.setImageResource(R.drawable.ic_baz_new)
            3 -> binding.badgeApp.setImageResource(R.drawable.ic_bienesta_new)
        }
    }

    private fun setAppType(canal: Int?): String {
        // Any canal other than 2 or 3, null included, falls back to the default label.
        return when (canal) {
            2 -> "Demo Wallet"
            3 -> "Partner Bank"
            else -> "Example Bank"
        }
    }

    private fun String.excludeAccents(): String {
        // NFD splits each precomposed accented letter into its base letter and a separate
        // combining mark before the decoded pattern is applied.
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
        return Regex(StringDecoder.decode("31589")).replace(normalized, StringDecoder.decode("31590"))
    }

    private fun filterList(
        filterItems: List<BASANearbyDevice>,
        txt: String
    ): List<BASANearbyDevice> {
        // An empty or whitespace-only query returns the input list itself, unfiltered.
        return if (txt.isEmpty()) {
            filterItems
        } else {
            filterItems.filter {
                var isContain = false

                // Non-contact people are matched on their name plus the first piece of lastName,
                // split on a decoded separator. A lastName that does not split into several pieces
                // is used whole.
                isContain = if (!it.contacto && !it.isCommerce) {
                    val splitLast = it.lastName?.split(StringDecoder.decode("31591")) ?: listOf()
                    val get = if (splitLast.size > 1) splitLast[0] else it.lastName.toString()
                    (it.nameContacto + " " + get)
                        .uppercase()
                        .trim { char -> char <= ' ' }
                        .excludeAccents()
                        .plus(StringDecoder.decode("31591"))
                        .contains(
                            txt.uppercase()
                                .trim { char -> char <= ' ' }
                                .excludeAccents()
                        )
                } else {
                    // Contacts and commerce rows match on nameContacto alone, normalised the same
                    // way.
                    it.nameContacto
                        .uppercase()
                        .trim { char -> char <= ' ' }
                        .excludeAccents()
                        .plus(StringDecoder.decode("31591"))
                        .contains(
                            txt.uppercase()
                                .trim { char -> char <= ' ' }
                                .excludeAccents()
                        )
                }

                return@filter isContain
            }.toMutableList()
        }
    }
}
