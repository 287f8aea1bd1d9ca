package app.background.tasks;

import app.background.tasks.TrustedSession.SessionConfig;

public final class BoundConfigUpdate extends EncryptedConfig.ConfigUpdate {
    public boolean enabled;
    public SessionConfig sessionConfig;

    public BoundConfigUpdate(boolean z, SessionConfig sessionConfig) {
        super((byte) 0);
        this.enabled = z;
        this.sessionConfig = sessionConfig;
    }

    @Override // EncryptedConfig.ConfigUpdate
    public final void update(EncryptedConfig encryptedConfig) {
        boolean z = this.enabled;
        int i = EncryptedConfig.flowState + 39;
        EncryptedConfig.flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 99 : 76;
        encryptedConfig.enabled = z;
        if (i1 == 99) {
            try {
                int i2 = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int intValue = this.sessionConfig.version.intValue();
        int i2 = EncryptedConfig.flowState + 89;
        int i3 = EncryptedConfig.flowCounter = i2 % 128;
        int i4 = i2 % 2;
        encryptedConfig.version = intValue;
        int i5 = i3 + 57;
        EncryptedConfig.flowState = i5 % 128;
        if ((i5 % 2 == 0 ? 68 : 28) == 28) {
            SessionConfig config = this.sessionConfig;
            int i6 = EncryptedConfig.flowCounter + 57;
            int i7 = EncryptedConfig.flowState = i6 % 128;
            int i8 = i6 % 2;
            encryptedConfig.sessionConfig = config;
            int i9 = i7 + 53;
            EncryptedConfig.flowCounter = i9 % 128;
            if ((i9 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int i10 = 38 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
