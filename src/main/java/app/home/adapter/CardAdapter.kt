/*
 * Feeds a RecyclerView from one of three lists, picked by typeCardView: home options, publicity
 * images or notifications. Every row is inflated from the same layout and wrapped in a
 * BindingViewHolder that gets the shared click listener. For notifications, the first created
 * holder's text colors and typeface are saved before any binding changes them. Unread rows are
 * restored from those saved values, because a recycled row may still carry read styling. Option
 * rows get no binding here.
 */
package app.home.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dradatro.babiometricauth.R
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.common.BATypeOfAdapter
import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicityModel
import com.squareup.picasso.Picasso
import app.databinding.BalanceCardBindingBase as BaCardviewNotificationBinding
import app.databinding.CloseableImageBinding as BaCardviewPublicityBinding
import app.home.ui.HomeOptionModel
import java.util.Calendar
import java.util.Locale

class CardAdapter(cardList: ArrayList<HomeOptionModel>?, private val publicities: ArrayList<BAPublicityModel>?, notifications: ArrayList<BANotificationModel>?, @LayoutRes private val layout: Int, private val typeCardView: BATypeOfAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    // The card list argument is kept as cards
    private val cards: ArrayList<HomeOptionModel>? = cardList
    /**
     * Public and reassignable; getItemCount and onBindViewHolder read it on every call.
     */
    var notifications: ArrayList<BANotificationModel>?
    private var unreadTextColors: ColorStateList? = null
    /**
     * Together with unreadTextColors, these stay null until the first notification holder is
     * created; they then hold the layout's default, unread styling.
     */
    private var unreadDateColors: ColorStateList? = null
    private var unreadTypeface: Typeface? = null
    /**
     * Must be assigned before the first onCreateViewHolder, or the lateinit access throws.
     */
    lateinit var mOnclickListenerItemAdapter: View.OnClickListener

    init {
        this.notifications = notifications
    }

    override fun getItemCount(): Int {
        // Only the list matching typeCardView must be non-null; the other two may be null. The
        // when has no else, so a new BATypeOfAdapter value needs its own branch.
        return when (typeCardView) {
            BATypeOfAdapter.OPTIONS_HOME -> cards!!.size
            BATypeOfAdapter.PUBLICITY_HOME -> publicities!!.size
            BATypeOfAdapter.NOTIFICATIONS -> notifications!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        val holder = BindingViewHolder(view, mOnclickListenerItemAdapter, typeCardView)
        // Captures only once, from a freshly inflated view that no bind has restyled yet.
        if (typeCardView == BATypeOfAdapter.NOTIFICATIONS && unreadTextColors == null) {
            val mBinding = holder.binding as BaCardviewNotificationBinding
            unreadTextColors = mBinding.txtText.textColors
            unreadDateColors = mBinding.txtDate.textColors
            unreadTypeface = mBinding.txtText.typeface
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        when (typeCardView) {
            BATypeOfAdapter.PUBLICITY_HOME -> {

                val binding = holder.binding as BaCardviewPublicityBinding
                publicities?.let{
                    // Picasso loads the URL of the row's publicity into its image view.
                    Picasso.get().load(it[position].url).into(binding.imageView)

                }
            }
            BATypeOfAdapter.NOTIFICATIONS -> {
                val mBinding = holder.binding as BaCardviewNotificationBinding
                // The date shown is the current date, not a notification field: day of month,
                // short month name in the default locale, then year, separated by spaces.
                val calendar = Calendar.getInstance()
                mBinding.txtDate.text = "${calendar.get(Calendar.DAY_OF_MONTH)} ${calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())} ${calendar.get(Calendar.YEAR)}"

                // A value of "2" gives read styling and "1" gives unread styling. Any other value
                // matches neither branch, so a recycled row keeps its previous text and style.
                if (notifications!![position].tipoMensaje == "2") {
                    mBinding.txtText.text = notifications!![position].asunto
                    // INVISIBLE hides the mark but keeps its space, so the layout does not shift
                    // between read and unread rows.
                    mBinding.redMark.visibility = View.INVISIBLE
                    mBinding.txtText.setTextColor(
                        ContextCompat.getColor(
                            BAAppInit.appContext,
                            R.color.title_azteca_text_color
                        )
                    )
                    mBinding.txtDate.setTextColor(
                        ContextCompat.getColor(
                            BAAppInit.appContext,
                            R.color.title_azteca_text_color
                        )
                    )
                    mBinding.txtText.typeface = ResourcesCompat.getFont(BAAppInit.appContext,R.font.avenir_medium)

                } else if (notifications!![position].tipoMensaje == "1") {
                    // For unread rows, the subject is cut before its first hyphen. "Payment-Ref
                    // 12" shows as "Payment", a leading hyphen leaves empty text, and a subject
                    // with no hyphen is shown whole.
                    var message = notifications!![position].asunto
                    var index: Int
                    if (message.contains("-")) {
                        index = message.indexOf("-")
                        message = message.substring(0, index)
                    }
                    mBinding.txtText.text = message
                    mBinding.redMark.visibility = View.VISIBLE
                    // Restores the saved defaults; each stays untouched if its captured value is
                    // null.
                    unreadTextColors?.let { mBinding.txtText.setTextColor(it) }
                    unreadDateColors?.let { mBinding.txtDate.setTextColor(it) }
                    mBinding.txtText.typeface = unreadTypeface
                }
            }
            else -> {}
        }


    }
}
