/*
 * Zero-argument function that returns the value parameter at a fixed index of a callable
 * descriptor. The list is read on each call rather than captured. An index out of range only fails
 * when invoked, through the list's bounds check.
 */
package app.reflect.descriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor;

public final class ValueParameterProvider extends Lambda implements Function0 {
   public ValueParameterProvider(CallableMemberDescriptor descriptor, int index) {
      // An arity of 0 matches Function0, since the descriptor and index are fixed when the object
      // is constructed.
      super(0);
      this.descriptor = descriptor;
      this.index = index;
   }

   @Override
   public Object invoke() {
      Object parameter = descriptor.getValueParameters().get(index);
      Intrinsics.checkNotNullExpressionValue(parameter, "descriptor.valueParameters[i]");
      return (ParameterDescriptor) parameter;
   }

	public final int index;
	public final CallableMemberDescriptor descriptor;
}
