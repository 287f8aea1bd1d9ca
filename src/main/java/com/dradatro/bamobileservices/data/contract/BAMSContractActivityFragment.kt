/*
 * Defines how each fragment of a multi-step flow talks to its host activity. The base Activity
 * interface covers navigation by fragment tag, failure messages and a toggle for the Lottie
 * animation. Each nested interface adds what one screen needs: a save method for its own result
 * and a getInfo callback for reading earlier results. Data thus passes forward through the
 * activity: contact, then operator, then amount, then the response shown on the voucher screen.
 */
package com.dradatro.bamobileservices.data.contract

import com.dradatro.bacommonutils.utils.v2.ui.BACUActivityHandlerFragment
import com.dradatro.bacommonutils.utils.v2.ui.BACUV2BaseFragment
import com.dradatro.bamobileservices.commons.enums.BAMSEnumFragmentTags
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.dradatro.bamobileservices.data.model.BAMSOperadorModel

interface BAMSContractActivityFragment {
    interface Activity: BACUActivityHandlerFragment{
        fun nextFragment(fragment: BACUV2BaseFragment<*, *>, enumName: BAMSEnumFragmentTags)
        /**
         * A null tag is accepted, and what it pops is up to the implementing activity.
         */
        fun popFragment(enumName: BAMSEnumFragmentTags?)
        fun failedRequest(message: String)
        fun showLottie(show: Boolean)

        interface FragmentPutNumber: Activity{
            fun saveFrequentNumberInfo(frequentNumberInfo: BAMSDataContact, updateFrequent: Boolean)
        }

        interface FragmentCompany: Activity{
            fun saveCompany(companyInfo: BAMSOperadorModel)
            fun getInfo(cb: (BAMSDataContact) -> Unit)
        }

        interface FrameQuantity: Activity{
            fun saveAmount(amount: String)
            fun getInfo(cb: (BAMSDataContact, BAMSOperadorModel) -> Unit)
        }

        interface FragmentConfirm: Activity {
            fun saveData(voucher: BAMSRegistraRecargaResponse)
            /**
             * The Boolean and String arguments are unlabeled, so their meaning is fixed by the
             * implementing activity.
             */
            fun getInfo(cb: (Boolean, BAMSDataContact, BAMSOperadorModel, String) -> Unit)
        }

        interface FragmentVoucher: Activity {
            fun getInfoVoucher(cb: (BAMSRegistraRecargaResponse) -> Unit)
        }
    }
}
