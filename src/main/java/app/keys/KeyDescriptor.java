/*
 * Immutable four-field key record whose equals, hashCode and toString all use status, keyId,
 * keyType and keyPrefix.
 */
package app.keys;

import app.crypto.KeyStatus;

import java.util.Objects;

public final class KeyDescriptor {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyDescriptor(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyDescriptor)) {
            return false;
        }
        KeyDescriptor that = (KeyDescriptor) other;
        // The status is compared by reference. keyType and keyPrefix are called directly, so a
        // null in this object throws NullPointerException.
        return this.status == that.status && this.keyId == that.keyId && this.keyType.equals(that.keyType) && this.keyPrefix.equals(that.keyPrefix);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
    }

    @Override
    public final String toString() {
        // Example: keyId 5, type t and prefix p give (status=S, keyId=5, keyType='t',
        // keyPrefix='p'), where S is the status text.
        return "(status=" + this.status + ", keyId=" + this.keyId + ", keyType='" + this.keyType + "', keyPrefix='" + this.keyPrefix + "')";
    }
}
