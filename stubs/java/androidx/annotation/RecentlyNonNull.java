/*
 * Stand-in: the "recently non-null" marker that Android's SDK stubs carry and no registry serves.
 * The Play-services classes copied into the tree (gms.api, maps, location) put it on parameters and
 * results; it has no behaviour.
 */
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface RecentlyNonNull {
}
