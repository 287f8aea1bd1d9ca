/*
 * Shows a congratulations screen that greets the user by a first name read from secure storage and
 * closes when its button is tapped. initBinding stores the binding that initView later reads.
 */
package com.dradatro.bienestarazteca.ui.activity_success

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R

import app.config.PrefKey
import app.databinding.ButtonTitleBinding

class SuccesViewActivity : BACUBaseActivity() {
    lateinit var mBinding: ButtonTitleBinding


    override fun initBinding(): View {
        // Passes the layout id directly instead of calling getLayout(). Both name the same layout,
        // so change them together.
        val binding = DataBindingUtil.setContentView<ButtonTitleBinding>(
            this,
            R.layout.activity_succes_view
        )
        binding.lifecycleOwner = this

        this.mBinding = binding
        return mBinding.root
    }

    override fun initView() {
        window.statusBarColor = this.getColor(R.color.v2_bg_grey_view)
        val userName = BACUAppInit.getBACUSecurity().getData(
            PrefKey.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ).toString()

        // Replaces every ? in the template with the name, then uppercases only the first character
        // of the whole text. For example, "? felicidades" with "ana" gives "Ana felicidades".
        val textCongrats = getString(R.string.v2_felicidades).replace("?",userName).capitalize()
        mBinding.felUsr.text = textCongrats

        mBinding.actionButton.setOnClickListener {
            // Closes only this screen.
            this.finish()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun getLayout(): Int {
        return R.layout.activity_succes_view
    }
}
