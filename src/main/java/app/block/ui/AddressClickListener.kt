/*
 * On tap, reads the trimmed postal code and colony fields, shows a validating progress indicator
 * through the presenter's view, then asks its model to validate them.
 */
package app.block.ui

import android.view.View

class AddressClickListener(private val fragment: SecurityQuestionsTwoFragment) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        with(fragment) {
            val zipCode = mBinding.etCodigoPostal.text.toString().trim()
            val colony = mBinding.etColonia.text.toString().trim()

            // Mensajes de actualización de la vista
            presenter.view.showLottie("Validando...", true)

            presenter.model.validateAddress(zipCode, colony)
        }
    }
}
