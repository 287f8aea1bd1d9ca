package com.jalvolia.zoom.sdk.libs;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the next property name of a JSON object and returns the field id an adapter switches on:
 * the index of that name in the table it was built with, or -1 for a name it does not know.
 */
public final class FieldIdReader {

    private final Map<String, Integer> ids = new HashMap<>();

    public FieldIdReader(String... names) {
        for (int id = 0; id < names.length; id++) {
            if (names[id] != null) {
                ids.put(names[id], id);
            }
        }
    }

    public int readFieldId(JsonReader reader) throws IOException {
        Integer id = ids.get(reader.nextName());
        return id == null ? -1 : id;
    }
}
