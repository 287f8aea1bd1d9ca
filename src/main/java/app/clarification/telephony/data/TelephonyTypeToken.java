package app.clarification.telephony.data;

import app.clarification.telephony.model.TelephonyOperator;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token para deserialización con Gson
 */
public final class TelephonyTypeToken extends TypeToken<List<? extends TelephonyOperator>> {
}
