/*
 * Turns the typification payload from EvvoRixModel into a TypificationResponse and publishes it
 * through typificationResult. getTypification attaches an onEach handler to the model's flow and
 * starts it with launchIn(GlobalScope), so it returns as soon as collection starts. Each emitted
 * Result2 is mapped by kind: Success is parsed from JSON, Error keeps its message and Idle is
 * passed on. Results are delivered with postValue, so observers receive them on the main thread.
 */
package app.clarification.reason.presenter

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import clarification.model.TypificationModel
import clarification.model.TypificationResponse
import com.dradatro.baclarificationmodule.clarificationreason.BACLEvvoRixContract.BACLEvvoRixPresenter
import com.dradatro.bacommonutils.model.BACUDoClarification
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject
import evvorix.data.EvvoRixModel

class EvvoRixPresenter : BACLEvvoRixPresenter {
    private val clarificationService = EvvoRixModel()
    /**
     * Observers read every parsed response, error or idle state here; postValue lets the flow post
     * from a background thread.
     */
    val typificationResult = MutableLiveData<Result2<TypificationResponse>>()

    override suspend fun getTypification(data: String) {
        val detail = Gson().fromJson(data, BACUDoClarification::class.java)
        clarificationService.getTypification(data).onEach { result ->
          when(result){
              is Result2.Success->{
                  // A missing key or wrong type throws JSONException here; it is caught below
                  // and posted to observers as an error result.
                  try {
                  val json = JSONObject(result.data)
                  val description = json.getString("descripcion")
                  val type = json.getString("tipo")
                  val arrayTypification = json.getJSONArray("clasificaciones")
                  val typificationList = ArrayList<TypificationModel>()
                   // Each entry of "clasificaciones" becomes one TypificationModel in array order;
                   // an empty array gives an empty list and still posts Success.
                   for (index in 0 until arrayTypification.length()){
                       val jsonTypification = arrayTypification.getJSONObject(index)
                       typificationList.add(TypificationModel(
                           jsonTypification.getBoolean("cancelaTarjeta"),
                           jsonTypification.getBoolean("corresponsal"),
                           jsonTypification.getString("descripcion"),
                           jsonTypification.getString("idTipoAclaracion"),
                           jsonTypification.getString("servicio"),
                           jsonTypification.getJSONArray("tipoOperaciones").let {
                               // Copies the "tipoOperaciones" strings in order, for example
                               // ["A","B"] becomes a two-item list.
                               val list = ArrayList<String>()
                                for(op in 0 until it.length()){
                                    list.add(it.getString(op))
                                }
                               return@let list
                           },
                           false,
                       ))
                   }
                  typificationResult.postValue(Result2.Success(TypificationResponse(
                      description,
                      type,
                      typificationList,
                  )))
                  } catch (e: JSONException) {
                      // toString includes the exception class name as well as its message.
                      typificationResult.postValue(Result2.Error(e.toString()))
                  }
              }

              is Result2.Error ->{
                  typificationResult.postValue(Result2.Error(result.message))
              }
              Result2.Idle.IDLE ->{
                // Idle carries no payload, so the shared IDLE object is cast to the response type
                // before posting.
                typificationResult.postValue(Result2.Idle.IDLE as Result2<TypificationResponse>)
              }
          }
        }.launchIn(GlobalScope)
    }
}
