/*
 * Maps TrustedSession.ResultHolder to and from a JSON object whose keys come from numeric field
 * ids: ids are passed to FieldIdWriter on output and obtained from FieldIdReader on input. write
 * emits payload with id 27 and config with id 0, each through the adapter that
 * CaptureUtils.resolveAdapter picks from the held Gson. read builds a new holder, takes config
 * from id 14 and payload from id 26, and skips every other id. Both directions map a JSON null to
 * a null holder.
 */
package app.background.tasks;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;
import com.jalvolia.zoom.sdk.libs.FieldIdWriter;
import com.jalvolia.zoom.sdk.libs.FieldIdReader;
import com.jalvolia.zoom.sdk.libs.ObjectTypeAdapter;

import java.io.IOException;

public final class NestedResultTypeAdapter extends TypeAdapter implements ObjectTypeAdapter {
    public Gson gson;
    public FieldIdReader fieldSelector;
    public FieldIdWriter valueWriter;

    public NestedResultTypeAdapter(Gson gson, FieldIdReader fieldSelector, FieldIdWriter valueWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.valueWriter = valueWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if(obj == null) {
            writer.nullValue();
            return;
        }

        TrustedSession.ResultHolder result = (TrustedSession.ResultHolder) obj;
        Gson gson = this.gson;
        FieldIdWriter valueWriter = this.valueWriter;
        writer.beginObject();
        // The holder never equals one of its fields, so every field is written, null or not
        if((Object) result != result.payload) {
            // The id goes to the writer before each value, so the value follows whatever name
            // writeFieldId emits.
            valueWriter.writeFieldId(writer, 27);
            CaptureUtils.resolveAdapter(gson, TrustedSession.ResultHolder.Payload.class, result.payload).write(writer, result.payload);
        }

        if((Object) result != result.config) {
            valueWriter.writeFieldId(writer, 0);
            CaptureUtils.resolveAdapter(gson, TrustedSession.SessionConfig.class, result.config).write(writer, result.config);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null so the enclosing reader stays positioned after this value.
        JsonToken token = reader.peek();
        if(token == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        TrustedSession.ResultHolder result = new TrustedSession.ResultHolder();
        Gson gson = this.gson;
        FieldIdReader fieldSelector = this.fieldSelector;
        reader.beginObject();

        while(reader.hasNext()) {
            // present is false only for a JSON null; it chooses between reading a value and
            // storing null.
            int fieldId = fieldSelector.readFieldId(reader);
            boolean present = reader.peek() != JsonToken.NULL;

            switch(fieldId) {
                case 14: {
                    if(present) {
                        result.config = (TrustedSession.SessionConfig) gson.getAdapter(TypeToken.get(TrustedSession.SessionConfig.class)).read(reader);
                        // continue bypasses the nextNull after the switch, because the adapter has
                        // already consumed this value.
                        continue;
                    }

                    // After break, nextNull consumes the null token; without it the next
                    // readFieldId would meet a value instead of a name.
                    result.config = null;
                    break;
                }

                case 26: {
                    if(present) {
                        result.payload = (TrustedSession.ResultHolder.Payload) gson.getAdapter(TypeToken.get(TrustedSession.ResultHolder.Payload.class)).read(reader);
                        continue;
                    }

                    result.payload = null;
                    break;
                }

                default: {
                    // An unknown id, such as 5, drops its value whole, nested objects included.
                    reader.skipValue();
                    continue;
                }
            }

            reader.nextNull();
        }

        reader.endObject();
        return result;
    }
}
