/*
 * Hosts the create-password flow in one container and picks which fragment to show from the
 * companion field step, which callers write before launching it. initBinding inflates the layout
 * through data binding and keeps the binding, and then initView reads step. Step 1 shows the
 * create-password fragment and starts a Remote Config fetch whose result goes into the session
 * holder. Steps 2 and 3 show the SMS fragment built with that number, and any other value adds no
 * fragment. Because step lives on the companion, it is shared by every instance and keeps its
 * value until someone changes it.
 */
package com.dradatro.bacreatepassword

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding4.FrameLayoutBaseBinding
import app.session.holder.SessionHolder
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacreatepassword.ui.createPassword.RPFCreatePasswordFragment
import com.dradatro.bacreatepassword.ui.passwordSMS.fragment.RPFPasswordSMSFragment
import com.dradatro.bienestarazteca.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

open class CreatePasswordUXactivity : BACUBaseActivity() {
    /**
     * Assigned only in initBinding, so reading it before that throws because it is lateinit.
     */
    internal lateinit var binding: FrameLayoutBaseBinding

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun getLayout(): Int = R.layout.activity_create_password_uxactivity

    override fun initBinding(): View {
        // setContentView both sets the activity content and returns the generated binding for the
        // layout given by getLayout.
        val contentBinding = DataBindingUtil.setContentView<FrameLayoutBaseBinding>(
            this,
            getLayout()
        )
        // Gives the binding a lifecycle owner so LiveData bound in the layout updates only while
        // this activity is active.
        contentBinding.lifecycleOwner = this
        binding = contentBinding
        return contentBinding.root
    }

    override fun initView() {
        step.toString()

        // Shadows the name above with the shared companion value, which is 1 unless a caller wrote
        // something else.
        val step = CreatePasswordUXactivity.step
        if (step == 1) {
            val remoteConfigSettings = remoteConfigSettings {
                // A ten-second minimum interval lets fetchAndActivate reach the server again soon
                // after an earlier fetch instead of reusing the cached values.
                minimumFetchIntervalInSeconds = 10
            }
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(PushPasswordFetchListener(remoteConfig))

            // The fragment is added at once without waiting for the fetch, so the session text may
            // be set after the fragment is already showing.
            addFragment(RPFCreatePasswordFragment(), R.id.lienzo)
        } else {
            if (step == 2) {
                // For example, step 2 gives newInstance(2) and step 3 gives newInstance(3), so the
                // fragment gets the same step number.
                addFragment(
                    RPFPasswordSMSFragment.newInstance(2),
                    R.id.lienzo
                )
            } else {
                if (step == 3) {
                    addFragment(
                        RPFPasswordSMSFragment.newInstance(3),
                        R.id.lienzo
                    )
                }
            }
        }
    }

    private class PushPasswordFetchListener(private val remoteConfig: FirebaseRemoteConfig)
        : OnCompleteListener<Boolean> {

        /**
         * Only a successful task writes the pushed body; on failure the session holder's text
         * stays as it was.
         */
        override fun onComplete(it: Task<Boolean>) {
            if (it.isSuccessful) {
                val pushBody = remoteConfig["BODY_PUSH_PASSWORD_ANDROID"].asString()
                SessionHolder.getInstance().text = pushBody
            }
        }
    }


    // The companion is itself an activity instance; BACreatePasswordExpose calls finish() on it.
    companion object : CreatePasswordUXactivity() {
        /**
         * Starts at 1; BACreatePasswordExpose overwrites it before each launch.
         */
        var step = 1
    }
}
