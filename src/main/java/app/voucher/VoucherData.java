/*
 * Immutable voucher value made of a title, an info text and an integer type, with value-based
 * equals, hashCode and toString.
 */
package app.voucher;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherData {
    public final String title;
    public final String info;
    public final int type;

    // The last argument is a bit mask telling which arguments take their default value.
    public VoucherData(String title, String info, int type, int defaultsMask) {
        // Bit 1 replaces title with "", bit 2 info with "", bit 4 type with 0; the no-argument
        // constructor passes 7, giving ("", "", 0). A null title or info whose bit is clear fails
        // the not-null check and throws.
        if ((defaultsMask & 1) != 0) {
            title = "";
        }
        if ((defaultsMask & 2) != 0) {
            info = "";
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(info, "info");
        int resolvedType = (defaultsMask & 4) != 0 ? 0 : type;
        this.title = title;
        this.info = info;
        this.type = resolvedType;
    }

    public VoucherData() {
        this(null, null, 0, 7);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherData)) {
            return false;
        }
        VoucherData voucherData = (VoucherData) obj;
        // Two values are equal only when all three fields match.
        return Intrinsics.areEqual(this.title, voucherData.title) && Intrinsics.areEqual(this.info, voucherData.info) && this.type == voucherData.type;
    }

    public int hashCode() {
        String title = this.title;
        int infoHash = 0;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String info = this.info;
        if (info != null) {
            infoHash = info.hashCode();
        }
        // Example: title "", info "" and type 2 give ((0 * 31) + 0) * 31 + 2 = 2.
        return ((hashCode + infoHash) * 31) + this.type;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = AppHelpers.newBuilderWith("VoucherData(title=");
        sb.append(this.title);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", type=");
        return AppHelpers.appendIntAndString(sb, this.type, ")");
    }
}
