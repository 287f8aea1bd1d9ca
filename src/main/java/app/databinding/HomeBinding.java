/*
 * Binds the home screen: a root holding an included top menu, a card container holding four
 * included option cards, and a swipe-refresh area with balance, counter and list views. The
 * included bindings are registered as children of this one, so invalidation, lifecycle owner,
 * pending-binding checks and binding passes all fan out from here to each child. Each child sits
 * in one observed local field, and its change sets its own bit in dirtyFlags. The layout binds no
 * variables, so executeBindings just clears the flags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradatro.bacommonutils.ui.components.TextViewMoneyV2;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public class HomeBinding extends SwipeRefreshBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    
    static {
        // Seventeen slots, matching the size passed to mapBindings: slot 0 is the root, slot 1 the
        // card container, slots 2 to 6 the includes, and slots 7 to 16 the views listed in
        // viewIdMap.
        includedLayouts = new IncludedLayouts(17);
        // The include declared inside the root (slot 0) is placed in bindings slot 2.
        includedLayouts.setIncludes(0, 
            new String[] {"ba_top_menu_home"},
            new int[] {2},
            new int[] {R.layout.ba_top_menu_home});
        // The card container (slot 1) includes the same option card layout four times, filling
        // slots 3 to 6.
        includedLayouts.setIncludes(1, 
            new String[] {"ba_cardview_option_home", "ba_cardview_option_home", "ba_cardview_option_home", "ba_cardview_option_home"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.ba_cardview_option_home, R.layout.ba_cardview_option_home, R.layout.ba_cardview_option_home, R.layout.ba_cardview_option_home});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeRefresh, 7);
        viewIdMap.put(R.id.cardSaldo, 8);
        viewIdMap.put(R.id.containerSaldo, 9);
        viewIdMap.put(R.id.btnPopMenu, 10);
        viewIdMap.put(R.id.img, 11);
        viewIdMap.put(R.id.lblBienestar, 12);
        viewIdMap.put(R.id.txt_number_count, 13);
        viewIdMap.put(R.id.tv_you_have, 14);
        viewIdMap.put(R.id.tv_money, 15);
        viewIdMap.put(R.id.recyclerViewPublicity, 16);
    }
    
    @NonNull
    public final LinearLayoutCompat rootLayout;
    
    @NonNull
    public final LinearLayout cardsContainer;
    public long dirtyFlags;
    
    public HomeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    // The views are mapped once and shared by the base class and this class.
    private HomeBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes the mapped views in the order the SwipeRefreshBinding constructor expects, with 5
        // observed local fields for the five included bindings. Slots 3 to 6 are not passed in
        // index order.
        super(dataBindingComponent, root, 5, ((RoundableLayout) bindings[10]), ((MaterialCardView) bindings[8]), ((ConstraintLayout) bindings[9]), ((ImageView) bindings[11]), ((RoundedContentBinding) bindings[6]), ((RoundedContentBinding) bindings[3]), ((RoundedContentBinding) bindings[5]), ((RoundedContentBinding) bindings[4]), ((TextView) bindings[12]), ((RecyclerView) bindings[16]), ((SwipeRefreshLayout) bindings[7]), ((BaseGreetingBinding) bindings[2]), ((TextViewMoneyV2) bindings[15]), ((TextView) bindings[14]), ((TextView) bindings[13]));
        this.dirtyFlags = -1L;
        // Registers each included binding as a contained child, so a rebind requested by the child
        // is handled through this binding.
        setContainedBinding(this.itemOptionFour);
        setContainedBinding(this.itemOptionOne);
        setContainedBinding(this.itemOptionThree);
        setContainedBinding(this.itemOptionTwo);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        // Clears the tag mapBindings used to find this view, since the view is already in the
        // array.
        this.rootLayout.setTag(null);
        this.cardsContainer = ((LinearLayout) bindings[1]);
        this.cardsContainer.setTag(null);
        setContainedBinding(this.topMenu);
        // Stores this binding on the root view so that lookups from the view find it.
        setRootTag(root);
        // Runs last, after every child is registered, so the first pass covers this binding and
        // all five children.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock first; the children are asked
            // only when none are set.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (topMenu.hasPendingBindings()) {
            return true;
        }
        if (itemOptionOne.hasPendingBindings()) {
            return true;
        }
        if (itemOptionTwo.hasPendingBindings()) {
            return true;
        }
        if (itemOptionThree.hasPendingBindings()) {
            return true;
        }
        if (itemOptionFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20, one above the five per-child bits, marks a full rebind. For example, a
            // later change in local field 3 makes the flags 0x20 | 0x8 = 0x28.
            this.dirtyFlags = 32;
        }
        // Each child is invalidated too, so it rebinds fully in the pass this call schedules.
        topMenu.invalidateAll();
        itemOptionOne.invalidateAll();
        itemOptionTwo.invalidateAll();
        itemOptionThree.invalidateAll();
        itemOptionFour.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the layout keeps no variables, so the value is dropped.
        return true;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every child, so each child follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topMenu.setLifecycleOwner(lifecycleOwner);
        itemOptionOne.setLifecycleOwner(lifecycleOwner);
        itemOptionTwo.setLifecycleOwner(lifecycleOwner);
        itemOptionThree.setLifecycleOwner(lifecycleOwner);
        itemOptionFour.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 itemOptionOne, 1 itemOptionTwo, 2 top menu, 3 itemOptionFour, 4 itemOptionThree. Each one sets bit
        // 1 << id.
        switch (localFieldId) {
            case 0: {
                return onChangeContractFragmentItemTwo((RoundedContentBinding) object, fieldId);
            }
            case 1: {
                return onChangeContractFragmentItemFour((RoundedContentBinding) object, fieldId);
            }
            case 2: {
                return onChangeBaGreetingToolbar((BaseGreetingBinding) object, fieldId);
            }
            case 3: {
                return onChangeContractFragmentItemOne((RoundedContentBinding) object, fieldId);
            }
            case 4: {
                return onChangeContractFragmentItemThree((RoundedContentBinding) object, fieldId);
            }
        }
        return false;
    }
    
    private boolean onChangeContractFragmentItemTwo(RoundedContentBinding ContractFragmentItemTwo, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other id is ignored, and false tells the
        // caller nothing was handled.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractFragmentItemFour(RoundedContentBinding ContractFragmentItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaGreetingToolbar(BaseGreetingBinding BaGreetingToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractFragmentItemOne(RoundedContentBinding ContractFragmentItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractFragmentItemThree(RoundedContentBinding ContractFragmentItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view of this layout depends on
            // them; only the children below do work.
            this.dirtyFlags = 0;
        }
        // Executes each child's pending bindings now rather than waiting for its own scheduled
        // pass.
        ViewDataBinding.executeBindingsOn(topMenu);
        ViewDataBinding.executeBindingsOn(itemOptionOne);
        ViewDataBinding.executeBindingsOn(itemOptionTwo);
        ViewDataBinding.executeBindingsOn(itemOptionThree);
        ViewDataBinding.executeBindingsOn(itemOptionFour);
    }
}
