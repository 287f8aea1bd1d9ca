/*
 * Feeds a RecyclerView from one flat list that mixes section header rows and contact rows, telling
 * them apart by each item's typeContact. The constructor seeds the list, with an extra block
 * around myContact when it is given. Later calls can insert a frequent-contacts section once,
 * remove frequent entries by number, or replace every row for filtering. Each of these ends in
 * notifyDataSetChanged, so the view rebinds all rows.
 */
package com.dradatro.bamobileservicesmodule.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import protection.strings.StringDecoder

import java.util.NoSuchElementException

import com.dradatro.bamobileservicesmodule.util.BAMSDataContact.Companion.FREQUENT
import com.dradatro.bamobileservicesmodule.util.BAMSDataContact.Companion.HEADER
import com.dradatro.bamobileservicesmodule.util.BAMSDataContact.Companion.MY_CONTACT

import generated.mobile.services.databinding.HeaderItemBinding
import generated.mobile.services.databinding.ContactItemBinding

/**
 * onClickErase may be null, in which case tapping ivStart does nothing.
 */
internal class AdapterContract(
    private val myContact: BAMSDataContact?,
    contacts: List<BAMSDataContact>,
    private val onContactSelect: (BAMSDataContact) -> Unit,
    private val onClickErase: ((BAMSDataContact) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows in display order; an index here is the adapter position.
     */
    private var list: MutableList<BAMSDataContact> = mutableListOf()

    // Set to 1 once the frequent contacts section has been inserted
    private var addContacts:Int = 0

    init {
        // With myContact present the list starts [header, myContact, second header, contacts...].
        // This fixed layout is why addContactsFrequent inserts at index 2. Note that myContact's
        // typeContact is overwritten in place.
        myContact?.let{
            list.add(BAMSDataContact(StringDecoder.decode("24742"),StringDecoder.decode("24743"),StringDecoder.decode("24743"), HEADER))
            myContact.typeContact= MY_CONTACT
            list.add(myContact)
            list.add(BAMSDataContact("A mis contactos",StringDecoder.decode("24743"),StringDecoder.decode("24743"), HEADER))
        }
        list.addAll(contacts)
    }


    override fun getItemViewType(position: Int): Int = list[position].typeContact

    /**
     * HEADER gets the header layout; CONTACT, MY_CONTACT and FREQUENT all share the contact
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) HeaderViewHolder(
            HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) else ContactsViewHolder(
            ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactsViewHolder -> holder.bind(list[position], onContactSelect, onClickErase)
            is HeaderViewHolder -> holder.bind(list[position])
        }
    }

    class HeaderViewHolder(private val binding: HeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bamsDataContact: BAMSDataContact) {
            binding.tvTitle.text = bamsDataContact.name
        }
    }

    class ContactsViewHolder(private val binding: ContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bamsDataContact: BAMSDataContact, onContactSelect: (BAMSDataContact) -> Unit, onContactErase: ((BAMSDataContact) -> Unit)?) {
            // Initials are recomputed from the name on every bind and written back into the item
            // itself.
            bamsDataContact.initials = BAMSUtils.getInitials(*bamsDataContact.name.split(StringDecoder.decode("24734")).toTypedArray())
            binding.contact = bamsDataContact
            // ivStart is shown only for frequent rows, and a GONE view takes no clicks, so only
            // frequent rows can fire the erase callback.
            binding.ivStart.visibility = if(bamsDataContact.typeContact == FREQUENT) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                onContactSelect(bamsDataContact)
                // The select callback runs first; the frequent flag is set only afterwards, and
                // only for frequent rows.
                if(bamsDataContact.typeContact == FREQUENT) BAMSUtils.setFrequentNumber(true)
            }
            binding.ivStart.setOnClickListener {
                onContactErase?.let { it(bamsDataContact) }
            }
        }
    }

    /**
     * An empty list does nothing and leaves addContacts at 0, so a later call can still insert.
     * The passed items are retagged FREQUENT in place. Example with myContact and frequents f1,
     * f2: [H1, me, H2, c1] becomes [H1, me, FH, f1, f2, H2, c1].
     */
    fun addContactsFrequent(list:List<BAMSDataContact>){

        if(list.isNotEmpty() && addContacts==0){
            // Without myContact, the section goes at the top of the list.
            val index = if (myContact != null) 2 else 0
            this.list.add(index, BAMSDataContact(StringDecoder.decode("24745"),StringDecoder.decode("24746"),StringDecoder.decode("24746"), HEADER))
            list.onEach {
                it.typeContact = FREQUENT
            }
            // The frequent contacts follow their header.
            this.list.addAll(index + 1, list)
            notifyDataSetChanged()
            addContacts=1
        }

    }

    /**
     * Removes only the first FREQUENT row whose number matches. Returning right after the removal
     * stops the loop before it iterates the changed list again. Throws NoSuchElementException when
     * no frequent row matches.
     */
    fun removeItem(number: String){
        for(o in list){
            if (o.typeContact == FREQUENT && o.number==number){
                list.remove(o)
                val size:Int = list.filter { l: BAMSDataContact -> l.typeContact == FREQUENT }.size
                // No frequent contacts left: drop the frequent section header
                if(size<1){
                    // Matches on the same decoded name that addContactsFrequent gives its section
                    // header.
                    list.removeAll { it.typeContact == HEADER && it.name == StringDecoder.decode("24745") }
                }
                notifyDataSetChanged()
                return
            }
        }
        throw NoSuchElementException(StringDecoder.decode("24753"))
    }

    /**
     * Replaces all rows with a copy of the given list, so headers appear only if the caller
     * includes them. addContacts is not reset, so addContactsFrequent will not insert again.
     */
    fun filterContact(list: List<BAMSDataContact>){
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }
}
