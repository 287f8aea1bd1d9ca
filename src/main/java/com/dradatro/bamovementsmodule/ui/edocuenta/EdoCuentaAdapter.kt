/*
 * Shows EdoCuentaModel rows as check boxes. Each change writes activo back into the model and
 * reports the position to listener. listener is lateinit, so it must be set before the first bind
 * or onBindViewHolder throws. addAccounts only refreshes every row, so the caller changes cuentas
 * itself.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding as ItemSelectAllBinding
import com.dradatro.bamovementsmodule.ui.edocuenta.data.EdoCuentaModel

class EdoCuentaAdapter(val cuentas: ArrayList<EdoCuentaModel>) : RecyclerView.Adapter<EdoCuentaAdapter.EdoCuentaViewHolder>() {

    lateinit var listener: EdoCuentaListener

    fun addAccounts() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cuentas.size

    override fun onBindViewHolder(holder: EdoCuentaViewHolder, position: Int) {
        cuentas[position].let {
            holder.bind(it,listener,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EdoCuentaViewHolder {
        val binding = ItemSelectAllBinding.inflate(LayoutInflater.from(parent.context))
        return EdoCuentaViewHolder(binding)
    }

    inner class EdoCuentaViewHolder(private val mBinding: ItemSelectAllBinding) : RecyclerView.ViewHolder(mBinding.root){

        private var listener: EdoCuentaListener? = null

        fun bind(cuenta: EdoCuentaModel, listener: EdoCuentaListener,position: Int) {

            mBinding.run {
                this@EdoCuentaViewHolder.listener = listener

                // Removing the old listener before setting isChecked keeps a recycled row from
                // firing the previous row's callback and overwriting another model's activo.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = cuenta.activo
                fechaTitulo.text = cuenta.titulo
                fechaDescripcion.run {
                    text = cuenta.subtitulo
                    visibility = View.GONE
                }

                // A tap anywhere on the row toggles the box, and the change then goes through the
                // checked-change listener below.
                root.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }

                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    cuenta.activo = isChecked
                    notifyChange()
                    listener.onEdoCuentaSelected(position,cuenta)
                }

            }
        }
    }
}
