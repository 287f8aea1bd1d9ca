package com.dradatro.bacommonutils.ticket

/**
 * The operation a ticket shows; mode picks its title and icons. No mode is 0, the default of a
 * ticket without one.
 */
enum class BACUTicketModes(val mode: Int) {
    RECARGA(1),
    GIFTCARD(2),
    BUY_QR(3),
    BUY_QR_ELEKTRA(4),
    BECA(5),
    TICKET_ATM(6),
    TICKET_PAY_SERVICES(7)
}
