/*
 * Shows nearby devices in a full-screen dialog with a search box, and hands the device the user
 * taps to the caller. Devices stored before the view exists are sorted when the view is built.
 * Later lists go straight to the adapter through setNewDevices, together with the current search
 * text. Each search edit makes the adapter filter its list and report back through validateEmpty,
 * which shows either the list or the empty message. Colours, fonts, texts, icons and possibly the
 * search field itself come from AppConfig.adapterStyle.
 */
package com.dradatro.basaair.basaui.basafragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toolbar

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.dradatro.basaair.basamodels.BASAUserSelected
import com.dradatro.basaair.basaui.basacomponents.basarippleradar.basaadapter.PWMoreVerticalAdapter
import com.dradatro.basaair.basautils.KeysCMake

import basa.air.core.config.AppConfig

import basa.air.resources.R
import basa.air.resources.databinding.DialogSeeMoreBinding

/**
 * onClick receives the user built from the tapped device, and the dialog closes right after.
 */
class ABVermasDialogFragment(private val onClick: (BASAUserSelected?) -> Unit): DialogFragment() {

    lateinit var vBind: DialogSeeMoreBinding
    private lateinit var toolbar: Toolbar
    private var seeMoreAdapter: PWMoreVerticalAdapter? = null
    /**
     * Only read in onCreateView, so a list set before the view exists is what gets sorted and
     * shown first.
     */
    private var devices = listOf<BASANearbyDevice>()
    /**
     * May be a view held in AppConfig.adapterStyle rather than one made here. It must be detached
     * in onDestroy, because Android throws when a view that already has a parent is added again.
     */
    private var searchField: EditText? = null
    private var searchWatcher: TextWatcher? = null

    override fun getTheme(): Int {
        return R.style.DialogThemeAirbaz
    }

    /**
     * Fallback used when the style supplies no search field. The padding values are pixels, not
     * dp.
     */
    private fun defaultEditText(context: Context): EditText {
        return EditText(context).apply {
            maxLines = 1
            setBackgroundResource(R.drawable.basa_bckgr_search)
            hint = "Buscar"
            setPadding(12, 10, 12, 10)
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.basa_ic_search, 0
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vBind = DialogSeeMoreBinding.inflate(inflater, container, false)

        vBind.abShowmContainer.setBackgroundColor(Color.parseColor(AppConfig.adapterStyle.backgroundColor))

        vBind.noCoincidencias.typeface = ResourcesCompat.getFont(
            context!!, AppConfig.adapterStyle.emptyTableFont.font)
        vBind.noCoincidencias.text = AppConfig.adapterStyle.showMoreEmptyText
        vBind.noCoincidencias.setTextColor(Color.parseColor(AppConfig.adapterStyle.emptyTableFont.color))
        vBind.noCoincidencias.textSize = AppConfig.adapterStyle.emptyTableFont.size

        // The last name is encrypted only while the selected user is built, then restored
        seeMoreAdapter = PWMoreVerticalAdapter(vBind.root.context) { obj ->
            obj.apply {
                lastName = obj.lastName?.let { KeysCMake.encryptAes(it) }
            }.toUserSelected().apply {
                obj.lastName = obj.lastName?.let { KeysCMake.decryptAes(it) }
            }?.let {
                onClick.invoke(it)
                dismiss()
            }
        }

        // Lowercasing makes the order ignore case, so "ana" comes before "Bea", although raw
        // comparison puts uppercase first. Kotlin puts null last names first, so ("bea", null)
        // sorts before ("bea", "diaz").
        val devicesOrder = devices.sortedWith(compareBy<BASANearbyDevice> {
            it.nameContacto.lowercase()
        }.thenBy {
            it.lastName?.lowercase()
        })

        searchField = AppConfig.adapterStyle.searchField ?: defaultEditText(vBind.root.context)
        vBind.apply {
            abToolbarTitle.navigationIcon = AppConfig.adapterStyle.closeToolbarIcon
            ivClose.setImageDrawable(AppConfig.adapterStyle.closeToolbarIconRight)
            ivClose.setOnClickListener { dismiss() }
            abToolbarTitle.navigationIcon?.colorFilter = null
            abToolbarTitle.setBackgroundColor(Color.parseColor(AppConfig.adapterStyle.backgroundToolbarColor))

            abToolbarTitle.setNavigationOnClickListener { dismiss() }
            toolbarTitle.text = AppConfig.adapterStyle.titleShowMoreText
            toolbarTitle.typeface = ResourcesCompat.getFont(
                root.context,
                AppConfig.adapterStyle.toolbarShowMoreFont.font
            )
            toolbarTitle.setTextColor(Color.parseColor(AppConfig.adapterStyle.toolbarShowMoreFont.color))
            toolbarTitle.textSize = AppConfig.adapterStyle.toolbarShowMoreFont.size
            // This gives the search field a parent, which onDestroy removes again.
            edtxSearchVMore.addView(searchField)

            // The adapter reports through validateEmpty whether the list it shows is empty.
            seeMoreAdapter?.setDevices(devicesOrder, ::validateEmpty)
            rvList.apply {
                setHasFixedSize(true)
                adapter = seeMoreAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        searchWatcher = object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(res: Editable?) {
                // Each edit filters again from the full text of the field, not only from the
                // change.
                seeMoreAdapter?.filterList(res.toString(), ::validateEmpty)
            }
        }
        searchField?.addTextChangedListener(searchWatcher)
        return vBind.root
    }

    override fun onDestroy() {
        // Detaching lets the same style-supplied field join a later dialog. Removing the watcher
        // stops edits from reaching this dialog's adapter.
        vBind.edtxSearchVMore.removeView(searchField)
        searchWatcher?.let { searchField?.removeTextChangedListener(it) }
        super.onDestroy()
    }

    fun setNewDevices(devices: List<BASANearbyDevice>) {
        this.devices = devices
        // Before onCreateView the adapter is null, so only the field is stored. Afterwards the
        // list goes to the adapter unsorted, with the current query so the filter stays in place.
        seeMoreAdapter?.setDevices(devices, ::validateEmpty, searchField?.text.toString())
    }

    fun show(manager: FragmentManager) {
        // The class's simple name is used as the fragment tag.
        show(manager, ABVermasDialogFragment::class.simpleName)
    }

    /**
     * Needs vBind to be set, so it works only after onCreateView. Both setDevices and filterList
     * call it.
     */
    fun validateEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            vBind.rvList.visibility = View.GONE
            vBind.noCoincidencias.visibility = View.VISIBLE
        } else {
            vBind.rvList.visibility = View.VISIBLE
            vBind.noCoincidencias.visibility = View.GONE
        }
    }
}
