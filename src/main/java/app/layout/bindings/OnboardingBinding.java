/*
 * Data-binding class for a ConstraintLayout-rooted screen with a header, an image, a title, a
 * description and a continue button, built on MessageBindingBase. The public constructor maps six
 * slots once. The private one hands five of them to the base, clears the root's mapping tag,
 * stores this binding on the root and requests a first rebind. With nothing bound, the dirty flags
 * only record whether that rebind is pending.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bienestarazteca.R;

public class OnboardingBinding extends MessageBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_header, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.txtTittle, 3);
        sViewsWithIds.put(R.id.txtDescriptionOne, 4);
        // Five ids fill slots 1 to 5, and the root takes slot 0, which gives the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btnContinuar, 5);
    }

    public long mDirtyFlags = -1L;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the base constructor.
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in the order 5, 2, 4, 3, 1, so btnContinuar becomes confirmButton
        // and txtDescriptionOne becomes messageText.
        super(bindingComponent, root,
                0,
                (Button) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
