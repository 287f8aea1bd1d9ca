package connection.endpoint;

/**
 * Immutable holder of an endpoint id, its name and its connectable flag.
 */
public final class EndpointInfo {
    public final String endpointId;
    public final String endpointName;
    public final boolean isConnectable;

    public EndpointInfo(String endpointId, String endpointName, byte[] endpointInfo, boolean isConnectable, boolean isUnwantedBluetooth, byte[] uwbAddress, ReservedC reservedC) {
        this.endpointId = endpointId;
        this.endpointName = endpointName;
        this.isConnectable = isConnectable;
    }
}
