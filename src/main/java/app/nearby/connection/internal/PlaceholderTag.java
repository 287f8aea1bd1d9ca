/*
 * Empty marker type that selects ConnectionResultParcel's constructor that leaves all fields at
 * their defaults.
 */
package app.nearby.connection.internal;

public final class PlaceholderTag {
}
