/*
 * Abstract binding base for a greeting card that holds the greeting TextView and two bindable
 * strings, a name and a salutation. Subclasses implement the setters so they can mark the binding
 * dirty, while the getters read the protected fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseGreetingBinding extends ViewDataBinding {

    // properties
    @Bindable
    protected String mName;
    @Bindable
    protected String mSaludo;

    @NonNull
    public final TextView greetingText;

    public BaseGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialCardView topImage, TextView tvGreeting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greetingText = tvGreeting;
    }

    /**
     * GreetingBinding implements this by storing the value, setting its dirty bit, notifying
     * listeners and requesting a rebind.
     */
    public abstract void setName(@Nullable String model);

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getSaludo() {
        return mSaludo;
    }

    public abstract void setSaludo(@Nullable String model);
}
