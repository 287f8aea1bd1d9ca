/*
 * Immutable value describing one clarification entry: title, description, date and amount text, an
 * icon int, a type int and an edit-visibility flag. The full constructor fills omitted arguments
 * from a bit mask, and the no-argument constructor sets every bit, giving four empty strings, zero
 * icon and type, and isEditVisible true. equals, hashCode and toString all cover the same seven
 * fields in the same order.
 */
package app.clarification.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelpers;

public final class AbstractClarificationModel {
    public final String amount;
    public final String date;
    public final String description;
    public final int icon;
    public final boolean isEditVisible;
    public final String title;
    public final int type;

    public AbstractClarificationModel() {
        // 127 is binary 1111111, bits 1 through 64, so every argument here is replaced by its
        // default.
        this(null, null, null, null, 0, 0, false, 127);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AbstractClarificationModel) {
                AbstractClarificationModel abstractClarificationModel = (AbstractClarificationModel) obj;
                // Intrinsics.areEqual compares the strings null-safely, so two null titles count
                // as equal.
                if (Intrinsics.areEqual(this.title, abstractClarificationModel.title) && Intrinsics.areEqual(this.description, abstractClarificationModel.description) && Intrinsics.areEqual(this.date, abstractClarificationModel.date) && Intrinsics.areEqual(this.amount, abstractClarificationModel.amount)) {
                    if (this.icon == abstractClarificationModel.icon) {
                        if (this.type == abstractClarificationModel.type) {
                            if (this.isEditVisible == abstractClarificationModel.isEditVisible) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.date;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.amount;
        // Each step multiplies the running total by 31 before adding the next field; null strings
        // contribute 0 and the ints are added as they are.
        int hashCode4 = (((((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + this.icon) * 31) + this.type) * 31;
        boolean z = this.isEditVisible;
        if (z) {
            z = true;
        }
        // The flag adds 1 when true and 0 when false.
        return hashCode4 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderWith("BACLAbstractModel(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isEditVisible=");
        sb.append(this.isEditVisible);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public AbstractClarificationModel(String givenTitle, String givenDescription, String givenDate, String givenAmount, int givenIcon, int givenType, boolean givenEditVisible, int defaultsMask) {
        // Example: mask 5 (1 + 4) blanks title and date, keeps the given description and amount,
        // and leaves icon, type and flag as passed.
        String title = (defaultsMask & 1) != 0 ? "" : givenTitle;
        String description = (defaultsMask & 2) != 0 ? "" : givenDescription;
        String date = (defaultsMask & 4) != 0 ? "" : givenDate;
        String amount = (defaultsMask & 8) != 0 ? "" : givenAmount;
        // The four strings, after defaults are applied, go to AppHelpers.validateFourPairs with
        // their field names before any field is assigned.
        AppHelpers.validateFourPairs(title, "title", description, "description", date, "date", amount, "amount");
        this.title = title;
        this.description = description;
        this.date = date;
        this.amount = amount;
        this.icon = (defaultsMask & 16) != 0 ? 0 : givenIcon;
        this.type = (defaultsMask & 32) != 0 ? 0 : givenType;
        // Bit 64 defaults the flag to true, not false.
        this.isEditVisible = (defaultsMask & 64) != 0 ? true : givenEditVisible;
    }
}
