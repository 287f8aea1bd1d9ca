/*
 * Shows an error screen with a grey status bar and two actions wired through one listener class.
 * Retry puts a fresh PriteRixViewFragment into R.id.lienzo, and exit finishes the activity and
 * empties the back stack through backHandler.
 */
package app.priterix.warning

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import app.card.databinding.ErrorScreenBaseBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixViewFragment
import com.dradatro.bienestarazteca.R

class WarningDialogFragment : BACUBaseFragment() {

    companion object {
        val TAG: String = WarningDialogFragment::class.java.simpleName
    }


    lateinit var binding: ErrorScreenBaseBinding

    override fun getLayout(): Int {
        return R.layout.fragment_warning_dialog
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
    override fun initBinding(view: View) {
        binding = ErrorScreenBaseBinding.bind(view)
    }

    /**
     * Needs API level 24 (N) or higher. The two listeners differ only by index: 0 for btnTryAgain
     * and 1 for exitLayout.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        binding.btnTryAgain.setOnClickListener(WarningClickListener(0, this))
        binding.exitLayout.setOnClickListener(WarningClickListener(1, this))
    }

    /**
     * index 0 replaces the screen in R.id.lienzo with a new PriteRixViewFragment. index 1
     * finishes the activity and empties the back stack. Any other value throws.
     */
    private class WarningClickListener(val index: Int, val fragment: WarningDialogFragment):
        View.OnClickListener{
        override fun onClick(v: View) {
            if(index == 0) {
                // A new PriteRixViewFragment is built on every tap rather than one being reused.
                fragment.backHandler.changeFragment(PriteRixViewFragment.newInstance(), R.id.lienzo, PriteRixViewFragment.TAG)
            }else if(index == 1){
                fragment.backHandler.finisActivityAndEmptyBackStack()
            }else{
                throw NullPointerException()
            }
        }

    }
}
