/*
 * Shows the live character count of the cancellation reason text in the fragment's title view.
 */
package app.cancel.reason.dialog

import android.text.Editable
import android.text.TextWatcher
import com.dradatro.baaccountcancelationmodule.reasoncancellation.ui.BAReasonCancellationFragment

class CharCountWatcher(private val fragment: BAReasonCancellationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence leaves the count unchanged.
        if(s == null) return
        val binding = fragment.mBinding
        // Runs on every change, so deletions lower the count too.
        binding.title.text = s.length.toString()
    }

    override fun afterTextChanged(s: Editable?) {}
}
