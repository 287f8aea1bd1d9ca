/*
 * Abstract binding base holding a MaterialToolbar plus title and subtitle strings for binding
 * expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;
  @Bindable
  public String subtitle;
  @Bindable
  public String title;

  public ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar materialToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = materialToolbar;
  }
}
