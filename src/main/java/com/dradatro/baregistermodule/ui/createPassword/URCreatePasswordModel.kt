/*
 * Keeps the data listener and context passed to its constructor and declares no members.
 */
package com.dradatro.baregistermodule.ui.createPassword

import android.content.Context

class URCreatePasswordModel  (private val dataListener: URCreatePasswordContract.DataListener, private val context: Context): URCreatePasswordContract.Model
{


}
