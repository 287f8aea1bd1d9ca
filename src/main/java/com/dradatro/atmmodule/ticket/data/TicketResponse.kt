/*
 * Holds the folio string carried by a ticket response.
 */
package com.dradatro.atmmodule.ticket.data

data class TicketResponse(
    val folio: String
)
