/*
 * Checks an email string and publishes the outcome on validationResult for LiveData observers. An
 * empty string yields an error asking for an address, and a string that fails Android's email
 * pattern yields an error asking for a valid one. Otherwise Success carries the email unchanged.
 */
package app.clarification.email;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import com.dradatro.baclarificationmodule.addemail.BACLAddEmailContract;

import app.config.Result2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter para validación de correo electrónico
 */
public final class EmailValidationPresenter implements BACLAddEmailContract.BACLAddEmailPresenter {
    
    public final MutableLiveData<Result2<String>> validationResult = new MutableLiveData<>();

    /**
     * Each call sets exactly one value, and LiveData requires setValue on the main thread; because
     * the checks run in order, an empty string never reaches the pattern.
     */
    @Override
    public void validateEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        
        if (email.length() == 0) {
            validationResult.setValue(new Result2.Error("Por favor ingrese un correo electrónico"));
            return;
        }
        
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            validationResult.setValue(new Result2.Error("Por favor ingrese un correo electrónico válido"));
            return;
        }
        
        validationResult.setValue(new Result2.Success<>(email));
    }
}
