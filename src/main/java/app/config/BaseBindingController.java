/*
 * Base for controllers that own a ViewBinding and report user actions to actionHandler as an enum
 * value T plus a free-form payload. Subclasses build the binding in setupViewBinding, set up with
 * a LifecycleOwner in init and register observers in initObservers, while the base only stores the
 * binding and the owner. getMBinding and getLifecycleOwner throw when their value is unset, so
 * call them only after setBinding and setLifecycleOwner.
 */
package app.config;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public abstract class BaseBindingController<ViewBindingType extends ViewBinding, T extends Enum<T>> {
    public LifecycleOwner lifecycleOwner;
    public final Function2<T, Object, Unit> actionHandler;
    public ViewBindingType binding;

    public BaseBindingController(Function2<? super T, Object, Unit> actionHandler) {
        Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
        // A handler that accepts a supertype of T also accepts T, so this cast only narrows the
        // stored type.
        this.actionHandler = (Function2<T, Object, Unit>) actionHandler;
    }

    public final Function2<T, Object, Unit> getActionHandler() {
        return this.actionHandler;
    }

    public final ViewBindingType getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewBindingType viewBindingType) {
        this.binding = viewBindingType;
    }

    /**
     * Non-null access to the binding: it throws IllegalArgumentException when setBinding was never
     * called or was given null, whereas getBinding returns null in that case.
     */
    public final ViewBindingType getMBinding() {
        ViewBindingType viewBindingType = this.binding;
        if (viewBindingType == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return viewBindingType;
    }

    public abstract void init(LifecycleOwner lifecycleOwner);

    public abstract void initObservers();

    public abstract ViewBindingType setupViewBinding(View view);

    public final LifecycleOwner getLifecycleOwner() {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        // This call throws UninitializedPropertyAccessException, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("lifecycleOwner");
        return null;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<set-?>");
        this.lifecycleOwner = lifecycleOwner;
    }
}
