package connection.endpoint;

/**
 * Immutable holder of an endpoint id and its connectable flag.
 */
public final class EndpointInfo {
    public final String endpointId;
    public final boolean isConnectable;

    public EndpointInfo(String endpointId, String endpointName, byte[] endpointInfo, boolean isConnectable, boolean isUnwantedBluetooth, byte[] uwbAddress, ReservedC reservedC) {
        this.endpointId = endpointId;
        this.isConnectable = isConnectable;
    }
}
