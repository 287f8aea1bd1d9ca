/*
 * Abstract data-binding base for a form layout of six EditText fields, five TextViews and one
 * Button; the constructor receives those twelve views and forwards the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding  {

    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSelectAccount
        , android.widget.Button btnStepTwo
        , android.widget.TextView lblLastName
        , android.widget.TextView lblLastName2
        , android.widget.TextView lblName
        , android.widget.EditText mail
        , android.widget.EditText nominaemail
        , android.widget.EditText nominamobil
        , android.widget.EditText nominaname
        , android.widget.EditText nominaname2
        , android.widget.EditText nominatel
        , android.widget.TextView tvTitleAccount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
