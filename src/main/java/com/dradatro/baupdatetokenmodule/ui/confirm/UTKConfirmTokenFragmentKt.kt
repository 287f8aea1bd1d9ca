/*
 * Bundle key shared by newInstance and initView to pass the token.
 */
package com.dradatro.baupdatetokenmodule.ui.confirm

const val T0K3N = "T0K3N"
