/*
 * Collects the views of a layout with six RoundableLayout boxes, each followed by a
 * TextInputEditTextCustom, plus timer, reSend and continue views. It hands them by slot to the
 * ContentBaseBinding constructor. Like the other Impl classes here, its only state is whether a
 * rebind is pending, because it binds no variables.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.customui.TextInputEditTextCustom;
import com.dradatro.bacommonutils.utils.design.RoundableLayout;
import com.dradatro.bienestarazteca.R;

public class PasswordCodeLayoutBindingImpl extends ContentBaseBinding {

    /**
     * Ids map to slots 1 to 20 in layout order. Each roundDigit box takes an even slot from 6 to
     * 16, and its txtNumber field takes the odd slot right after it.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * Begins with all bits set, so the new binding counts as pending.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.v_header, 1);
        viewIdToIndex.put(R.id.iv_close, 2);
        viewIdToIndex.put(R.id.tv_contrasenaTittle, 3);
        viewIdToIndex.put(R.id.InfoEnviarCodigoContrasena, 4);
        viewIdToIndex.put(R.id.ll_content, 5);
        viewIdToIndex.put(R.id.roundDigitOne, 6);
        viewIdToIndex.put(R.id.txtNumberOne, 7);
        viewIdToIndex.put(R.id.roundDigitTwo, 8);
        viewIdToIndex.put(R.id.txtNumberTwo, 9);
        viewIdToIndex.put(R.id.roundDigitThree, 10);
        viewIdToIndex.put(R.id.txtNumberThree, 11);
        viewIdToIndex.put(R.id.roundDigitFour, 12);
        viewIdToIndex.put(R.id.txtNumberFour, 13);
        viewIdToIndex.put(R.id.roundDigitFive, 14);
        viewIdToIndex.put(R.id.txtNumberFive, 15);
        viewIdToIndex.put(R.id.roundDigitSix, 16);
        viewIdToIndex.put(R.id.txtNumberSix, 17);
        viewIdToIndex.put(R.id.timer, 18);
        viewIdToIndex.put(R.id.reSend, 19);
        viewIdToIndex.put(R.id.btnContunuar, 20);
    }


    public PasswordCodeLayoutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Length 21 gives slots 0 through 20, with slot 0 left for the root.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 21, null, viewIdToIndex));
    }

    private PasswordCodeLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The arguments are not in digit order. The six RoundableLayout slots go 14, 12, 6, 16,
        // 10, 8, that is Five, Four, One, Six, Three, Two, and the text fields follow the same
        // pattern with 15, 13, 7, 17, 11, 9. All six share one type, so a misplaced slot still
        // compiles and runs but binds the wrong digit box.
        super(_bindingComponent, _root, 0,
                (TextView) _bindings[4],
                (Button) _bindings[20],
                (ImageView) _bindings[2],
                (LinearLayout) _bindings[5],
                (TextView) _bindings[19],
                (RoundableLayout) _bindings[14],
                (RoundableLayout) _bindings[12],
                (RoundableLayout) _bindings[6],
                (RoundableLayout) _bindings[16],
                (RoundableLayout) _bindings[10],
                (RoundableLayout) _bindings[8],
                (TextView) _bindings[18],
                (TextView) _bindings[3],
                (TextInputEditTextCustom) _bindings[15],
                (TextInputEditTextCustom) _bindings[13],
                (TextInputEditTextCustom) _bindings[7],
                (TextInputEditTextCustom) _bindings[17],
                (TextInputEditTextCustom) _bindings[11],
                (TextInputEditTextCustom) _bindings[9],
                (View) _bindings[1]);

        this.rootLayout = (LinearLayout) _bindings[0];
        // Clears the root's mapping tag and ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);

        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The shared instance lock keeps writes and reads of pendingFlags consistent across
        // threads.
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
