/*
 * Feeds a key and then a number into a MessageDigest, reusing one ByteBuffer per instance. Kind 0
 * expects a Long and writes it with putLong. Any other kind expects an Integer and writes it with
 * putInt. The bytes follow ByteBuffer's default big-endian order.
 */
package app.hashing;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NumberFunnel implements z3.j_2 {
    public final ByteBuffer buffer;
    public final int kind;

    public NumberFunnel(int kind) {
        this.kind = kind;
        // Kind 1 gets a 4-byte buffer and every other kind an 8-byte one; since array() hands over
        // the whole backing array, the buffer's full length reaches the digest.
        if (kind != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    private void updateWithInt(byte[] keyBytes, Object value, MessageDigest digest) {
        Integer number = (Integer) value;
        // A null Integer leaves the digest untouched, key bytes included.
        if (number != null) {
            digest.update(keyBytes);
            // The lock stops concurrent calls from interleaving the position reset, the put and
            // the array read on the shared buffer.
            synchronized (this.buffer) {
                ((Buffer) this.buffer).position(0);
                digest.update(this.buffer.putInt(number.intValue()).array());
            }
        }
    }

    @Override // z3.j_2
    public final void a(byte[] keyBytes, Object value, MessageDigest digest) {
        switch (this.kind) {
            case 0:
                Long longValue = (Long) value;
                digest.update(keyBytes);
                synchronized (this.buffer) {
                    ((Buffer) this.buffer).position(0);
                    digest.update(this.buffer.putLong(longValue.longValue()).array());
                }
                return;
            default:
                updateWithInt(keyBytes, value, digest);
                return;
        }
    }
}
