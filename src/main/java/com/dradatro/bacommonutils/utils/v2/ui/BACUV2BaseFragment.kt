package com.dradatro.bacommonutils.utils.v2.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Generic base fragment class.
 * @param B view data binding.
 * @param A handler activity fragment.
 */
abstract class BACUV2BaseFragment<A : BACUActivityHandlerFragment, B : ViewDataBinding> : Fragment() {
    /** Handler activity that implements [A] interface. */
    lateinit var handlerActivity: A
    /** View binding variable. */
    lateinit var vBind: B

    /** Permits that have denied. */
    private lateinit var permissionsDenied: MutableList<String>
    /** Fun called when fragment is attached to an activity.*/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement BACUActivityHandlerFragment, or this cast throws
        // ClassCastException when the fragment is attached.
        handlerActivity = context as A
    }
    /** Fun called to inflate fragment Ui components. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment manager; vBind must be set here
        // because initDependency and initView may use it.
        vBind = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // Dependencies are set up before initView so the view can rely on them.
        initDependency(savedInstanceState)
        initView()
        return vBind.root
    }
    /** @return layout reference(ID)*/
    abstract fun getLayout() : Int
    /** Initialise dependencies.*/
    abstract fun initDependency(savedInstanceState: Bundle?)
    /** Initialise the view.*/
    abstract fun initView()
}
