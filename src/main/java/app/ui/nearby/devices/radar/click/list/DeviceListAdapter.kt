/*
 * Shows nearby devices in a RecyclerView, one basa_item_more row per entry of devices.
 * onCreateViewHolder inflates a row and wraps it in DeviceViewHolder. onBindViewHolder then fills
 * that row's name, last name, initials, colour dot and typeface from the device at its position,
 * and gives it a click listener built from this adapter and that device. Names go through
 * decryptData before they are shown, and fontSize is applied in sp.
 */
package app.ui.nearby.devices.radar.click.list

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.radar.device.click.NearbyDeviceClickListener
import app.ui.databinding2.ItemMoreBinding
import app.util.AppHelpers
import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basautils.BASATools
import com.dradatro.bienestarazteca.R

class DeviceListAdapter(
    var devices: ArrayList<BASANearbyDevice>,
    var onClick: (BASANearbyDevice) -> Unit,
    var decryptData: (String?) -> String,
    var typeface: Typeface?,
    var fontSize: Float
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View holder for one device row.
     * @property binding Binding of the basa_item_more layout.
     */
    inner class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemMoreBinding = ItemMoreBinding.bind(itemView)
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DeviceViewHolder.
        val dHolder = holder as DeviceViewHolder
        val binding = dHolder.binding

        val device = devices[position]

        // Keeps only the first word of the decrypted name: "ana maria" gives "ana", and an empty
        // name gives an empty string.
        var nameAbbr: String =
            if (decryptData(device.name).split(' ').isNotEmpty()) {
                decryptData(device.name).split(' ')[0]
            } else {
                ""
            }
        var lastNameAbbr: String =
            if (decryptData(device.lastName).split(' ').isNotEmpty()) {
                decryptData(device.lastName).split(' ')[0]
            } else {
                ""
            }

        try {

            // Capitalises the first letter and lowercases the rest, so "aNA" shows as "Ana". If
            // either word is empty, indexing [0] throws, and the catch then shows both words
            // unformatted.
            binding.nameText.text =
                nameAbbr[0].uppercaseChar() +
                        nameAbbr.substring(1).lowercase()
            binding.lastNameText.text =
                lastNameAbbr[0].uppercaseChar() +
                        lastNameAbbr.substring(1).lowercase()

        } catch (e: Exception) {
            binding.nameText.text =
                    nameAbbr
            binding.lastNameText.text =
                    lastNameAbbr

        }
        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        binding.lastNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)

        // These !! throw if either field is null, even though decryptData above was given the
        // nullable values.
        val name = device.name!!
        val lastName = device.lastName!!
        // Initials are only shown when both name and last name are present
        binding.initialsText.text =

            if (decryptData(name).isNotEmpty()) {

                val letter = AppHelpers.capitalizeCharAt(decryptData(name), 0, "")

                if (decryptData(lastName).isNotEmpty())
                    AppHelpers.capitalizeCharAt(decryptData(lastName), 0, letter)
                else
                    ""

            } else {
                ""
            }
        try {

            // A null colour, or one that Color.parseColor rejects, lands in the catch and is
            // replaced by a colour from BASATools.getRandomColor for this device.
            binding.colorImage.setColorFilter(
                Color.parseColor(
                    device.color!!
                )
            )
        } catch (c: Exception) {
            binding.colorImage.setColorFilter(
                Color.parseColor(
                    BASATools.getRandomColor(
                        device
                    )
                )
            )
        }

        // Rows are recycled, so visibility is set on every bind rather than taken from the layout.
        binding.initialsText.visibility = View.VISIBLE

        // With no typeface, a recycled row keeps whatever typeface it already had.
        if (typeface != null) {
            binding.nameText.typeface = typeface
            binding.lastNameText.typeface = typeface
            binding.initialsText.typeface = typeface
        }
        // The listener is rebuilt on each bind so a recycled row reports its current device, not
        // an earlier one.
        binding.container.setOnClickListener(NearbyDeviceClickListener(this, device))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches rows to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.basa_item_more,
                parent,
                false
            )

        return DeviceViewHolder(view)
    }

}
