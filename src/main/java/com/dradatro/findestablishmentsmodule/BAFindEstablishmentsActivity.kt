/*
 * Hosts the establishments map in one fragment container. onCreate registers the instance in a
 * weak companion reference, then shows a BAFEMapsViewFragment built from the companion's type.
 * close() finishes the last registered instance if it is still reachable. Back presses do nothing.
 */
package com.dradatro.findestablishmentsmodule

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import app.ui.binding.RootConstraintBinding
import com.dradatro.bienestarazteca.R
import com.dradatro.findestablishmentsmodule.nuevo.ui.fragments.BAFEMapsViewFragment

class BAFindEstablishmentsActivity : AppCompatActivity() {

    companion object {
        /**
         * type is read only in onCreate, so it must be set before the activity starts. Later
         * changes do not reach a fragment already shown.
         */
        var type = "no arguments"

        /** The map screen on show; MapsExpose closes it once it starts the next one. */
        private var shown: WeakReference<BAFindEstablishmentsActivity>? = null

        fun close() {
            shown?.get()?.finish()
        }
    }

    private lateinit var binding: RootConstraintBinding

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment).commit()
    }

    override fun onBackPressed() {
        // Back press is ignored on this screen.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held weakly so that close() does not keep a destroyed activity in memory.
        shown = WeakReference(this)
        binding = RootConstraintBinding.inflate(layoutInflater)
        replaceFragment(BAFEMapsViewFragment(type))
        setContentView(binding.root)
    }
}
