/*
 * Produces short device and network descriptors as strings: brand, model and Android version text,
 * the secure Android id, a MAC-style string built from that id, and IPv4 addresses. Each name and
 * version getter strips every character outside its allowed set and then cuts the result to a
 * fixed length. The id and Wi-Fi getters reach system services through the application-wide
 * context from BACUAppInit. The interface scan needs no context at all.
 */
package com.dradatro.bacommonutils.utils.device

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.dradatro.bacommonutils.application.BACUAppInit
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

class BACUDataDeviceManager{
    companion object {

        @JvmStatic
        fun getDeviceName():String{
            val deviceName: String = Build.BRAND
            // Removes every non-alphanumeric character and then keeps at most 10, so a brand
            // "Sony-Ericsson" becomes "SonyEricss".
            return deviceName.replace("[^A-Za-z0-9]".toRegex(), "").let {
                return@let  if(it.length>10) it.substring(0,10) else it
            }.trim()
        }

        @JvmStatic
        fun getModelDevice():String{
            val model: String = Build.MODEL
            return model.replace("[^A-Za-z0-9]".toRegex(), "").let {
                return@let  if(it.length>12) it.substring(0,12) else it
            }.trim()
        }

        @JvmStatic
        fun getVersionAndroid():String{
            val versioSO: String = Build.VERSION.RELEASE
            // The dots are stripped before the 3-character cut, so release "13.1.2" becomes "1312"
            // and then "131".
            return versioSO.replace("[^A-Za-z0-9]".toRegex(), "").let {
                return@let  if(it.length>3) it.substring(0,3) else it
            }.trim()
        }

        // Release number followed by the name of the VERSION_CODES field matching the running SDK level
        private fun getStringNameVercionCurrent():String{
            val builder = StringBuilder("")
            builder.append(Build.VERSION.RELEASE)
            // Reflection returns the public fields in no defined order, so if two constants share
            // the running SDK value, whichever comes first is used.
            for (field in Build.VERSION_CODES::class.java.fields) {
                val wNombreCampo = field.name
                    var intValorVersion = -1
                try {
                    // The object argument is ignored for static fields; a non-int field throws
                    // instead, leaving -1, which never equals an SDK level.
                    intValorVersion = field.getInt(Any())
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                if (intValorVersion == Build.VERSION.SDK_INT) {
                    // The name is appended with no separator, e.g. "13" and "TIRAMISU" give
                    // "13TIRAMISU"; with no match only the release remains.
                    builder.append(wNombreCampo)
                    break
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun getVersionNameAndroid():String{
            // Unlike the other getters this regex keeps spaces, so the trailing trim can change
            // the result here.
            return getStringNameVercionCurrent().replace("[^A-Za-z0-9 ]".toRegex(), "").let {
                return@let  if(it.length>10) it.substring(0,10) else it
            }.trim()
        }

        fun getIdDevice():String{
            return Settings.Secure.getString(BACUAppInit.getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
        }


        // MAC-style string built from the first 12 characters of the Android id
        fun getMacAddressDevice():String{
            var resData = ""
            val idDevice = this.getIdDevice()
            // Assumes the id has at least 12 characters, since substring throws on a shorter one.
            val tmpDevice= idDevice.substring(0,12).uppercase(Locale.getDefault())
            // A colon follows each odd index, so "ABCDEF012345" yields "AB:CD:EF:01:23:45:" before
            // the last colon is trimmed.
            tmpDevice.forEachIndexed { index, char ->
                resData = if(index%2==1) "$resData$char:" else "$resData$char"
            }
            return resData.trimEnd(':')
        }

        fun getMacAddressDevice(context: Context):String{
            var resData = ""
            val idDevice = this.getIdDevice()
            val tmpDevice= idDevice.substring(0,12).uppercase(Locale.getDefault())
            tmpDevice.forEachIndexed { index, char ->
                resData = if(index%2==1) "$resData$char:" else "$resData$char"
            }
            return  resData.trimEnd(':')
        }

        @JvmStatic
        fun getIpDevice():String{
            val wm = BACUAppInit.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ip = wm.connectionInfo.ipAddress
            // The Wi-Fi int holds the address in little-endian order, so writing it little-endian
            // restores dotted order: 0x0100A8C0 gives bytes C0 A8 00 01, which is 192.168.0.1.
            InetAddress.getByAddress(ByteBuffer.allocate(Integer.SIZE / 8).order(ByteOrder.LITTLE_ENDIAN).putInt(ip).array()).hostAddress.let {
                return it.trim()
            }
        }

        @JvmStatic
        fun getIpDevice(context: Context):String{
            val wm = BACUAppInit.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ip = wm.connectionInfo.ipAddress
            InetAddress.getByAddress(ByteBuffer.allocate(Integer.SIZE / 8).order(ByteOrder.LITTLE_ENDIAN).putInt(ip).array()).hostAddress.let {
                return it.trim()
            }
        }

        @JvmStatic
        @Throws(SocketException::class)
        fun getIpWithoutWifi():String{
            // Returns from the whole function at the first non-loopback IPv4 address, walking
            // interfaces and their addresses in enumeration order.
            NetworkInterface.getNetworkInterfaces()?.toList()?.onEach {
                for (enumIpAddr in it.inetAddresses?.toList().orEmpty()) {
                    if (!enumIpAddr.isLoopbackAddress && enumIpAddr is Inet4Address) {
                        return enumIpAddr.hostAddress
                    }
                }
            }
            // Reached when no interface exists or none carries a non-loopback IPv4 address.
            return ""
        }
    }
}
