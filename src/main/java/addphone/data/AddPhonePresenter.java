/*
 * Validates an entered phone number and publishes the outcome on phoneLiveData, where a UI
 * observer reads it to either move on or show an error.
 */
package addphone.data;

import androidx.lifecycle.MutableLiveData;

import com.dradatro.baclarificationmodule.addphone.BACLAddPhoneContract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.config.Result2;

public final class AddPhonePresenter implements BACLAddPhoneContract.BACLAddPhonePresenter {
    public final MutableLiveData<Result2<String>> phoneLiveData = new MutableLiveData<>();

    @Override
    public Object validatePhone(String phoneNumber, Continuation<? super Unit> continuation) {

        // Only the length is checked: "5512345678" (10 characters) posts Success, while
        // "551234567" (9) posts Error.
        if (!phoneNumber.isEmpty() && phoneNumber.length() == 10) {
            this.phoneLiveData.postValue(new Result2.Success<>(phoneNumber));
        } else {
            this.phoneLiveData.postValue(new Result2.Error("Ingrese un número celular válido"));
        }

        return Unit.INSTANCE;
    }
}
