/*
 * Response type that is itself a list of BAMSOperadorModel entries, with no fields of its own.
 */
package com.dradatro.bamobileservices.data.domain.response

import com.dradatro.bamobileservices.data.model.BAMSOperadorModel

class BAMConsultaOperadoresResponse: ArrayList<BAMSOperadorModel>()
