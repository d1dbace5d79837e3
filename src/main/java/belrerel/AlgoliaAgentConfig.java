/*
 * Holds one agent string set at construction; its static factory is PluginFactory kind 0, with a
 * zd.a_2 key built once.
 */
package belrerel;

public final class AlgoliaAgentConfig {
    public static final PluginFactory plugin;
    public static final zd.a_2 key;
    public final String agent;

    static {
        PluginFactory factory = new PluginFactory(0, 0);
        plugin = factory;
        key = new zd.a_2("AlgoliaAgent");
    }

    public AlgoliaAgentConfig(String agent) {
        this.agent = agent;
    }
}
