package app.background.tasks;

import com.jalvolia.zoom.sdk.libs.FieldIdReader;
import com.jalvolia.zoom.sdk.libs.FieldIdWriter;
import com.jalvolia.zoom.sdk.libs.ObjectTypeAdapter;

import app.progress.indicator.AdditionalInfo;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

/**
 * Type adapter for SdkConfigPayload objects.
 *
 * This adapter reads and writes SdkConfigPayload data using numeric field ids, handling
 * nullable string, string list and nested fields.
 */
public final class SessionDetailsTypeAdapter extends TypeAdapter implements ObjectTypeAdapter {

    /** Gateway used to look up adapters for nested values. */
    public Gson gson;

    /** Field ID reader for parsing JSON field identifiers. */
    public FieldIdReader fieldIdReader;

    /** Field ID writer for writing JSON field identifiers. */
    public FieldIdWriter fieldIdWriter;

    /**
     * Constructs a SessionDetailsTypeAdapter.
     *
     * @param gson gateway used to look up adapters for nested values
     * @param fieldIdReader Field ID reader for parsing JSON field identifiers
     * @param fieldIdWriter Field ID writer for writing JSON field identifiers
     */
    public SessionDetailsTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldIdWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    /**
     * Writes a SdkConfigPayload object to the JSON writer.
     *
     * @param jsonWriter The JSON writer
     * @param sdkConfigPayload The SdkConfigPayload object
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object sdkConfigPayload) throws IOException {
        // A null object is written as a JSON null rather than an empty object.
        if (sdkConfigPayload == null) {
            jsonWriter.nullValue();
        } else {
            SdkConfigPayload sdkConfigPayloadObj = (SdkConfigPayload) sdkConfigPayload;
            Gson gson = this.gson;
            FieldIdWriter idWriter = this.fieldIdWriter;
            jsonWriter.beginObject();
            // Written ids: name 6, settings 22, entries 2, label 8, token 19, endpoint 11, region
            // 18, version 16. The read side uses its own id table, which is listed in read.
            if (sdkConfigPayloadObj != sdkConfigPayloadObj.name) {
                idWriter.writeFieldId(jsonWriter, 6);
                String name = sdkConfigPayloadObj.name;
                jsonWriter.value(name);
            }

            if (sdkConfigPayloadObj != sdkConfigPayloadObj.settings) {
                idWriter.writeFieldId(jsonWriter, 22);
                Class<AdditionalInfo> clazz = AdditionalInfo.class;
                AdditionalInfo settings = sdkConfigPayloadObj.settings;
                // A null settings value still goes to the resolved AdditionalInfo adapter to be
                // written.
                TypeAdapter adapter = CaptureUtils.resolveAdapter(gson, clazz, settings);
                adapter.write(jsonWriter, settings);
            }

            if (sdkConfigPayloadObj != sdkConfigPayloadObj.entries) {
                idWriter.writeFieldId(jsonWriter, 2);
                // A new StringListToken on each call supplies the declared type of the list.
                TypeToken token = new StringListToken();
                ArrayList<String> entries = sdkConfigPayloadObj.entries;
                Type declaredType = token.type;
                Type runtimeType;
                // Prefer the runtime class of the value when the declared type is not specific.
                if (entries != null && (declaredType == Object.class || declaredType instanceof TypeVariable || declaredType instanceof Class)) {
                    runtimeType = entries.getClass();
                } else {
                    // A null list keeps the declared type, so the declared type's adapter writes
                    // the null.
                    runtimeType = declaredType;
                }
                TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeType));
                // The declared adapter is used instead when the runtime adapter is not custom but
                // the declared one is. Otherwise the runtime adapter stays.
                if (declaredType != runtimeType && !CaptureUtils.isNotBuiltInType(adapter)) {
                    TypeAdapter declaredAdapter = gson.getAdapter(token);
                    if (CaptureUtils.isNotBuiltInType(declaredAdapter)) {
                        adapter = declaredAdapter;
                    }
                }
                adapter.write(jsonWriter, entries);
            }

            if (sdkConfigPayloadObj != sdkConfigPayloadObj.label) {
                idWriter.writeFieldId(jsonWriter, 8);
                jsonWriter.value(sdkConfigPayloadObj.label);
            }

            if (sdkConfigPayloadObj != sdkConfigPayloadObj.token) {
                idWriter.writeFieldId(jsonWriter, 19);
                jsonWriter.value(sdkConfigPayloadObj.token);
            }

            if (sdkConfigPayloadObj != sdkConfigPayloadObj.endpoint) {
                idWriter.writeFieldId(jsonWriter, 11);
                jsonWriter.value(sdkConfigPayloadObj.endpoint);
            }

            if (sdkConfigPayloadObj != sdkConfigPayloadObj.region) {
                idWriter.writeFieldId(jsonWriter, 18);
                jsonWriter.value(sdkConfigPayloadObj.region);
            }

            if (sdkConfigPayloadObj != sdkConfigPayloadObj.version) {
                idWriter.writeFieldId(jsonWriter, 16);
                jsonWriter.value(sdkConfigPayloadObj.version);
            }

            jsonWriter.endObject();
        }
    }

    /**
     * Reads a SdkConfigPayload object from the JSON reader.
     *
     * @param jsonReader The JSON reader
     * @return The SdkConfigPayload object
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null object; skipValue consumes the token first.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SdkConfigPayload sdkConfigPayload = new SdkConfigPayload();
        Gson gson = this.gson;
        FieldIdReader reader = this.fieldIdReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            // Read ids: 3 token, 5 endpoint, 24 region, 28 entries, 11 settings, 12 name, 20
            // label, 21 version. Other ids have their value skipped, and a repeated id keeps the
            // last value.
            int fieldId = reader.readFieldId(jsonReader);
            // Peeked once, right after the id and before any branch reads the value. A JSON null
            // falls through to the shared nextNull below and leaves the field null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;

            if (fieldId != 3) {
                if (fieldId != 5) {
                    if (fieldId != 24) {
                        if (fieldId != 28) {
                            if (fieldId != 11) {
                                if (fieldId != 12) {
                                    if (fieldId != 20) {
                                        if (fieldId != 21) {
                                            jsonReader.skipValue();
                                            continue;
                                        }
                                        if (hasValue) {
                                            // String fields accept a JSON boolean and store it as
                                            // "true" or "false". Other tokens go through
                                            // nextString.
                                            sdkConfigPayload.version = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            continue;
                                        }
                                        sdkConfigPayload.version = null;
                                    } else {
                                        if (hasValue) {
                                            sdkConfigPayload.label = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            continue;
                                        }
                                        sdkConfigPayload.label = null;
                                    }
                                } else {
                                    if (hasValue) {
                                        sdkConfigPayload.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                        continue;
                                    }
                                    sdkConfigPayload.name = null;
                                }
                            } else {
                                if (hasValue) {
                                    // Nested settings are read by the gateway's adapter for
                                    // AdditionalInfo.
                                    sdkConfigPayload.settings = (AdditionalInfo) gson.getAdapter(TypeToken.get(AdditionalInfo.class)).read(jsonReader);
                                    continue;
                                }
                                sdkConfigPayload.settings = null;
                            }
                        } else {
                            if (hasValue) {
                                // The list adapter comes from StringListToken. The result is cast
                                // to a raw ArrayList without any check of its element types.
                                sdkConfigPayload.entries = (ArrayList) gson.getAdapter(new StringListToken()).read(jsonReader);
                                continue;
                            }
                            sdkConfigPayload.entries = null;
                        }
                    } else {
                        if (hasValue) {
                            sdkConfigPayload.region = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        }
                        sdkConfigPayload.region = null;
                    }
                } else {
                    if (hasValue) {
                        sdkConfigPayload.endpoint = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    sdkConfigPayload.endpoint = null;
                }
            } else {
                if (hasValue) {
                    sdkConfigPayload.token = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                }
                sdkConfigPayload.token = null;
            }
            // The value is a JSON null: consume it.
            jsonReader.nextNull();
        }
        // endObject needs every value, known or skipped, to have been consumed by the loop.
        jsonReader.endObject();
        return sdkConfigPayload;
    }
}
