/*
 * Each call builds a new see-more dialog whose listener passes chosen users back to the builder.
 */
package com.dradatro.basaair.basabuilder

import com.dradatro.basaair.basaui.basafragments.ABVermasDialogFragment

class AirBazBuilderDialogAllMoreFactory(private val builder: AirBazBuilder): () -> ABVermasDialogFragment {
    override fun invoke(): ABVermasDialogFragment { return ABVermasDialogFragment(AirBazBuilderDialogAllMoreListener(builder)) }
}
