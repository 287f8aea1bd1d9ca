/*
 * Binds a card layout whose root is the card itself, holding an image, a start-letters text and a
 * title. mapBindings fills four slots, with the ids in slots 1 to 3, and the parent receives them
 * in its own parameter order. dirtyFlags is kept under the object lock, but executeBindings only
 * clears it, since nothing here is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

public class UserPhotoCardBinding extends CardTextBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.txtStartLetters, 1);
    VIEW_IDS.put(R.id.imgUserPhoto, 2);
    VIEW_IDS.put(R.id.txtTitle, 3);
  }
  public long dirtyFlags = -1L;

  public UserPhotoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the card in slot 0 plus the three ids in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // Index 0 of the mapped bindings is the card, which is also the layout root.
  private UserPhotoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order: the image from slot 2, the card from slot 0, then the text views from slots 1 and 3.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[1], (TextView) bindings[3]);
    // Only the card was found by binding tag; the other views came from VIEW_IDS by id.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flags.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
