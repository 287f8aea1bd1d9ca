package androidx.databinding;

/**
 * Written as the data-binding compiler writes it for this app: the app's only binding adapter
 * (com.dradatro.bacommonutils.utils.binding.textHtml) is a static function, so the component has no getters. The
 * generated bindings and DataBinderMapperImpl classes take it as their binding component.
 */
public interface DataBindingComponent {
}
