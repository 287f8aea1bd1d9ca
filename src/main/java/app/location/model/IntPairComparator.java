/*
 * Orders ActivityTransition objects ascending by activity type and, when those are equal, by
 * transition type. A null argument throws NullPointerException.
 */
package app.location.model;

import java.util.Comparator;
import java.util.Objects;

public final class IntPairComparator implements Comparator {
        @Override
        public final int compare(Object left, Object right) {
            // The result starts at 1 and is lowered only when the left side is smaller or equal.
            // For example, activity types 3 and 7 give -1, while equal types with transitions 1
            // and 0 keep 1.
            int result = 1;
            ActivityTransition first = ((ActivityTransition) left);
            ActivityTransition second = ((ActivityTransition) right);
            Objects.requireNonNull(first, "null reference");
            Objects.requireNonNull(second, "null reference");
            if (first.activityType != second.activityType) {
                if (first.activityType < second.activityType) {
                    result = -1;
                }
            } else if (first.transitionType == second.transitionType) {
                result = 0;
            } else if (first.transitionType < second.transitionType) {
                result = -1;
            }
            return result;
        }
    }
