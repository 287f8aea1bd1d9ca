/*
 * Shows DialogFragments only while a lifecycle is resumed, queueing those requested while paused.
 * It acts only once added as an observer of a lifecycle: ON_RESUME enables showing and flushes the
 * queue, ON_PAUSE disables it, and ON_DESTROY drops the queue.
 */
package com.dradatro.bacommonutils.utils.cyclelifedialog

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class BACUDialogFragmentPresenter(val context:FragmentManager):LifecycleObserver {

    /**
     * Starts false, so dialogs requested before the first ON_RESUME are queued.
     */
    private var canShowDialogs = false
    private var pendingDialogs:MutableList<BACUDialogFragmentPresentation> = arrayListOf()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner){
       pendingDialogs.clear()
       pendingDialogs = arrayListOf()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner){
        canShowDialogs = false
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner){
        canShowDialogs = true
        // An entry is skipped if its fragment is already added, its dialog is already showing, or
        // the FragmentManager is destroyed. Queued entries keep their stored tag, which may be
        // null.
        pendingDialogs.forEach { if(!it.dialog.isAdded) if( it.dialog.dialog != null ) { if(!it.dialog.dialog!!.isShowing ) if(!context.isDestroyed) it.dialog.apply { show(this@BACUDialogFragmentPresenter.context, it.tag) } }
            else{ if(!context.isDestroyed) it.dialog.apply { show(this@BACUDialogFragmentPresenter.context, it.tag) }
            } }
        // The queue is emptied even of skipped entries, so they are not retried on a later resume.
        pendingDialogs.clear()
        pendingDialogs = arrayListOf()
    }

    fun show(dialogFragment: DialogFragment, tag: String? = null){
        // Both listeners are attached only if the fragment already has a Dialog, and each forwards
        // to the fragment's own handler.
        dialogFragment.dialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(p0: DialogInterface?) {
                dialogFragment.onDismiss(p0!!)
            }
        })
        dialogFragment.dialog?.setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(p0: DialogInterface?) {
                dialogFragment.onCancel(p0!!)
            }
        })
        if (canShowDialogs) {
                // Without a tag, the presenter's simple class name is used.
                if(!dialogFragment.isAdded) if(dialogFragment.dialog!=null) { if(!dialogFragment.dialog!!.isShowing) { dialogFragment.show(context,
                    tag ?: BACUDialogFragmentPresenter::class.java.simpleName ) } } else { dialogFragment.show(context,
                    tag ?: BACUDialogFragmentPresenter::class.java.simpleName ) }
        } else pendingDialogs.add(BACUDialogFragmentPresentation(dialogFragment, tag))
    }

}
