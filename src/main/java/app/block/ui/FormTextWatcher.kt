/*
 * Keeps a text field free of leading blanks and repeated whitespace, and turns the form's button
 * on only when both question fields in SecurityQuestionsOneFragment have text. The fragment's
 * binding is read on every change, so it must already be bound when typing starts.
 */
package app.block.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.AppHelpers

class FormTextWatcher(private val editText: EditText, private val fragment: SecurityQuestionsOneFragment): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // A leading space wipes the whole field, not just the space, so " abc" becomes empty;
            // that setText runs this watcher again on empty text, which changes nothing.
            if(it.toString().startsWith(" ")) { editText.setText("") }
            else if (it.toString().contains(Regex("\\s{2,}"))) {
                // Collapse runs of whitespace into a single space
                val result = AppHelpers.replaceText("\\s{2,}",it.toString(), " ")
                // Setting the collapsed text fires this watcher once more; "a  b" turns into "a
                // b", which has no run left, so the second pass makes no change.
                editText.setText(result)
                // setText moves the cursor to the start, so it is put back at the end to keep
                // typing natural.
                editText.setSelection(result.length)
            }
        }

        // Evaluated after every edit to whichever field owns this watcher, so a single watcher
        // keeps the button in step with both fields.
        fragment.mBinding.button.isEnabled =
            fragment.mBinding.etQuestionOne.text?.isNotEmpty() == true && fragment.mBinding.etQuestionTwo.text?.isNotEmpty() == true

    }
}
