/*
 * Passes a user picked in the see-more dialog on to the builder's click listener.
 */
package com.dradatro.basaair.basabuilder

import com.dradatro.basaair.basamodels.BASAUserSelected

class AirBazBuilderDialogAllMoreListener(private val builder: AirBazBuilder): (BASAUserSelected) -> Unit {
    override fun invoke(user: BASAUserSelected) { builder.listener.onClickListener(user) }
}
