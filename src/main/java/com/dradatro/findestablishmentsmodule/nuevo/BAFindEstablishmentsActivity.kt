/*
 * Hosts one maps fragment. onCreate first reports the creation to ActivityTracker, then inflates
 * the binding and places a BAFEMapsViewFragment built from the shared fragmentArg into
 * fragment_container. Only after that does it set the binding root as the content view. Pause and
 * resume are reported to ActivityTracker before the superclass handles them, and back presses are
 * swallowed.
 */
package com.dradatro.findestablishmentsmodule.nuevo

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker

import com.dradatro.findestablishmentsmodule.nuevo.ui.fragments.BAFEMapsViewFragment

import findestablishments.nuevo.views.databinding.ActivityFindEstablishmentsBinding

import resources.app.establishments.R

open class BAFindEstablishmentsActivity : AppCompatActivity() {

    lateinit var binding : ActivityFindEstablishmentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTracker.onCreate(this, savedInstanceState)

        super.onCreate(savedInstanceState)

        binding = ActivityFindEstablishmentsBinding.inflate(layoutInflater)

        // fragmentArg is a mutable companion field, so whatever was last written to it before
        // onCreate is what the fragment receives.
        val fragment = BAFEMapsViewFragment.newInstance(fragmentArg)
        // commit() only schedules the transaction, so it runs after setContentView below has
        // attached the layout that holds fragment_container.
        supportFragmentManager.
        beginTransaction().
        replace(R.id.fragment_container, fragment).
        commit()

        setContentView(binding.root)
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }

    class DefaultInstance : BAFindEstablishmentsActivity() {}

    companion object {

        @JvmField
        var fragmentArg = StringDecoder.decode("39605")

        @JvmField
        val defaultInstance = DefaultInstance()
    }
}
