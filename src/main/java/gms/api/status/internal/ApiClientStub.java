package gms.api.status.internal;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An empty subclass of {@link GoogleApiClient}.
 */
public class ApiClientStub extends GoogleApiClient {

}
