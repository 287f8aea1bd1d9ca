/*
 * Builds the widget's RemoteViews for one widget id and pushes them to AppWidgetManager;
 * NewAppWidget.onUpdate calls it once per id. Four PendingIntents each launch BASplashActivity
 * with the same action and extra key but a different extra value. Each PendingIntent is bound to
 * both a button and an image, and the widget's labels are set from string resources.
 */
@file:JvmName("NewAppWidgetKt")

package com.dradatro.bienestarazteca.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import protection.strings.StringDecoder
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.ui.splash.BASplashActivity

internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    // Labels are read from resources on every update, so they follow the locale that is current at
    // that time.
    val title = context.getString(R.string.tittle_baz_widget)
    val retiro = context.getString(R.string.retirar_widget)
    val enviar = context.getString(R.string.enviar_w)
    val pagar = context.getString(R.string.pagar_w)
    val recarga = context.getString(R.string.tiempo_w)

    //Se abre la app al entrar a Retiro
    val retiroIntent = Intent(StringDecoder.decode("39420"), null, context, BASplashActivity::class.java)
    retiroIntent.putExtra(StringDecoder.decode("39421"), StringDecoder.decode("39422"))
    // PendingIntent treats intents that differ only in extras as equal, so each intent uses its
    // own request code, from 0 to 3. With a shared code, the later calls would return the first
    // PendingIntent and its original extra. FLAG_IMMUTABLE keeps the widget host from altering the
    // extras.
    val retiroPendingIntent = PendingIntent.getActivity(context, 0, retiroIntent, PendingIntent.FLAG_IMMUTABLE)

    //Se abre la app al entrar a Enviación
    val enviarIntent = Intent(StringDecoder.decode("39420"), null, context, BASplashActivity::class.java)
    enviarIntent.putExtra(StringDecoder.decode("39421"), StringDecoder.decode("39423"))
    val enviarPendingIntent = PendingIntent.getActivity(context, 1, enviarIntent, PendingIntent.FLAG_IMMUTABLE)

    //Se abre la app al entrar a Pagar
    val pagarIntent = Intent(StringDecoder.decode("39420"), null, context, BASplashActivity::class.java)
    pagarIntent.putExtra(StringDecoder.decode("39421"), StringDecoder.decode("39424"))
    val pagarPendingIntent = PendingIntent.getActivity(context, 2, pagarIntent, PendingIntent.FLAG_IMMUTABLE)

    //Se abre la app al entrar a Recarga
    val recargaIntent = Intent(StringDecoder.decode("39420"), null, context, BASplashActivity::class.java)
    recargaIntent.putExtra(StringDecoder.decode("39421"), StringDecoder.decode("39425"))
    val recargaPendingIntent = PendingIntent.getActivity(context, 3, recargaIntent, PendingIntent.FLAG_IMMUTABLE)

    val views = RemoteViews(context.packageName, R.layout.new_app_widget)
    // Each target is wired to both its button and its image, so tapping either one opens the same
    // flow.
    views.setOnClickPendingIntent(R.id.btnRetiro, retiroPendingIntent)
    views.setOnClickPendingIntent(R.id.img, retiroPendingIntent)
    views.setOnClickPendingIntent(R.id.btnEnviar, enviarPendingIntent)
    views.setOnClickPendingIntent(R.id.img2, enviarPendingIntent)
    views.setOnClickPendingIntent(R.id.btnPagar, pagarPendingIntent)
    views.setOnClickPendingIntent(R.id.img3, pagarPendingIntent)
    views.setOnClickPendingIntent(R.id.btnRecarga, recargaPendingIntent)
    views.setOnClickPendingIntent(R.id.img4, recargaPendingIntent)

    views.setTextViewText(R.id.tittleWidget, title)
    views.setTextViewText(R.id.TvRetiroW, retiro)
    views.setTextViewText(R.id.TvEnviarW, enviar)
    views.setTextViewText(R.id.TvPagarW, pagar)
    views.setTextViewText(R.id.TvRecargaW, recarga)


    // Replaces the whole layout for this id; nothing set above reaches the widget until this call.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
