/*
 * Binds a contact card whose three TextViews show the name, number and initials read from a
 * BAMSDataContact. setContact, or setVariable with id 1, stores the contact, raises bit 0x1 and
 * asks for a rebind. executeBindings then reads the contact once and writes all three texts. The
 * start icon and its RelativeLayout container are found by id and carry no expressions.
 * mDirtyFlags, guarded by the object's monitor, links the setter to the binding pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradatro.bamobileservices.data.domain.BAMSDataContact;
import com.dradatro.bienestarazteca.R;

public class ContactCardBindingImpl extends ContactCardBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only the icon container and start icon are mapped by id, into slots 4 and 5. Slots 1 to 3
    // are filled from binding tags on the text views whose text is bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_icon, 4);
    sViewsWithIds.put(R.id.iv_start, 5);
  }

  public ContactCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ContactCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 5 is the start icon, 2 the name, 3 the phone
    // and 1 the initials.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // views without own fields, only type-checked
    RelativeLayout iconLayout = (RelativeLayout) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The text views carried binding tags for mapping; clearing them leaves their tags free once
    // mapping is done.
    this.nameText.setTag(null);
    this.phoneText.setTag(null);
    this.initialsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so this alone refreshes all
        // three texts on the next pass.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the contact; any other id returns false so the caller knows the variable is
    // not handled. A non-null value of another type throws ClassCastException.
    if (1 == variableId) {
      setContact((BAMSDataContact) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContact(@Nullable BAMSDataContact Contact) {
    // The field is written before the flag is raised, so the pass triggered by requestRebind sees
    // the new contact. notifyPropertyChanged(1) then informs registered property observers.
    this.mContact = Contact;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading mContact once keeps the three texts from the same object, even if setContact runs
    // during the pass.
    com.dradatro.bamobileservices.data.domain.BAMSDataContact contact = mContact;
    java.lang.String contactPhone = null;
    java.lang.String contactInitials = null;
    java.lang.String contactName = null;

    // Example: after setContact, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the strings are
    // read. A null contact leaves all three as null, so the texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (contact != null) {
        // read contact.number
        contactPhone = contact.getNumber();
        // read contact.initials
        contactInitials = contact.getInitials();
        // read contact.name
        contactName = contact.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Same mask as above: a pass with no flag raised leaves the text views untouched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, contactPhone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialsText, contactInitials);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contact
      flag 1 (0x2L): null
    flag mapping end*/
}
