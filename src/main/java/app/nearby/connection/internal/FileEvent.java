/*
 * Notifier holding an EndpointDetails taken at construction; notifyListener casts its target to
 * EndpointDiscoveryCallback and reads the details' name, flags and extra.
 */
package app.nearby.connection.internal;

import connection.endpoint.EndpointDiscoveryCallback;

public final class FileEvent extends ListenerNotifier {
    public final EndpointDetails event;

    @Override
    public final void notifyListener(Object obj) {
        EndpointDiscoveryCallback endpointDiscoveryCallback = (EndpointDiscoveryCallback)obj;
        obj = this.event;
        String endpointName = ((EndpointDetails)obj).endpointName;
        int flags = ((EndpointDetails)obj).flags;
        obj = ((EndpointDetails)obj).extra;
    }

    public FileEvent(EndpointDetails endpointDetails) {
        this.event = endpointDetails;
    }
}
