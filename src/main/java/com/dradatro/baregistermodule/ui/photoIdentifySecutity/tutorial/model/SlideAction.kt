/*
 * Lists the actions a slide can report to its adapter's callback.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.model

internal enum class SlideAction {
    BACK_ACTION,
}
