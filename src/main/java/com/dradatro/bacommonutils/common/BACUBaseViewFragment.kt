/*
 * Base for view helpers tied to a ViewBinding that report user actions as enum values plus an
 * optional payload through actionHandler.
 */
package com.dradatro.bacommonutils.common

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import protection.strings.StringDecoder

abstract class BACUBaseViewFragment<ViewBindingType:ViewBinding,T:Enum<T>>(val actionHandler:(T,Any?)->Unit){
    var binding: ViewBindingType? = null
    /**
     * Throws while binding is null, so a subclass must assign binding before anything reads this.
     */
    val mBinding get() = binding?:throw IllegalArgumentException(StringDecoder.decode("18393"))
    lateinit var lifecycleOwner: LifecycleOwner

    abstract fun setupViewBinding(view: View): ViewBindingType
    abstract fun initObservers()
    abstract fun init(lifecycleOwner: LifecycleOwner)

}
