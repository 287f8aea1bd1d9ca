package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

/**
 * Base binding class for input layout
 */
public abstract class InputBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final EditText editText;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressV2 progress;

    /**
     * Keeps only editText, button, imageView and progress. The layout, text views and header are
     * passed but not stored, so subclasses that need them must keep their own references.
     */
    public InputBaseBinding(Object component, View view, int fields,
        EditText editText, ConstraintLayout layout, Button button,
        ImageView imageView, TextView textView, ProgressV2 progress,
        TextView txtUser, TextView txtError, TextView txtForgetUser, View vHeader) {
        super(component, view, fields);

        this.editText = editText;
        this.button = button;
        this.imageView = imageView;
        this.progress = progress;
    }
}
