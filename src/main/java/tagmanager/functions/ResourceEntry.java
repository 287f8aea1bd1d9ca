/*
 * Pairs a status with an optional container, raw bytes and an expiry time. The single-argument
 * constructor is for status-only results: it leaves the container and data null and sets the
 * expiry to 0.
 */
package tagmanager.functions;

public final class ResourceEntry {
  public final ResourceStatus status;
  public final ContainerInfo container;
  public final byte[] data;
  public final long expiry;

  public ResourceEntry(ContainerInfo containerInfo, byte[] bArr, ResourceStatus status, long j) {
    this.container = containerInfo;
    // The byte array is stored as given, not copied, so changes the caller makes to it are visible
    // here.
    this.data = bArr;
    this.status = status;
    this.expiry = j;
  }

  public ResourceEntry(ResourceStatus status) {
    this.container = null;
    this.data = null;
    this.status = status;
    this.expiry = 0;
  }
}
