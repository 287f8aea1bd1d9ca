package app.ui.binding.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the unblock flow's address step (postal code and neighbourhood); AddressFormBinding fills it in
 * the order of its slots and the screen reads the views it keeps.
 */
public abstract class QuestionsBaseBinding extends ViewDataBinding {
    @NonNull public final Button button;
    @NonNull public final CardView cardView;
    @NonNull public final EditText etCodigoPostal;
    @NonNull public final EditText etColonia;
    @NonNull public final ImageView imageView;

    protected QuestionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnStepTwo, CardView cvBack, EditText etCodigoPostal, EditText etColonia, ImageView ivCard,
        ImageView ivClose, TextView lblTitle, LinearLayout lytitleQuestion, ProgressV2 progressToolbar, TextView tvInfo,
        TextView tvQuestionFour, TextView tvQuestionThree, TextView tvlbltitle, View vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = btnStepTwo;
        this.cardView = cvBack;
        this.etCodigoPostal = etCodigoPostal;
        this.etColonia = etColonia;
        this.imageView = ivClose;
    }

    @NonNull
    public static QuestionsBaseBinding bind(@NonNull View view) {
        return (QuestionsBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bam_step_questions_two);
    }
}
