/*
 * Stateless object; both constructors do nothing and the options argument is ignored.
 */
package app.location.model;

import androidx.annotation.RecentlyNonNull;

public class Placeholder {
    public Placeholder() {
    }

    public Placeholder(@RecentlyNonNull PlaceholderOptions options) {
        // Do nothing
    }
}
