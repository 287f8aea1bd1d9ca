/*
 * Holds a FragmentActivity together with the user's initials, phone, environment and country;
 * serviceType is accepted but not kept as a property.
 */
package com.dradatro.basaair.basacommonsutils

import androidx.fragment.app.FragmentActivity

import com.dradatro.basaair.basamodels.BASABluetoothType
import com.dradatro.basaair.basamodels.Environment

class BASABluetooth(
    private val fa: FragmentActivity,
    val initials: String,
    val phone: String,
    serviceType: BASABluetoothType,
    val environment: Environment,
    val country: String,
)
