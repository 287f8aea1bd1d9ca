/*
 * Keeps seven views of a two-question form: the Button, both answer EditTexts, an ImageView, the
 * ProgressV2 and two question TextViews. They are chosen by position from twelve view arguments,
 * and the other TextViews, the LinearLayout and the header View are accepted but not kept.
 * SecurityQuestionsBinding fills the arguments from its bindings array, and bind attaches an
 * existing view tree for a fixed layout id.
 */
package app.databinding.otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

import com.dradatro.bacommonutils.ui.components.ProgressV2;

public abstract class QuestionsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull public final Button actionButton;
    @NonNull public final EditText answerField1;
    @NonNull public final EditText answerField2;
    @NonNull public final ImageView iconView;
    @NonNull public final ProgressV2 progressIndicator;
    @NonNull public final TextView questionLabel1;
    @NonNull public final TextView questionLabel2;

    static {
        DEFAULT_VALUE = 0;
    }

    public QuestionsBindingBase(Object obj, View view, int i, Button button, EditText editText, EditText editText2, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout, ProgressV2 progressV2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, i);
        this.actionButton = button;
        this.answerField1 = editText;
        this.answerField2 = editText2;
        this.iconView = imageView;
        this.progressIndicator = progressV2;
        // questionLabel1 and questionLabel2 are the fourth and fifth TextView arguments, and
        // textView to textView3 are skipped.
        this.questionLabel1 = textView4;
        this.questionLabel2 = textView5;
    }

    @NonNull
    public static QuestionsBindingBase bind(@NonNull View view) {
        return (QuestionsBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_utk_secury_questions);
    }
}
