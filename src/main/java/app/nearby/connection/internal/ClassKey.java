/*
 * Wraps the runtime class of an ApiMethod as a map key. Equality and hash code depend only on that
 * class, so any two method objects of the same class compare equal.
 */
package app.nearby.connection.internal;

import java.util.Arrays;

import gms.api.status.ApiMethod;
import com.google.android.gms.common.internal.Objects;

public final class ClassKey {
    public final Class<?> type;

    public ClassKey(ApiMethod apiMethod) {
        this.type = apiMethod.getClass();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ClassKey) {
            ClassKey classKey = (ClassKey) obj;
            return Objects.equal(this.type, classKey.type) && Objects.equal(null, null);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.type, null});
    }
}
