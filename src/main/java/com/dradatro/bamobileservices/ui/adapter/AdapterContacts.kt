/*
 * Shows contacts in a RecyclerView as titled sections held in one flat list, where each item's
 * typeContact marks it as a header row or a contact row. The constructor can place the user's own
 * number under its own header before the given contacts. addContactsFrequent later inserts a
 * frequent section, and removeItem deletes frequent entries and drops that header once the section
 * is empty. Headers bind to HeaderViewHolder and all other types to ContactsViewHolder, where only
 * frequent contacts show the erase icon.
 */
package com.dradatro.bamobileservices.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ContactCardBinding
import app.binding2.TextItemBinding
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.util.getInitials
import com.dradatro.bienestarazteca.R

class AdapterContacts constructor(
    private val myContact: BAMSDataContact?,
    private val contacts: List<BAMSDataContact>,
    private val onContactSelect: (BAMSDataContact) -> Unit,
    private val onClickErase: ((BAMSDataContact) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The list's order is the display order, and adapter positions index into it directly.
     */
    private var list = mutableListOf<BAMSDataContact>()
    private val TYPE_HEADER_MY_CONTACT = 1
    /**
     * ContactsViewHolder compares against the literal 2 to show the erase icon, so changing this
     * value needs a matching change there.
     */
    private val TYPE_HEADER_FREQUENT_CONTACT = 2
    private val TYPE_HEADER = 3

    init {
        // With myContact the list starts as [header, myContact, header, contacts...], and the
        // passed object's typeContact is overwritten. Without it, only the contacts are added,
        // with no header.
        myContact?.let {
            list.add(BAMSDataContact("A mi celular","","",TYPE_HEADER))
            it.typeContact = TYPE_HEADER_MY_CONTACT
            list.add(it)
            list.add(BAMSDataContact("A mis contactos","","",TYPE_HEADER))
        }
        // Contacts keep the typeContact they already carry, and that value also decides their view
        // type.
        list.addAll(contacts)
    }


    /**
     * Each given contact is mutated to the frequent type, so it shows the erase icon and can be
     * found later by removeItem. An empty list changes nothing.
     */
    fun addContactsFrequent(list: List<BAMSDataContact>) {
        if (list.isNotEmpty()) {
            // Index 2 places the frequent section between the own number and the contacts header.
            // For example, [H, me, H, c1] becomes [H, me, HFreq, f1, f2, H, c1]. Without
            // myContact, the section goes at the top of the list.
            val index = if (myContact != null) 2 else 0
            this.list.add(index,BAMSDataContact("A mis frecuentes","","",TYPE_HEADER))
            this.list.addAll(index + 1,list.map {
                it.typeContact = TYPE_HEADER_FREQUENT_CONTACT
                it
            })
            notifyDataSetChanged()
        }
    }

    fun filterContact(list: List<BAMSDataContact>) {
        // The caller's list is copied, so later insertions and removals leave it untouched;
        // headers appear only if that list includes them.
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    /**
     * Any typeContact other than TYPE_HEADER gets a contact card in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = list[position].typeContact

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContactsViewHolder) {
            holder.bind(list[position],onContactSelect,onClickErase)
        } else if (holder is HeaderViewHolder) {
            holder.bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                var view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bams_item_header_contact, parent, false)
                HeaderViewHolder(TextItemBinding.bind(view))
            }

            else -> {
                val binding = DataBindingUtil.inflate<ContactCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.bams_item_contact_v2,
                    parent,
                    false
                )
                ContactsViewHolder(binding)
            }
        }

    }

    fun removeItem(number: String) {
        // Only frequent entries match. first throws NoSuchElementException if no frequent item has
        // this number.
        val item = list.first { it.typeContact == TYPE_HEADER_FREQUENT_CONTACT && it.number == number }
        list.remove(item)

        // Drop the frequent contacts header once no frequent contact is left
        val count = list.count { it.typeContact == TYPE_HEADER_FREQUENT_CONTACT }
        // The frequent header is found by its title, wherever it sits.
        if (count < 1) list.removeAll { it.typeContact == TYPE_HEADER && it.name == "A mis frecuentes" }

        notifyDataSetChanged()
    }

    class ContactsViewHolder(private val binding: ContactCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            bamsDataContact: BAMSDataContact,
            onContactSelect: (BAMSDataContact) -> Unit,
            onContactErase: ((BAMSDataContact) -> Unit)?
        ) {
            // split("") breaks the name into single characters with an empty string at each end,
            // so "Ana" gives ["", "A", "n", "a", ""]. These are passed to getInitials as varargs.
            bamsDataContact.initials = getInitials(*bamsDataContact.name.split("").toTypedArray())

            binding.contact = bamsDataContact

            binding.startIcon.visibility = if (bamsDataContact.typeContact == 2) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { onContactSelect(bamsDataContact) }
            // When no erase callback was given, tapping the icon does nothing.
            binding.startIcon.setOnClickListener { onContactErase?.invoke(bamsDataContact) }
        }
    }

    class HeaderViewHolder(private val binding: TextItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(bamsDataContact: BAMSDataContact){
            binding.titleText.text = bamsDataContact.name
        }
    }

}
