/*
 * Dialog button handler that starts CloseSessionCoroutine with the owning fragment's presenter in
 * that fragment's lifecycle scope.
 */
package com.dradatro.contract.ui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.contract.presenter.CloseSessionCoroutine
import kotlinx.coroutines.launch

class ContractSaveClickListener(val fragment: ImportantDocsFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The which argument is ignored, so every dialog button starts the same coroutine, and it
        // is cancelled when the fragment's lifecycle ends.
        fragment.lifecycleScope.launch(block = CloseSessionCoroutine(fragment.viewModel, null))
    }

}
