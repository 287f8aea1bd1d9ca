package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dradatro.bienestarazteca.R;
import androidx.databinding.DataBindingUtil;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

/**
 * Base binding class for input layout
 */
public abstract class InputBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final EditText Folio;

    @NonNull
    public final Button btnContunuarFolio;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressV2 progress;

    /**
     * Keeps only Folio, btnContunuarFolio, imageView and progress. The layout, text views and header are
     * passed but not stored, so subclasses that need them must keep their own references.
     */
    public InputBaseBinding(Object component, View view, int fields,
        EditText editText, ConstraintLayout layout, Button button,
        ImageView imageView, TextView textView, ProgressV2 progress,
        TextView txtUser, TextView txtError, TextView txtForgetUser, View vHeader) {
        super(component, view, fields);

        this.Folio = editText;
        this.btnContunuarFolio = button;
        this.imageView = imageView;
        this.progress = progress;
    }

    @NonNull
    public static InputBaseBinding bind(@NonNull View view) {
        return (InputBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_insert_folio);
    }
}
