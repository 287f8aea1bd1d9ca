/*
 * Immutable key made of a name and a timestamp, suited to hash-based collections. Two keys are
 * equal only when both the name and the timestamp match.
 */
package app.nearby.connection.internal;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NameTimestampKey {

    public final String name;

    public final long timestamp;

    public NameTimestampKey(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof NameTimestampKey) {
            NameTimestampKey that = (NameTimestampKey) other;
            // The timestamps are boxed for Objects.equal, which compares them by value and not by
            // reference.
            return Objects.equal(this.name, that.name)
                    && Objects.equal(this.timestamp, that.timestamp);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes the timestamp so that it hashes with the name as one array, matching the fields
        // that equals compares.
        return Arrays.hashCode(new Object[] {this.name, Long.valueOf(this.timestamp)});
    }
}
