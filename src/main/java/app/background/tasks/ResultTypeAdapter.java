package app.background.tasks;

import com.jalvolia.zoom.sdk.libs.FieldIdReader;
import com.jalvolia.zoom.sdk.libs.FieldIdWriter;
import com.jalvolia.zoom.sdk.libs.ObjectTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

/**
 * Type adapter for Payload objects.
 *
 * This adapter reads and writes Payload data using numeric field ids, handling
 * nullable boolean, integer and string fields.
 */
public final class ResultTypeAdapter extends TypeAdapter implements ObjectTypeAdapter {

    /** Gateway used to look up adapters for nested values. */
    public Gson gson;

    /** Field ID reader for parsing JSON field identifiers. */
    public FieldIdReader fieldIdReader;

    /** Field ID writer for writing JSON field identifiers. */
    public FieldIdWriter fieldIdWriter;

    /**
     * Constructs a ResultTypeAdapter.
     *
     * @param gson gateway used to look up adapters for nested values
     * @param fieldIdReader Field ID reader for parsing JSON field identifiers
     * @param fieldIdWriter Field ID writer for writing JSON field identifiers
     */
    public ResultTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldIdWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    /**
     * Writes a Payload object to the JSON writer.
     *
     * @param jsonWriter The JSON writer
     * @param payload The Payload object
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object payload) throws IOException {
        // A null payload is written as a JSON null, not as an empty object.
        if (payload == null) {
            jsonWriter.nullValue();
        } else {
            TrustedSession.ResultHolder.Payload payloadObj = (TrustedSession.ResultHolder.Payload) payload;
            Gson gson = this.gson;
            FieldIdWriter idWriter = this.fieldIdWriter;
            jsonWriter.beginObject();
            // Fields are written under ids 12 (success), 5 (code) and 4 (status); the read side
            // maps ids 8, 16 and 15 to these same fields.
            if ((Object) payloadObj != payloadObj.success) {
                idWriter.writeFieldId(jsonWriter, 12);
                Boolean success = payloadObj.success;
                jsonWriter.value(success);
            }

            if ((Object) payloadObj != payloadObj.code) {
                idWriter.writeFieldId(jsonWriter, 5);
                Class<Integer> clazz = Integer.class;
                Integer code = payloadObj.code;
                // A null code is still handed to the adapter resolved for Integer, which decides
                // how to write it.
                TypeAdapter adapter = CaptureUtils.resolveAdapter(gson, clazz, code);
                adapter.write(jsonWriter, code);
            }

            if ((Object) payloadObj != payloadObj.status) {
                idWriter.writeFieldId(jsonWriter, 4);
                jsonWriter.value(payloadObj.status);
            }

            jsonWriter.endObject();
        }
    }

    /**
     * Reads a Payload object from the JSON reader.
     *
     * @param jsonReader The JSON reader
     * @return The Payload object
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null payload; skipValue consumes the token first so the reader
        // stays in step with the enclosing value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TrustedSession.ResultHolder.Payload payload = new TrustedSession.ResultHolder.Payload();
        Gson gson = this.gson;
        FieldIdReader reader = this.fieldIdReader;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            // Read ids: 8 success, 16 code, 15 status. Any other id has its value skipped, and a
            // repeated id leaves the last value in place.
            int fieldId = reader.readFieldId(jsonReader);
            // Peeked once, right after the id and before any branch reads the value. A JSON null
            // falls through to the shared nextNull below and leaves the field null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;

            if (fieldId != 8) {
                if (fieldId != 15) {
                    if (fieldId != 16) {
                        jsonReader.skipValue();
                        continue;
                    }
                    if (hasValue) {
                        payload.code = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
                        continue;
                    }
                    payload.code = null;
                } else {
                    if (hasValue) {
                        // A JSON boolean is stored as "true" or "false" in this string field. Any
                        // other token goes through nextString.
                        payload.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    payload.status = null;
                }
            } else {
                if (hasValue) {
                    payload.success = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
                    continue;
                }
                payload.success = null;
            }
            // The value is a JSON null: consume it.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return payload;
    }
}
