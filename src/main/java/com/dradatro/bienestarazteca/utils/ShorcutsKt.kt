@file:JvmName("ShorcutsKt")

package com.dradatro.bienestarazteca.utils

import protection.strings.StringDecoder

// define IDs fixed for the shortcuts
@JvmField val shorcut_mobile_services: String = StringDecoder.decode("39346")
// define IDs fixed for the shortcuts
@JvmField val shorcut_pay_and_collect: String = StringDecoder.decode("39347")
// define IDs fixed for the shortcuts
@JvmField val shorcut_pay_public_transport: String = StringDecoder.decode("39348")
// define IDs fixed for the shortcuts
@JvmField val shorcut_send_and_pay: String = StringDecoder.decode("39349")
// define IDs fixed for the shortcuts
@JvmField val shorcut_withdrawals: String = StringDecoder.decode("39350")
