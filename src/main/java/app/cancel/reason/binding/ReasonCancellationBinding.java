/*
 * View-binding holder for the cancellation reason screen. bind walks the inflated tree and checks
 * fourteen required child ids in a fixed order. Only when every one of them is found does it build
 * an instance, which keeps the root and six children as fields. A missing view stops the walk and
 * turns the last attempted id into a NullPointerException message. getRoot hands back the
 * LinearLayout root for the host to display.
 */
package app.cancel.reason.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradatro.bienestarazteca.R;

/**
 * Binding class for the reason cancellation layout using View Binding.
 * Contains references to the UI components used in this screen
 * including text inputs, buttons, icons, and the reason list.
 */
public final class ReasonCancellationBinding implements ViewBinding {

    /**
     * The root cast to LinearLayout; bind passes this same object again as rootView0.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the NumeroLetras view, not from tv_title, which bind requires but the
     * constructor does not keep.
     */
    @NonNull
    public final TextView title;
    /**
     * Resolved from R.id.btn_continue in bind.
     */
    @NonNull
    public final Button button; // Continue button
    /**
     * Resolved from R.id.et_text_comments in bind.
     */
    @NonNull
    public final EditText commentInput; // Text input field for user comments
    @NonNull
    public final ImageView closeIcon; // Close icon
    /**
     * Resolved from R.id.recycler_reasons in bind.
     */
    @NonNull
    public final RecyclerView reasonsList; // List showing cancellation reasons
    /**
     * Resolved from R.id.tv_error; CancellationQrClickListener makes it visible when no reason is
     * selected.
     */
    @NonNull
    public final TextView errorText; // Label to show error messages

    /**
     * Receives all views of the layout; only some of them are kept as fields.
     */
    public ReasonCancellationBinding(@NonNull LinearLayout rootView, @NonNull TextView NumeroLetras,
                                      @NonNull Button button, @NonNull LinearLayout rootView0,
                                      @NonNull ConstraintLayout constTitle,
                                      @NonNull EditText etTextComments, @NonNull ImageView ivClose,
                                      @NonNull LinearLayout llCountCharacters,
                                      @NonNull ConstraintLayout llHeader, @NonNull LinearLayout llRecycler,
                                      @NonNull RecyclerView recyclerReasons, @NonNull TextView tvComments,
                                      @NonNull TextView tvCurp, @NonNull TextView tvError,
                                      @NonNull TextView tvOptional, @NonNull TextView tvTitle) {
        // rootView0, constTitle, llHeader, tvTitle and the other unstored arguments matter only
        // because bind refuses to construct an instance without them.
        this.rootView = rootView;
        this.title = NumeroLetras;
        this.button = button;
        this.commentInput = etTextComments;
        this.closeIcon = ivClose;
        this.reasonsList = recyclerReasons;
        this.errorText = tvError;
    }

    /**
     * Returns the root view of this binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout object that bind received and cast.
        return rootView;
    }

    /**
     * Binds an already inflated view to this binding class.
     *
     * @param rootView0 The root view already inflated with the XML.
     * @return A new instance of ReasonCancellationBinding.
     * @throws NullPointerException if a required view is missing in the layout.
     */
    @NonNull
    public static ReasonCancellationBinding bind(@NonNull View rootView0) {
        // id always holds the id currently being looked up, so when a lookup returns null, the
        // code after the nested checks reports that exact id; for example, if ll_header is absent,
        // id is R.id.ll_header when getResourceName runs.
        int id = R.id.NumeroLetras;

        // Bind all UI components with their corresponding IDs
        TextView NumeroLetras = rootView0.findViewById(R.id.NumeroLetras);
        // The checks are nested, so each later lookup runs only if every earlier view was found.
        if (NumeroLetras != null) {
            id = R.id.btn_continue;
            Button button = rootView0.findViewById(id);
            if (button != null) {
                // The cast happens once the first two views are found, so a root that is not a
                // LinearLayout throws ClassCastException instead of the missing-view error, even
                // if later children are also absent.
                LinearLayout rootView = (LinearLayout) rootView0;
                id = R.id.const_title;
                ConstraintLayout constTitle = rootView0.findViewById(id);
                if (constTitle != null) {
                    id = R.id.et_text_comments;
                    EditText etTextComments = rootView0.findViewById(id);
                    if (etTextComments != null) {
                        id = R.id.iv_close;
                        ImageView ivClose = rootView0.findViewById(id);
                        if (ivClose != null) {
                            id = R.id.ll_count_characters;
                            LinearLayout llCountCharacters = rootView0.findViewById(id);
                            if (llCountCharacters != null) {
                                id = R.id.ll_header;
                                ConstraintLayout llHeader = rootView0.findViewById(id);
                                if (llHeader != null) {
                                    id = R.id.ll_recycler;
                                    LinearLayout llRecycler = rootView0.findViewById(id);
                                    if (llRecycler != null) {
                                        id = R.id.recycler_reasons;
                                        RecyclerView recyclerReasons = rootView0.findViewById(id);
                                        if (recyclerReasons != null) {
                                            id = R.id.tv_comments;
                                            TextView tvComments = rootView0.findViewById(id);
                                            if (tvComments != null) {
                                                id = R.id.tv_curp;
                                                TextView tvCurp = rootView0.findViewById(id);
                                                if (tvCurp != null) {
                                                    id = R.id.tv_error;
                                                    TextView tvError = rootView0.findViewById(id);
                                                    if (tvError != null) {
                                                        id = R.id.tv_optional;
                                                        TextView tvOptional = rootView0.findViewById(id);
                                                        if (tvOptional != null) {
                                                            id = R.id.tv_title;
                                                            TextView tvTitle = rootView0.findViewById(id);
                                                            // Reached only when all fourteen lookups succeeded;
                                                            // the root is passed twice, once cast from rootView0
                                                            // and once as rootView, and both are the same
                                                            // object.
                                                            if (tvTitle != null) {
                                                                // Return a new binding instance with all views resolved
                                                                return new ReasonCancellationBinding((LinearLayout) rootView0, NumeroLetras,
                                                                        button, rootView, constTitle, etTextComments, ivClose, llCountCharacters,
                                                                        llHeader, llRecycler, recyclerReasons, tvComments, tvCurp, tvError,
                                                                        tvOptional, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If any view is missing, throw a detailed exception
        String missingId = rootView0.getResources().getResourceName(id);
        // getResourceName turns the failing id into its full resource name, so the message
        // identifies the absent view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
