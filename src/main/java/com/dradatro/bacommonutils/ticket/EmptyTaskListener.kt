package com.dradatro.bacommonutils.ticket

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// Ignores the result of the review flow.
object EmptyTaskListener : OnCompleteListener<Void?> {
    /**
     * One stateless instance is shared by every review launch.
     */
    override fun onComplete(task: Task<Void?>) {
    }
}
