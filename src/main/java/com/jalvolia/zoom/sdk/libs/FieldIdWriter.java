package com.jalvolia.zoom.sdk.libs;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the property name that a field id stands for: the name at that index of the table it was
 * built with.
 */
public final class FieldIdWriter {

    private final String[] names;

    public FieldIdWriter(String... names) {
        this.names = names;
    }

    public void writeFieldId(JsonWriter writer, int id) throws IOException {
        writer.name(names[id]);
    }
}
