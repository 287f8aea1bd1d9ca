/*
 * Shows a tappable banner picked by mode. initView reads two strings from the app's security store
 * under keys ending in mode. It loads the first into the banner view with Glide and makes a tap
 * open the second through an intent. Each part is skipped when its string is empty.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.bumptech.glide.Glide
import app.common.ui.databinding.BaQrBannerBinding

class QrBannerFragment(val mode: Int) : BACUBaseFragment() {

    private lateinit var binding: BaQrBannerBinding

    override fun getLayout(): Int {
        return R.layout.ba_qr_banner
    }

    override fun initBinding(view: View) {
        binding = BaQrBannerBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        // Keys are a decoded prefix plus mode, so mode 2 reads the two entries whose keys end in
        // "2".
        val text = BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("20361")+mode, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val webPage = BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("20362")+mode, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

        with(binding){
            backgrnd.setOnClickListener { if(webPage.isNotEmpty()||webPage.isNotBlank()){
                val page: Uri = Uri.parse(webPage)
                // The intent pairs a decoded action with the parsed page URI, and the activity
                // that resolves it handles the page.
                val intent = Intent(StringDecoder.decode("20357"), page)
                startActivity(intent)
            } }

            if(text.isNotEmpty()||text.isNotBlank()){
                Glide.with(this@QrBannerFragment).load(text).into(backgrnd)
            }
        }
    }
}
