package app.background.tasks;

import app.progress.indicator.JsonGateway;
import app.progress.indicator.JsonReader2;
import app.progress.indicator.JsonToken;
import app.progress.indicator.JsonTypeAdapter;
import app.progress.indicator.JsonWriter;
import app.progress.indicator.TypeToken2;
import com.jalvolia.zoom.sdk.libs.cp;
import com.jalvolia.zoom.sdk.libs.cq;
import com.jalvolia.zoom.sdk.libs.ct;

import java.io.IOException;

public final class NestedResultTypeAdapter extends JsonTypeAdapter implements ct {
    public JsonGateway gson;
    public cq fieldSelector;
    public cp valueWriter;

    public NestedResultTypeAdapter(JsonGateway gson, cq fieldSelector, cp valueWriter) {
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

        ResultModels.ResultHolder result = (ResultModels.ResultHolder) obj;
        JsonGateway gson = this.gson;
        cp valueWriter = this.valueWriter;
        writer.beginObject();
        // The holder never equals one of its fields, so every field is written, null or not
        if((Object) result != result.payload) {
            valueWriter.ɩ(writer, 27);
            CaptureUtils.resolveAdapter(gson, ResultModels.ResultHolder.Payload.class, result.payload).write(writer, result.payload);
        }

        if((Object) result != result.config) {
            valueWriter.ɩ(writer, 0);
            CaptureUtils.resolveAdapter(gson, ResultModels.SettingsHolder.class, result.config).write(writer, result.config);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader2 reader) throws IOException {
        JsonToken token = reader.peek();
        if(token == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        ResultModels.ResultHolder result = new ResultModels.ResultHolder();
        JsonGateway gson = this.gson;
        cq fieldSelector = this.fieldSelector;
        reader.beginObject();

        while(reader.hasNext()) {
            int fieldId = fieldSelector.ı(reader);
            boolean present = reader.peek() != JsonToken.NULL;

            switch(fieldId) {
                case 14: {
                    if(present) {
                        result.config = (ResultModels.SettingsHolder) gson.getAdapter(new TypeToken2(ResultModels.SettingsHolder.class)).read(reader);
                        continue;
                    }

                    result.config = null;
                    break;
                }

                case 26: {
                    if(present) {
                        result.payload = (ResultModels.ResultHolder.Payload) gson.getAdapter(new TypeToken2(ResultModels.ResultHolder.Payload.class)).read(reader);
                        continue;
                    }

                    result.payload = null;
                    break;
                }

                default: {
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
