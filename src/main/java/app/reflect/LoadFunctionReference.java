/*
 * Callable reference of arity two that unpacks its two arguments as a FunctionDeserializer
 * receiver and a ProtoFunction, and forwards them to loadFunction. It also reports the name, owner
 * class and JVM-style signature of that target for reflection. The shared INSTANCE can be passed
 * wherever a two-argument function is expected.
 */
package app.reflect;

import app.runtime.reflect.descriptor.impl.deserialization.LayoutTagMap.FunctionDeserializer;
import app.runtime.reflect.descriptor.impl.proto.ProtoFunction;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KDeclarationContainer;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
	public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();


	@Override
	public Object invoke(Object receiver, Object argument) {
		// Arguments of the wrong type fail here with ClassCastException. Null arguments fail in
		// the checks below, which name p1 or p2.
		FunctionDeserializer p1 = (FunctionDeserializer) receiver;
		ProtoFunction p2 = (ProtoFunction) argument;
		Intrinsics.checkNotNullParameter(p1, "p1");
		Intrinsics.checkNotNullParameter(p2, "p2");
		return p1.loadFunction(p2);
	}

	public LoadFunctionReference() {
		// The arity of 2 passed up must match the Function2 contract and the two parameters
		// handled by invoke.
		super(2);
	}



	@Override
	public final String getName() {
      return "loadFunction";
   }

	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(FunctionDeserializer.class);
	}

	@Override
	public final String getSignature() {
		return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
	}
}
