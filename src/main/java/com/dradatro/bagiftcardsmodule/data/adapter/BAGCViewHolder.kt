/*
 * Binds one gift card to its item view by requesting a remote config string through the inherited
 * getRemoteConfigStringWBV and handling it in a callback. The callback parses the string as JSON
 * into ImageGCResponse, looks for entries whose id matches the card, and decodes each match's
 * Base64 image into the view. The click listener is set separately, outside the callback.
 */
package com.dradatro.bagiftcardsmodule.data.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bagiftcardsmodule.data.response.GiftCardInformation
import com.dradatro.bagiftcardsmodule.data.response.ImageGCResponse
import com.dradatro.bagiftcardsmodule.databinding.ItemCardBinding
import com.google.gson.GsonBuilder

class BAGCViewHolder(view: View) : RecyclerView.ViewHolder(view) , BACUFirebaseRemoteConfig{


    val mBinding = ItemCardBinding.bind(view)

    fun render(card : GiftCardInformation,
               onClickListener: (GiftCardInformation) -> Unit){

        mBinding.image.apply {
            // The remote config value holds the Base64 images of all cards; only the one matching this card is shown
            getRemoteConfigStringWBV(  StringDecoder.decode("23030"), context, { response->
                    val response1 = GsonBuilder().create().fromJson(response, ImageGCResponse::class.java)
                    val tag = StringDecoder.decode("23005")
                    Log.e(tag, StringDecoder.decode("23004") + card.id)
                    response1.giftcards.forEach {
                        // A null card id throws here, and so does a non-numeric one. If several
                        // entries match, each overwrites the image, so the last one stays.
                        if(it.id == card.id!!.toInt()){
                            Log.e(tag,StringDecoder.decode("23006") + it.id)
                            val decodeValue = Base64.decode(it.imagen, Base64.DEFAULT)
                            // decodeByteArray returns null for bytes that are not an image, and a
                            // null bitmap clears the view.
                            val bmp: Bitmap? = BitmapFactory.decodeByteArray(decodeValue, 0, decodeValue.size)
                            mBinding.image.setImageBitmap(bmp)
                        }

                    }
            })

        }



        // Being outside the callback, the click handler does not depend on the remote response
        // arriving.
        mBinding.image.setOnClickListener { onClickListener(card)  }

    }

}
