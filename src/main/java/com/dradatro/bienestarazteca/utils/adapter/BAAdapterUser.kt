/*
 * Backs a RecyclerView with one of three lists, picked by typeCardView. getItemCount reads the
 * list for that mode. onCreateViewHolder inflates the given layout into a BAViewHolderUser, which
 * binds the matching view binding, and onBindViewHolder casts that binding back to fill it.
 * setOnItemClickListener must run before the first view holder is created. For notifications, the
 * first bound row's look is saved once so rows of the second message type can be reset to it.
 */
package com.dradatro.bienestarazteca.utils.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import protection.strings.StringDecoder
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.common.BATypeOfAdapter
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicityModel
import com.dradatro.bienestarazteca.ui.home.BAHomeOptionModel
import com.squareup.picasso.Picasso
import java.util.Calendar
import java.util.Locale
import com.dradatro.bienestarazteca.databinding.NotificationItemBinding
import com.dradatro.bienestarazteca.databinding.PublicityItemBinding

class BAAdapterUser(private val optionList: ArrayList<BAHomeOptionModel>?,
                    private val BAPublicityList: ArrayList<BAPublicityModel>?,
                    var BANotificationList: ArrayList<BANotificationModel>?,
                    private val layout: Int, private val typeCardView: BATypeOfAdapter
) : RecyclerView.Adapter<BAViewHolderUser>() {

    /**
     * Set only through setOnItemClickListener; onCreateViewHolder reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnclickListenerItemAdapter: View.OnClickListener

    /**
     * Guards the one-time capture below; the saved values are shared by all notification rows.
     */
    private var notificationDefaultsCaptured = false
    private var defaultMarkVisibility = View.VISIBLE
    private lateinit var defaultTextColors: ColorStateList
    private lateinit var defaultDateColors: ColorStateList
    private var defaultTypeface: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): BAViewHolderUser {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return BAViewHolderUser(view, mOnclickListenerItemAdapter, typeCardView)
    }

    override fun onBindViewHolder(holderBA: BAViewHolderUser, position: Int) {
        // Only the publicity and notification modes are bound here; any other mode keeps the
        // inflated layout unchanged.
        when (typeCardView) {

            BATypeOfAdapter.PUBLICITY_HOME -> {
                val publicityBinding = holderBA.mBinding as PublicityItemBinding
                BAPublicityList?.run {
                    Picasso.get().load(BAPublicityList[position].url).into(publicityBinding.imgContained)
                }
            }
            //el manejo del card view de la notificacion se basa en el tipo de mensaje que me llega en ella
            BATypeOfAdapter.NOTIFICATIONS -> {
                val notificationBinding = holderBA.mBinding as NotificationItemBinding
                // Runs on the first notification bind, when the view is freshly inflated, so the
                // saved values are the layout defaults and not styling left by an earlier row.
                if (!notificationDefaultsCaptured) {
                    defaultMarkVisibility = notificationBinding.redMark.visibility
                    defaultTextColors = notificationBinding.txtText.textColors
                    defaultDateColors = notificationBinding.txtDate.textColors
                    defaultTypeface = notificationBinding.txtText.typeface
                    notificationDefaultsCaptured = true
                }
                // The shown date is the moment of binding, formatted as day, short month name in
                // the default locale, and year, not a value from the notification.
                val date = Calendar.getInstance()
                //se muestra la fecha actual
                notificationBinding.txtDate.text = "${date.get(Calendar.DAY_OF_MONTH)} ${date.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())} ${date.get(Calendar.YEAR)}"
                //se verifica el tipo de mensaje para generar la distribucion de la card view
                if (BANotificationList!![position].tipoMensaje == StringDecoder.decode("39381")) {
                    notificationBinding.txtText.text = BANotificationList!![position].asunto
                    // Each property changed in this branch is restored in the second-type branch,
                    // so a recycled row shown there drops this styling.
                    notificationBinding.redMark.visibility = View.INVISIBLE
                    notificationBinding.txtText.setTextColor(ContextCompat.getColor(BAAppInit.appContext, R.color.title_azteca_text_color))
                    notificationBinding.txtDate.setTextColor(ContextCompat.getColor(BAAppInit.appContext, R.color.title_azteca_text_color))
                    notificationBinding.txtText.typeface = ResourcesCompat.getFont(BAAppInit.appContext, R.font.avenir_medium)
                } else if (BANotificationList!![position].tipoMensaje == StringDecoder.decode("39382")) {
                    //se analiza el string para sacar solo el texto que necesitamos
                    var sentence = BANotificationList!![position].asunto
                    if (sentence.contains(StringDecoder.decode("39383"))) {
                        // Keeps only the text before the first occurrence of the searched marker;
                        // if it starts at index 12, characters 0 to 11 remain.
                        sentence = sentence.substring(0, sentence.indexOf(StringDecoder.decode("39384")))
                    }
                    notificationBinding.txtText.text = sentence
                    // Restores the values captured on the first bind, undoing styling left on a
                    // recycled view by a row of the first type.
                    notificationBinding.redMark.visibility = defaultMarkVisibility
                    notificationBinding.txtText.setTextColor(defaultTextColors)
                    notificationBinding.txtDate.setTextColor(defaultDateColors)
                    notificationBinding.txtText.typeface = defaultTypeface
                }

            }
        }
    }

    override fun getItemCount(): Int {

        return when(typeCardView){
            // The list for the current mode must be non-null, or the !! throws when RecyclerView
            // asks for the count.
            BATypeOfAdapter.PUBLICITY_HOME -> BAPublicityList!!.size
            BATypeOfAdapter.NOTIFICATIONS -> BANotificationList!!.size
            else -> {
                optionList!!.size
            }
        }
    }

    fun setOnItemClickListener(itemClickListener: View.OnClickListener?){
        // A null listener throws here instead of later in onCreateViewHolder.
        this.mOnclickListenerItemAdapter = itemClickListener!!
    }
}
