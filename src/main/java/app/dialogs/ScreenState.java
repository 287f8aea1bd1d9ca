/*
 * Small state type with two cases: Update, which carries one int, and Idle, which has a shared
 * INSTANCE. Update compares and hashes by value, so Update(3) equals another Update(3), hashes to
 * 3 and prints Update(data=3). Idle keeps identity equality, so callers compare against INSTANCE.
 */
package app.dialogs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenState {
    public ScreenState(){}

    /**
     * Subclasses call this marker form with null; it does the same as the no-argument constructor.
     */
    public ScreenState(DefaultConstructorMarker marker) {}

    public static final class Update extends ScreenState {
        public final int data;

        public Update(int data) {
            super(null);
            this.data = data;
        }


        @Override
        public boolean equals(Object obj) {
            if( this == obj ) return true;
            if(!(obj instanceof ScreenState.Update)) return false;
            ScreenState.Update other = (ScreenState.Update) obj;
            if(data != other.data) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return data;
        }

        @Override
        public String toString() {
            return "Update(data=" + data + ')';
        }
    }

    public static final class Idle extends ScreenState {
        public static final ScreenState.Idle INSTANCE = new ScreenState.Idle();

        public Idle() {
            super(null);
        }
    }

}
