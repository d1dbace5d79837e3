/*
 * Mutable holder whose level starts at 1 until a setup block changes it.
 */
package belrerel;

public final class CompressionConfig {
    public int level;

    public CompressionConfig() {
        a3.a_2.u("compression", 1);
        this.level = 1;
    }
}
