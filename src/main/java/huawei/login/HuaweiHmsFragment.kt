/*
 * Shows a screen whose accept button and message text both open the same web page in an external
 * viewer through an ACTION_VIEW intent. getLayout gives the layout id, initBinding binds the
 * inflated view, and initView wires the two click listeners on that binding.
 */
package huawei.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.databinding.FragmentHuaweiHmsBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class HuaweiHmsFragment : BACUBaseFragment() {

    /**
     * Declared lateinit because initView reads it, so initBinding must have run first or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentHuaweiHmsBinding
    companion object {
        const val FLAG_NONE: Int = 0
    }

    override fun getLayout(): Int {
        return R.layout.fragment_huawei_hms
    }

    override fun initBinding(view: View) {
        binding = FragmentHuaweiHmsBinding.bind(view)
    }

    override fun initView(view: View) {

        binding.acceptButton.setOnClickListener {
            val loginWebPage =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.welfare-bank.example/#/"))
            startActivity(loginWebPage)
        }

        binding.messageText.setOnClickListener {
            val loginWebPage =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.welfare-bank.example/#/"))
            startActivity(loginWebPage)
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}
}
