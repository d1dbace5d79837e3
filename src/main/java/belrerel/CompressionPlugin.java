/*
 * Keeps a compression level copied once from a CompressionConfig; its static factory is kind 1,
 * which PluginFactory builds and installs.
 */
package belrerel;

public final class CompressionPlugin {
    public static final PluginFactory plugin;
    public static final zd.a_2 key;
    public final int level;

    static {
        PluginFactory factory = new PluginFactory(1, 0);
        plugin = factory;
        key = new zd.a_2("ClientCompression");
    }

    public CompressionPlugin(CompressionConfig compressionConfig) {
        this.level = compressionConfig.level;
    }
}
