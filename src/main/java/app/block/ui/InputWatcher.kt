/*
 * Cleans up text typed into an address field of SecurityQuestionsTwoFragment and, after every
 * edit, enables that fragment's button only when both the postal code and colonia fields hold
 * text.
 */
package app.block.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.AppHelpers

class InputWatcher(val editText: EditText, val fragment:SecurityQuestionsTwoFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        if ( !s.isNullOrEmpty()){
            // A leading space wipes the whole field; setText fires this watcher again, and that
            // pass sees empty text, so it only re-evaluates the button.
            if ( s.toString().startsWith(" ") ){
                editText.setText("")
            }else if( s.toString().contains("\\s{2,}".toRegex())  ){
                // Collapse runs of whitespace into a single space
                val text = AppHelpers.replaceText("\\s{2,}", s.toString(), " ")
                editText.setText(text)
                // setText moves the cursor to the start, so it is put back at the end of the
                // collapsed text.
                editText.setSelection(text.length)
            }
        }

        with(fragment) {

            // Both fields are checked no matter which one fired.
            mBinding.button.isEnabled = (mBinding.etCodigoPostal.text != null &&
                    mBinding.etCodigoPostal.text!!.isNotEmpty() &&
                    mBinding.etColonia.text != null &&
                    mBinding.etColonia.text!!.isNotEmpty())
        }
    }


}
