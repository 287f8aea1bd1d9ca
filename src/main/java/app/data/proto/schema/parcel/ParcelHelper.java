package app.data.proto.schema.parcel;

import java.util.List;

/**
 * Checks on the values of a protobuf message's fields before they are read.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    /**
     * A repeated field must hold a list before one of its elements is read; the message names the field and its number.
     */
    public static void validateList(String field, int number, List list) {
        if (list == null) {
            throw new IllegalStateException("Repeated field " + field + " (" + number + ") holds no list");
        }
    }
}
