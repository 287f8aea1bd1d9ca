/*
 * Turns Kotlin declaration descriptors into reflection wrappers that are all bound to one
 * container. Functions, constructors and property accessors become DescriptorFunction. Properties
 * become one of six property classes, chosen by read-only versus mutable and by how many receivers
 * they have. Every other descriptor kind yields null, so callers get no wrapper for modules,
 * packages, classes, type aliases or parameters. The VisitorData argument is checked for null on
 * the function and property paths but never read.
 */
package app.reflect.descriptor;

import app.VisitorData;
import app.runtime.reflect.descriptor.impl.descriptors.properties.PropertyDescriptorImpl;
import app.runtime.reflect.descriptor.impl.descriptors.properties.PropertyFlagsHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public class DescriptorVisitor implements DeclarationDescriptorVisitor<Object, VisitorData> {
   /**
    * Owner handed to every wrapper this visitor creates, so all results share the same container.
    */
   public final DescriptorContainer container;

   public DescriptorVisitor(DescriptorContainer container) {
      super();
      Intrinsics.checkNotNullParameter(container, "container");
      this.container = container;
   }

   @Override
   public Object visitModuleDeclaration(ModuleDescriptor descriptor, VisitorData Data) {
      return null;   }

   @Override
   public Object visitConstructorDescriptor(ConstructorDescriptor constructorDescriptor, VisitorData Data) {
      // Constructors, getters and setters all take the plain function path, so they get the same
      // null checks and the same DescriptorFunction result.
      return this.visitFunctionDescriptor(constructorDescriptor, Data);
   }

   @Override
   public Object visitPackageViewDescriptor(PackageViewDescriptor descriptor, VisitorData Data) {
      return null;
   }

   @Override
   public Object visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, VisitorData Data) {
      return null;
   }

   @Override
   public Object visitFunctionDescriptor(FunctionDescriptor descriptor, VisitorData Data) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      Intrinsics.checkNotNullParameter(Data, "data");
      return new DescriptorFunction(container, descriptor);
   }

   @Override
   public Object visitPropertyGetterDescriptor(PropertyGetterDescriptor descriptor, VisitorData Data) {
      return this.visitFunctionDescriptor(descriptor, Data);
   }

   @Override
   public Object visitPropertySetterDescriptor(PropertySetterDescriptor descriptor, VisitorData Data) {
      return this.visitFunctionDescriptor(descriptor, Data);
   }

   @Override
   public Object visitPropertyDescriptor(PropertyDescriptor descriptor, VisitorData Data) {
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      Intrinsics.checkNotNullParameter(Data, "data");
      // The descriptor must be a PropertyDescriptorImpl, and a PropertyFlagsHolder below. Any
      // other implementation throws ClassCastException.
      PropertyDescriptorImpl property = (PropertyDescriptorImpl) descriptor;
      // the number of receivers decides which property kind is created
      int dispatchCount = property.dispatchReceiver != null ? 1 : 0;
      // Each present receiver adds one, so the count is 0, 1 or 2. For example, a property with
      // both a dispatch receiver and an extension receiver gives 1 + 1 = 2, which selects a TwoArg
      // class.
      int argumentCount = dispatchCount + (property.extensionReceiver != null ? 1 : 0);
      PropertyFlagsHolder flags = (PropertyFlagsHolder)descriptor;
      // The isVal flag picks the read-only classes; otherwise the mutable variants below are used,
      // with the same count-to-class mapping.
      if (flags.isVal) {
         if (argumentCount == 0) {
        return new ZeroArgProperty<>(container, descriptor);
         } else if (argumentCount == 1) {
        return new OneArgProperty<>(container, descriptor);
         } else if (argumentCount == 2) {
        return new TwoArgProperty<>(container, descriptor);
         } else {
            throw new UnsupportedPropertyException("Unsupported property: " + descriptor);
         }
      } else if (argumentCount == 0) {
        // This is the mutable (var) branch, mirroring the read-only mapping: 0 receivers give
        // ZeroArg, 1 gives OneArg and 2 give TwoArg.
        return new ZeroArgMutableProperty<>(container, descriptor);
      } else if (argumentCount == 1) {
        return new OneArgMutableProperty<>(container, descriptor);
      } else if (argumentCount == 2) {
          return new TwoArgMutableProperty<>(container, descriptor);
      } else {
		  throw new UnsupportedPropertyException("Unsupported property: " + descriptor);
	   }
   }

   /**
    * Declarations that are not callables produce no wrapper, and the visitor does not descend into
    * them.
    */
   @Override
   public Object visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, VisitorData Data) {
      return null;
   }

   @Override
   public Object visitClassDescriptor(ClassDescriptor descriptor, VisitorData Data) {
      return null;
   }

   @Override
   public Object visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, VisitorData Data) {
      return null;
   }

   @Override
   public Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, VisitorData Data) {
      return null;
   }

   @Override
   public Object visitReceiverParameterDescriptor(ReceiverParameterDescriptor descriptor, VisitorData Data) {
      return null;
   }
}
