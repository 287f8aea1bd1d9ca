package basa.nearby.core.model

/**
 * A radar presenter: configured by its caller, then built.
 */
interface BasePresenter {
    fun build()
}
