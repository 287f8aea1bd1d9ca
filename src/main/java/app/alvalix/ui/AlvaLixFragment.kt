/*
 * Screen for entering an amount. It shows a title with an amount of 0, hands each edit of the
 * input field to AmountTextWatcher, which stores the formatted strings in this fragment's fields,
 * and pops itself when the icon is tapped.
 */
package app.alvalix.ui

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import app.card.databinding.EditFieldBindingBase as FragmentAlvaLixBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class AlvaLixFragment : BACUBaseFragment() {

    override fun getLayout(): Int = R.layout.fragment_limit_compra
    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Lateinit, so it must be set in initBinding before initView or the watcher read it, or access
     * throws.
     */
    lateinit var mBinding: FragmentAlvaLixBinding
    /**
     * Written by AmountTextWatcher; formattedAmount is also the value the watcher compares against
     * to skip its own setText.
     */
    var formattedAmount: String = ""
    var amountWithCommas: String = ""
    var amountPlain: String = ""

    companion object {
        val TAG: String = AlvaLixFragment::class.java.simpleName
    }

    override fun initBinding(view: View) {
        mBinding = FragmentAlvaLixBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.titleText.text = HtmlCompat.fromHtml(getString(R.string.amount_for_text_field, "0"), HtmlCompat.FROM_HTML_MODE_LEGACY)

        mBinding.inputField.addTextChangedListener(AmountTextWatcher(mBinding, this))

        mBinding.iconImage.setOnClickListener {
            backHandler.popFragment()
        }
    }
}
