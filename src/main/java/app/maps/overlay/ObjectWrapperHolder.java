/*
 * Holds one non-null IObjectWrapper; with no equals override, holders compare by identity, as
 * Cap.equals relies on.
 */
package app.maps.overlay;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Objects;

public final class ObjectWrapperHolder {
    public final IObjectWrapper wrapper;

    public ObjectWrapperHolder(@RecentlyNonNull IObjectWrapper iObjectWrapper) {
        Objects.requireNonNull(iObjectWrapper, "null reference");
        this.wrapper = iObjectWrapper;
    }
}
