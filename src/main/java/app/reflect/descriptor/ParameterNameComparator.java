/*
 * Orders objects, cast to KParameter, by name using compareValues, so null names sort before any
 * non-null name. Other element types throw ClassCastException.
 */
package app.reflect.descriptor;

import java.util.Comparator;

import kotlin.reflect.KParameter;

import kotlin.comparisons.ComparisonsKt;

public final class ParameterNameComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T a, T b) {
		KParameter first = (KParameter)a;
		String firstName = first.getName();
		KParameter second = (KParameter)b;
		return ComparisonsKt.compareValues(firstName, second.getName());
	}
}
