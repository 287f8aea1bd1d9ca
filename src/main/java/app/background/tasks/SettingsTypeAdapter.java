/*
 * Maps TrustedSession.SessionConfig, which has sixteen nullable String, Boolean, Integer and
 * Double fields, to and from a JSON object keyed by numeric field ids. write emits every field in
 * a fixed order, each after the id it passes to FieldIdWriter. Strings and Booleans are written
 * directly, and numbers go through adapters that CaptureUtils.resolveAdapter picks. read starts
 * from a new SessionConfig and dispatches each key on the id from FieldIdReader. The ids read
 * differ from the ids written; for example, maxScore is written as 24 but read as 0.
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

public final class SettingsTypeAdapter extends TypeAdapter implements ObjectTypeAdapter {
    public Gson gson;
    public FieldIdReader fieldSelector;
    public FieldIdWriter valueWriter;

    public SettingsTypeAdapter(Gson gson, FieldIdReader fieldSelector, FieldIdWriter valueWriter) {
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

        // Any argument that is not a SessionConfig fails this cast with ClassCastException; null
        // was already handled above.
        TrustedSession.SessionConfig settings = (TrustedSession.SessionConfig) obj;
        Gson gson = this.gson;
        FieldIdWriter valueWriter = this.valueWriter;
        writer.beginObject();
        // The holder never equals one of its fields, so every field is written, null or not
        if((Object) settings != settings.userId) {
            // Write ids, in order: userId 21, debugMode 23, cacheEnabled 26, maxRetries 13,
            // pollIntervalSec 17, enabled 3, threshold 28, minScore 14, maxScore 24, sessionToken
            // 20, showUi 7, strictMode 1, retryCount 10, timeoutMs 9, autoStart 15, verbose 25.
            valueWriter.writeFieldId(writer, 21);
            // JsonWriter.value(String) emits a JSON null for a null argument, so no null check is
            // needed here; the Boolean fields below rely on the same behaviour of value(Boolean).
            writer.value(settings.userId);
        }

        if((Object) settings != settings.debugMode) {
            valueWriter.writeFieldId(writer, 23);
            writer.value(settings.debugMode);
        }

        if((Object) settings != settings.cacheEnabled) {
            valueWriter.writeFieldId(writer, 26);
            writer.value(settings.cacheEnabled);
        }

        if((Object) settings != settings.maxRetries) {
            valueWriter.writeFieldId(writer, 13);
            // CaptureUtils.resolveAdapter receives the Gson, the declared class and the value
            // itself, and the adapter it returns writes the value; every Integer and Double field
            // uses this path.
            CaptureUtils.resolveAdapter(gson, Integer.class, settings.maxRetries).write(writer, settings.maxRetries);
        }

        if((Object) settings != settings.pollIntervalSec) {
            valueWriter.writeFieldId(writer, 17);
            CaptureUtils.resolveAdapter(gson, Integer.class, settings.pollIntervalSec).write(writer, settings.pollIntervalSec);
        }

        if((Object) settings != settings.enabled) {
            valueWriter.writeFieldId(writer, 3);
            writer.value(settings.enabled);
        }

        if((Object) settings != settings.threshold) {
            valueWriter.writeFieldId(writer, 28);
            CaptureUtils.resolveAdapter(gson, Double.class, settings.threshold).write(writer, settings.threshold);
        }

        if((Object) settings != settings.minScore) {
            valueWriter.writeFieldId(writer, 14);
            CaptureUtils.resolveAdapter(gson, Double.class, settings.minScore).write(writer, settings.minScore);
        }

        if((Object) settings != settings.maxScore) {
            valueWriter.writeFieldId(writer, 24);
            CaptureUtils.resolveAdapter(gson, Double.class, settings.maxScore).write(writer, settings.maxScore);
        }

        if((Object) settings != settings.sessionToken) {
            valueWriter.writeFieldId(writer, 20);
            writer.value(settings.sessionToken);
        }

        if((Object) settings != settings.showUi) {
            valueWriter.writeFieldId(writer, 7);
            writer.value(settings.showUi);
        }

        if((Object) settings != settings.strictMode) {
            valueWriter.writeFieldId(writer, 1);
            writer.value(settings.strictMode);
        }

        if((Object) settings != settings.retryCount) {
            valueWriter.writeFieldId(writer, 10);
            CaptureUtils.resolveAdapter(gson, Integer.class, settings.retryCount).write(writer, settings.retryCount);
        }

        if((Object) settings != settings.timeoutMs) {
            valueWriter.writeFieldId(writer, 9);
            CaptureUtils.resolveAdapter(gson, Integer.class, settings.timeoutMs).write(writer, settings.timeoutMs);
        }

        if((Object) settings != settings.autoStart) {
            valueWriter.writeFieldId(writer, 15);
            writer.value(settings.autoStart);
        }

        if((Object) settings != settings.verbose) {
            valueWriter.writeFieldId(writer, 25);
            writer.value(settings.verbose);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null becomes a null SessionConfig, and skipValue consumes it so the
        // stream stays aligned.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // A field whose id never appears keeps whatever value new SessionConfig() gave it.
        TrustedSession.SessionConfig settings = new TrustedSession.SessionConfig();
        Gson gson = this.gson;
        FieldIdReader fieldSelector = this.fieldSelector;
        reader.beginObject();

        while(reader.hasNext()) {
            // Each pass handles one key. present is false only for a JSON null, and it selects
            // between reading the value and storing null.
            int fieldId = fieldSelector.readFieldId(reader);
            boolean present = reader.peek() != JsonToken.NULL;

            switch(fieldId) {
                // Read ids: 0 maxScore, 1 verbose, 2 timeoutMs, 4 cacheEnabled, 6 retryCount, 7
                // userId, 9 pollIntervalSec, 10 minScore, 13 maxRetries, 17 autoStart, 18
                // debugMode, 19 strictMode, 22 sessionToken, 23 threshold, 25 showUi, 27 enabled.
                // If an id repeats, the last value wins.
                case 0: {
                    if(present) {
                        settings.maxScore = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                        // continue bypasses the nextNull below, because the Double adapter has
                        // already consumed the value.
                        continue;
                    }

                    // The null stored here is consumed by the nextNull after the switch, before
                    // the next key is read.
                    settings.maxScore = null;
                    break;
                }

                case 1: {
                    if(present) {
                        settings.verbose = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }

                    settings.verbose = null;
                    break;
                }

                case 2: {
                    if(present) {
                        // Gson's Integer adapter reads with nextInt, so a fractional value such as
                        // 2.5 fails with JsonSyntaxException instead of being truncated.
                        settings.timeoutMs = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        continue;
                    }

                    settings.timeoutMs = null;
                    break;
                }

                case 4: {
                    if(present) {
                        settings.cacheEnabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }

                    settings.cacheEnabled = null;
                    break;
                }

                case 6: {
                    if(present) {
                        settings.retryCount = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        continue;
                    }

                    settings.retryCount = null;
                    break;
                }

                case 7: {
                    if(present) {
                        // String fields also accept a boolean token, so true becomes "true".
                        // nextString accepts numbers too, so 42 becomes "42", while an object or
                        // array throws.
                        settings.userId = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }

                    settings.userId = null;
                    break;
                }

                case 9: {
                    if(present) {
                        settings.pollIntervalSec = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        continue;
                    }

                    settings.pollIntervalSec = null;
                    break;
                }

                case 10: {
                    if(present) {
                        settings.minScore = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                        continue;
                    }

                    settings.minScore = null;
                    break;
                }

                case 13: {
                    if(present) {
                        settings.maxRetries = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        continue;
                    }

                    settings.maxRetries = null;
                    break;
                }

                case 17: {
                    if(present) {
                        settings.autoStart = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }

                    settings.autoStart = null;
                    break;
                }

                case 18: {
                    if(present) {
                        settings.debugMode = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }

                    settings.debugMode = null;
                    break;
                }

                case 19: {
                    if(present) {
                        settings.strictMode = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }

                    settings.strictMode = null;
                    break;
                }

                case 22: {
                    if(present) {
                        // sessionToken uses the same string coercion as userId.
                        settings.sessionToken = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }

                    settings.sessionToken = null;
                    break;
                }

                case 23: {
                    if(present) {
                        settings.threshold = (Double) gson.getAdapter(TypeToken.get(Double.class)).read(reader);
                        continue;
                    }

                    settings.threshold = null;
                    break;
                }

                case 25: {
                    if(present) {
                        settings.showUi = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }

                    settings.showUi = null;
                    break;
                }

                case 27: {
                    if(present) {
                        settings.enabled = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }

                    settings.enabled = null;
                    break;
                }

                default: {
                    // An unknown id, such as 5, drops its value whole and also skips the nextNull
                    // below.
                    reader.skipValue();
                    continue;
                }
            }

            // Reached only after a break, which means only for a null value under a known id.
            reader.nextNull();
        }

        reader.endObject();
        return settings;
    }
}
