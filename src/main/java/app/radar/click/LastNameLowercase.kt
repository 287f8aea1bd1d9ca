/*
 * Maps a nearby device to its last name, passed through decryptData and then lowercased.
 */
package app.radar.click

import com.dradatro.basaair.basamodels.BASANearbyDevice

internal class LastNameLowercase(
    private val decryptData: (String?) -> String
) : Function1<BASANearbyDevice, String> {
  override fun invoke(device: BASANearbyDevice): String {
    return decryptData(device.lastName).lowercase()
  }
}
