/*
 * Holds the texts, drawable resource id and back-arrow flag for one tutorial slide; constructor
 * values are copied into mutable fields, which may later be set to null.
 */
package com.dradatro.baregistermodule.ui.photoIdentifySecutity.tutorial.model

internal class SlideModel(heading: String, title: String, description: String, image: Int, enableBack: Boolean) {
    var heading: String? = null
    var title: String? = null
    var description: String? = null
    var image = 0
    var enableBack = false

    init {
        this.heading = heading
        this.title = title
        this.description = description
        this.image = image
        this.enableBack = enableBack
    }
}
