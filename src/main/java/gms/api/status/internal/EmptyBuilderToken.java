package gms.api.status.internal;

/**
 * Marker type taken by the {@link TaskApiCall.Builder} constructor.
 */
public final class EmptyBuilderToken {

}
