/*
 * Abstract binding for the devices fragment layout, which holds one circular list view. Static
 * helpers inflate or bind that layout through the default binding component. The casts in both
 * helpers assume that the binding registered for this layout extends this class.
 */
package app.ui.databinding2;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.dradatro.bienestarazteca.R;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradatro.basaair.basaui.basacomponents.basacircleview.BASACircularListView;

public abstract class CircularListBindingBase extends ViewDataBinding {
  /**
   * Matches the 0 that the subclass passes as its observed-field count.
   */
  public static final int LOCAL_FIELD_COUNT = 0;
  
  @NonNull
  public final BASACircularListView circularList;
  
  /**
   * The list view comes from whichever subclass the binding library builds, and it is kept for the
   * life of the binding.
   */
  public CircularListBindingBase(Object paramObject, View paramView, int paramInt, BASACircularListView paramBASACircularListView) {
    super(paramObject, paramView, paramInt);
    this.circularList = paramBASACircularListView;
  }

  @NonNull
  public static CircularListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (CircularListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.basa_fragment_devices, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircularListBindingBase bind(@NonNull View view) {
    return (CircularListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.basa_fragment_devices);
  }
}
