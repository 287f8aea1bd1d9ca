/*
 * Pairs an action code, defaulting to ACTION_CHANGED_STYLE_STEP, with optional data for the
 * listener.
 */
package com.dradatro.baregistermodule.utils.listenermanager

import com.dradatro.baregistermodule.application.commons.BARConstants

class BARComunicationModel(
    val action: Int = BARConstants.ACTION_CHANGED_STYLE_STEP,
    val data: Any?
)
