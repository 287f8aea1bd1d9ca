package app.ui.binding.screens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Base binding of the unblock flow's security questions: the holder's name, the two questions and their answers.
 */
public abstract class FragmentBamStepQuestionsOneBinding extends ViewDataBinding {
    @NonNull public final ImageView cancelButton;
    @NonNull public final TextView nameText;
    @NonNull public final TextView questionOneText;
    @NonNull public final EditText etQuestionOne;
    @NonNull public final TextView questionTwoText;
    @NonNull public final EditText etQuestionTwo;
    @NonNull public final Button button;

    protected FragmentBamStepQuestionsOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelButton, TextView nameText, TextView questionOneText, EditText etQuestionOne, TextView questionTwoText, EditText etQuestionTwo, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.nameText = nameText;
        this.questionOneText = questionOneText;
        this.etQuestionOne = etQuestionOne;
        this.questionTwoText = questionTwoText;
        this.etQuestionTwo = etQuestionTwo;
        this.button = button;
    }

    @NonNull
    public static FragmentBamStepQuestionsOneBinding bind(@NonNull View view) {
        return (FragmentBamStepQuestionsOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bam_step_questions_one);
    }
}
