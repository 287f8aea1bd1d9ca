package app.voucher;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherData {
    public final String title;
    public final String info;
    public final int type;

    // The last argument is a bit mask telling which arguments take their default value.
    public VoucherData(String str, String str2, int i, int i2) {
        // Bit 1 defaults title to "", bit 2 defaults info to "", and bit 4 defaults type to 0. For
        // example, mask 5 keeps only the given info.
        if ((i2 & 1) != 0) {
            str = "";
        }
        if ((i2 & 2) != 0) {
            str2 = "";
        }
        // The checks run after defaults are applied, so a null with its bit set passes, but a null
        // without it throws.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "info");
        int resolvedType = (i2 & 4) != 0 ? 0 : i;
        this.title = str;
        this.info = str2;
        this.type = resolvedType;
    }

    public VoucherData() {
        // Mask 7 applies all three defaults: "", "" and 0.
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
        return Intrinsics.areEqual(this.title, voucherData.title) && Intrinsics.areEqual(this.info, voucherData.info) && this.type == voucherData.type;
    }

    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.info;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Uses the same three fields as equals, so equal objects always hash alike.
        return ((hashCode + i) * 31) + this.type;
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
