/*
 * Applies one of several setup blocks chosen by kind, and j is the single entry point, which
 * always returns w_2.a. Kind 0 copies the level from config.f() into a CompressionConfig. Kind 1
 * copies the config.J() map into an nd.c_2. Every other kind treats the argument as an hd.d_2 and
 * passes it with config to rg.f_2.f.
 */
package belrerel;

import java.util.Map;

import le.w_2;

import we.l_2;

import xe.j_2;

/**
 * Configuration blocks sharing one class; {@code kind} selects which block runs.
 */
public final class ClientConfigurer extends j_2 implements l_2 {
    public final int kind;
    public final s2.b_2 config;

    public ClientConfigurer(s2.b_2 options, int kind) {
        super(1);
        this.kind = kind;
        this.config = options;
    }

    public final void configureClient(hd.d_2 client) {
        int k = this.kind;
        s2.b_2 options = this.config;
        switch(k) {
            case 2: {
                bd.a_2.s("$this$HttpClient", client);
                rg.f_2.f(client, options);
                return;
            }
            default: {
                bd.a_2.s("$this$HttpClient", client);
                rg.f_2.f(client, options);
            }
        }
    }

    /**
     * The argument's runtime type must match kind: a CompressionConfig for 0, an nd.c_2 for 1 and
     * an hd.d_2 otherwise, or the cast throws ClassCastException.
     */
    @Override
    public final Object j(Object argument) {
        switch(this.kind) {
            case 0: {
                bd.a_2.s("$this$install", ((CompressionConfig)argument));
                int compression = this.config.f();
                a3.a_2.u("<set-?>", compression);
                ((CompressionConfig)argument).level = compression;
                return w_2.a;
            }
            case 1: {
                bd.a_2.s("$this$defaultRequest", ((nd.c_2)argument));
                Map requestDefaults = this.config.J();
                // A null map adds nothing; a key or value that is not a String throws
                // ClassCastException on the casts below.
                if(requestDefaults != null) {
                    for(Object entry: requestDefaults.entrySet()) {
                        com.bumptech.glide.d_2.H(((nd.c_2)argument), ((String)((Map.Entry)entry).getKey()), ((String)((Map.Entry)entry).getValue()));
                    }
                }
                return w_2.a;
            }
            case 2: {
                this.configureClient(((hd.d_2)argument));
                break;
            }
            default: {
                this.configureClient(((hd.d_2)argument));
                break;
            }
        }
        return w_2.a;
    }
}
