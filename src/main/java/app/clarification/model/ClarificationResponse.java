/*
 * Immutable result of a clarification request holding a due date and a folio, each read from its
 * SerializedName key; the constructor rejects nulls, and equals, hashCode and toString use both
 * fields, due date first.
 */
package app.clarification.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;

import com.google.gson.annotations.SerializedName;

public final class ClarificationResponse {

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClarificationResponse) {
                ClarificationResponse clarificationResponse = (ClarificationResponse) obj;
                if (Intrinsics.areEqual(this.dueDate, clarificationResponse.dueDate) && Intrinsics.areEqual(this.folio, clarificationResponse.folio)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.dueDate;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.folio;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Example: dueDate "a" (97) and folio "b" (98) give 97*31 + 98 = 3105; a null field counts
        // as 0.
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderWith("BACLClarificationResponse(date=");
        sb.append(this.dueDate);
        sb.append(", folio=");
        return AppHelpers.appendTwo(sb, this.folio, ")");
    }

    /**
     * The date parameter fills dueDate, and toString labels it date.
     */
    public ClarificationResponse(String date, String folio) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(folio, "folio");
        this.dueDate = date;
        this.folio = folio;
    }

    @SerializedName("fechaVencimiento")
    public final String dueDate;

    /**
     * Serialized as folioAclaracion; changing the Java name leaves the JSON key unchanged.
     */
    @SerializedName("folioAclaracion")
    public final String folio;
}
