/*
 * Models an outcome in one of three states: Idle, Success carrying data of type T, and Error
 * carrying a message. Success and Error compare by their single field, so separate instances with
 * equal content are equal and hash alike. Idle keeps Object's identity equality, and IDLE is one
 * shared instance of it. The subclasses all call the constructor that takes a
 * DefaultConstructorMarker and pass null.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;

public abstract class Result2<T> {

    public Result2() {
    }

    public Result2(DefaultConstructorMarker marker) {
    }

    public static final class Idle<T> extends Result2<T> {
        public static final Idle IDLE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Success<T> extends Result2<T> {
        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success<?> success = (Success<?>) other;
            // areEqual accepts null on either side, so two Success(null) values are equal.
            return Intrinsics.areEqual(this.data, success.data);
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // Null data hashes to 0, which keeps hashCode consistent with equals for
            // Success(null).
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            // For example, Success("ok") prints as "Success(data=ok)".
            return AppHelpers.newBuilderWith("Success(data=").append(this.data).append(")").toString();
        }
    }

    public static final class Error<T> extends Result2<T> {
        public final String message;

        public Error(String message) {
            super(null);
            // Null messages are rejected here, so every Error holds a non-null message.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;
            Error error = (Error) other;
            return Intrinsics.areEqual(this.message, error.message);
        }

        @Override
        public int hashCode() {
            String message = this.message;
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            return AppHelpers.appendTwo(AppHelpers.newBuilderWith("Error(message="), this.message, ")");
        }
    }
}
