/*
 * One class stands for eleven client plugin definitions, with kind 0 through 10 choosing which.
 * For a given kind, a runs the caller's configure block against a fresh builder and turns it into
 * that plugin's instance, and getKey returns the matching static key. b takes that instance and
 * attaches interceptors by calling f with a phase on scope.y, scope.z, scope.A or scope.B. The
 * same kind must be used for all three methods, since b casts the plugin object to exactly the
 * type a produces for that kind. Kind 10 is the fallback branch of every switch, so any other
 * stored value acts like 10.
 */
package belrerel;

import com.onesignal.a4_2;

import f8.j_2;

import hb.s_2;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ka.h_2;

import m1.b2_2;
import m1.u_2;

import nd.f0_2;
import nd.k0_2;
import nd.q_2;
import nd.t;
import nd.w_2;
import nd.x_2;
import nd.y_2;
import nd.z_2;

import pd.i_2;
import pd.k_2;

import we.l_2;
import we.p_2;

/**
 * Several client plugin definitions sharing one class; {@code kind} selects which one this instance is.
 */
public final class PluginFactory implements w_2 {

    /**
     * Public and mutable, so reassigning it after construction changes what all three methods do
     * and skips the range clamp of the two-argument constructor.
     */
    public int kind;
    
    /**
     * Stores kind with no range check; values outside 0..10 reach the fallback branches.
     */
    public PluginFactory(int kind) {
        this.kind = kind;
    }

    // Kinds outside 1..10 fall back to kind 0.
    public PluginFactory(int kind, int unused) {
        // Example: new PluginFactory(11, 0) and new PluginFactory(-1, 0) both become kind 0, while
        // 10 is kept and selects the fallback branch.
        this(kind >= 1 && kind <= 10 ? kind : 0);
    }

    @Override
    public final void b(Object plugin, hd.c_2 scope) {
        // Read once before the switch because kinds 2 and 9 and the fallback all register on
        // scope.B at this phase.
        x7.p_2 receivePhase = sd.b_2.h;
        int k = this.kind;
        switch(k) {
            case 0:
                // Each case runs inside a try so that any throwable, checked or not, leaves
                // through rethrow unchanged instead of being wrapped.
                try {
                    AlgoliaAgentConfig agentPlugin = (AlgoliaAgentConfig) plugin;
                    bd.a_2.s("plugin", agentPlugin);
                    bd.a_2.s("scope", scope);
                    x7.p_2 phase = rd.e_2.h;
                    // The first argument selects the interceptor's behaviour; kind 0 uses 0 at
                    // rd.e_2.h, while kinds 1 and 3 use 1 and 3 at rd.e_2.g.
                    PluginInterceptor interceptor = new PluginInterceptor(0, agentPlugin, null);
                    scope.y.f(phase, interceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 1:
                try {
                    CompressionPlugin compressionPlugin = (CompressionPlugin) plugin;
                    bd.a_2.s("plugin", compressionPlugin);
                    bd.a_2.s("scope", scope);
                    x7.p_2 phase = rd.e_2.g;
                    PluginInterceptor interceptor = new PluginInterceptor(1, compressionPlugin, null);
                    scope.y.f(phase, interceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 2:
                try {
                    bd.a_2.s("plugin", ((nd.a_2)plugin));
                    bd.a_2.s("scope", scope);
                    PluginFactory companion = nd.a_2.a;
                    // A new phase object is built on each call, and insertion is skipped when
                    // pipeline.e returns true for it.
                    x7.p_2 observablePhase = new x7.p_2("ObservableContent");
                    x7.p_2 referencePhase = rd.e_2.j;
                    de.d_2 pipeline = scope.y;
                    pipeline.getClass();
                    bd.a_2.s("reference", referencePhase);
                    if(!pipeline.e(observablePhase)) {
                        // The reference phase must already be registered; an index of -1 stops
                        // installation with an s.b_2 naming that phase.
                        int index = pipeline.c(referencePhase);
                        if(index == -1) {
                            throw new s.b_2("Phase " + referencePhase + " was not registered for this pipeline");
                        }
                        // Move past the phases already placed after the reference phase.
                        int i = index + 1;
                        // Example: with phases [A, R, X, Y, Z], where X and Y carry de.g_2
                        // relations naming R and Z has no relation, index starts at 1, becomes 2
                        // at X and 3 at Y, the scan stops at Z, and the new phase goes in at 4,
                        // between Y and Z.
                        List phases = pipeline.a;
                        int lastIndex = bd.a_2.R(phases);
                        // When the reference phase is last, i exceeds lastIndex, no scan runs and
                        // the new phase is appended directly after it.
                        if(i <= lastIndex) {
                            while(true) {
                                Object entry = phases.get(i);
                                de.c_2 phaseContent = entry instanceof de.c_2 ? ((de.c_2)entry) : null;
                                // The scan ends at the first entry that is not a de.c_2 or whose
                                // relation b is null; entries with another relation type are
                                // passed over without moving index.
                                if(phaseContent == null) {
                                    break;
                                }
                                s5.d_2 relation = phaseContent.b;
                                if(relation == null) {
                                    break;
                                }
                                de.g_2 afterRelation = relation instanceof de.g_2 ? ((de.g_2)relation) : null;
                                if(afterRelation != null) {
                                    x7.p_2 afterPhase = afterRelation.c;
                                    if(afterPhase != null && bd.a_2.f(afterPhase, referencePhase)) {
                                        index = i;
                                    }
                                }
                                if(i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Tagging the new phase with a de.g_2 relation to the reference makes it
                        // count as an after-reference entry for any later scan of this kind.
                        phases.add(index + 1, new de.c_2(observablePhase, new de.g_2(referencePhase)));
                    }
                    // The u_2 interceptors differ only in their first argument: 1 goes on the new
                    // phase of scope.y and 2 on scope.B at the receive phase.
                    u_2 contentInterceptor = new u_2(1, null);
                    pipeline.f(observablePhase, contentInterceptor);
                    u_2 receiveInterceptor = new u_2(2, null);
                    scope.B.f(receivePhase, receiveInterceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 3:
                try {
                    bd.a_2.s("plugin", ((nd.d_2)plugin));
                    bd.a_2.s("scope", scope);
                    x7.p_2 phase = rd.e_2.g;
                    PluginInterceptor interceptor = new PluginInterceptor(3, ((nd.d_2)plugin), null);
                    scope.y.f(phase, interceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 4:
                try {
                    // Kind 4 registers three nd.p_2 interceptors from one plugin, told apart by
                    // their last argument: 0 on scope.y at rd.e_2.g, 1 on scope.z at a
                    // BeforeReceive phase, and 2 appended to the a list of the plugin returned by
                    // x_2.a(scope).
                    t beforeReceivePlugin = (t)plugin;
                    bd.a_2.s("plugin", beforeReceivePlugin);
                    bd.a_2.s("scope", scope);
                    x7.p_2 phase = rd.e_2.g;
                    nd.p_2 requestInterceptor = new nd.p_2(beforeReceivePlugin, null, 0);
                    scope.y.f(phase, requestInterceptor);
                    x7.p_2 beforeReceivePhase = new x7.p_2("BeforeReceive");
                    x7.p_2 referencePhase = sd.f_2.g;
                    de.d_2 pipeline = scope.z;
                    pipeline.getClass();
                    bd.a_2.s("reference", referencePhase);
                    // Unlike kind 2 there is no scan: BeforeReceive is inserted at the reference's
                    // own index with a de.h_2 relation, so it sits immediately before sd.f_2.g.
                    if(!pipeline.e(beforeReceivePhase)) {
                        int index = pipeline.c(referencePhase);
                        if(index == -1) {
                            throw new s.b_2("Phase " + referencePhase + " was not registered for this pipeline");
                        }
                        pipeline.a.add(index, new de.c_2(beforeReceivePhase, new de.h_2(referencePhase)));
                    }
                    nd.p_2 responseInterceptor = new nd.p_2(beforeReceivePlugin, null, 1);
                    pipeline.f(beforeReceivePhase, responseInterceptor);
                    PluginFactory installedCompanion = k0_2.b;
                    // The cast expects x_2.a to return a k0_2, the type kind 7 produces; any other
                    // type fails here with ClassCastException, which rethrow passes on.
                    k0_2 installedPlugin = (k0_2)x_2.a(scope);
                    nd.p_2 installedInterceptor = new nd.p_2(beforeReceivePlugin, null, 2);
                    installedPlugin.a.add(installedInterceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 5:
                try {
                    bd.a_2.s("plugin", ((z_2)plugin));
                    bd.a_2.s("scope", scope);
                    // Kind 5 uses one z_2 plugin on both sides: y_2 with 0 on scope.y at rd.e_2.j,
                    // and with 1 on scope.z at the phase from sd.f_2.f.f().
                    x7.p_2 requestPhase = rd.e_2.j;
                    y_2 requestInterceptor = new y_2(((z_2)plugin), null, 0);
                    scope.y.f(requestPhase, requestInterceptor);
                    x7.p_2 transformPhase = sd.f_2.f.f();
                    y_2 responseInterceptor = new y_2(((z_2)plugin), null, 1);
                    scope.z.f(transformPhase, responseInterceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 6:
                try {
                    bd.a_2.s("plugin", ((f0_2)plugin));
                    bd.a_2.s("scope", scope);
                    x7.p_2 phase = rd.e_2.g;
                    // The interceptor is built from the scope alone; the f0_2 instance is only
                    // passed to the checks above.
                    hd.a_2 interceptor = new hd.a_2(scope, null, 1);
                    scope.y.f(phase, interceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 7:
                try {
                    k0_2 installedPlugin = (k0_2)plugin;
                    bd.a_2.s("plugin", installedPlugin);
                    bd.a_2.s("scope", scope);
                    x7.p_2 phase = rd.e_2.k;
                    // Kind 7 gives m1.t both the k0_2 plugin and the scope, with 5 as its last
                    // argument, on scope.y at rd.e_2.k.
                    m1.t interceptor = new m1.t(installedPlugin, scope, null, 5);
                    scope.y.f(phase, interceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 8:
                try {
                    od.f_2 contentPlugin = (od.f_2)plugin;
                    bd.a_2.s("plugin", contentPlugin);
                    bd.a_2.s("scope", scope);
                    x7.p_2 requestPhase = rd.e_2.f.f();
                    // Kind 8 pairs PluginInterceptor 4 on scope.y with b2_2 2 on scope.z, both
                    // holding the same od.f_2 plugin.
                    PluginInterceptor requestInterceptor = new PluginInterceptor(4, contentPlugin, null);
                    scope.y.f(requestPhase, requestInterceptor);
                    x7.p_2 transformPhase = sd.f_2.f.f();
                    b2_2 responseInterceptor = new b2_2(2, contentPlugin, null);
                    scope.z.f(transformPhase, responseInterceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            case 9:
                try {
                    k_2 configuredPlugin = (k_2)plugin;
                    bd.a_2.s("plugin", configuredPlugin);
                    bd.a_2.s("scope", scope);
                    PluginFactory configuredCompanion = k_2.d;
                    // Kind 9 installs on up to four targets: scope.A at rd.g_2.h, scope.B at
                    // sd.b_2.g, scope.z at sd.f_2.g, and a qd.e_2 watcher on scope.B at the
                    // receive phase only when a4_2.a returns true for the plugin's b field.
                    PluginInterceptor requestInterceptor = new PluginInterceptor(5, configuredPlugin, null);
                    scope.A.f(rd.g_2.h, requestInterceptor);
                    i_2 responseInterceptor = new i_2(configuredPlugin, null);
                    scope.B.f(sd.b_2.g, responseInterceptor);
                    x7.p_2 transformPhase = sd.f_2.g;
                    b2_2 transformInterceptor = new b2_2(3, configuredPlugin, null);
                    scope.z.f(transformPhase, transformInterceptor);
                    if(a4_2.a(configuredPlugin.b)) {
                        // The watcher wraps pd.j_2 in a qd.f_2 built directly here, the same type
                        // that the fallback kind creates through a.
                        pd.j_2 bodyInterceptor = new pd.j_2(configuredPlugin, null);
                        qd.f_2 bodyPlugin = new qd.f_2(bodyInterceptor, null);
                        qd.e_2 bodyWatcher = new qd.e_2(bodyPlugin, scope, null);
                        scope.B.f(receivePhase, bodyWatcher);
                    }
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
            default:
                try {
                    qd.f_2 responsePlugin = (qd.f_2)plugin;
                    bd.a_2.s("plugin", responsePlugin);
                    bd.a_2.s("scope", scope);
                    // The fallback registers a single qd.e_2, holding both the plugin and the
                    // scope, on scope.B at the receive phase.
                    qd.e_2 interceptor = new qd.e_2(responsePlugin, scope, null);
                    scope.B.f(receivePhase, interceptor);
                    return;
                } catch(Throwable thrown) {
                    throw rethrow(thrown);
                }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, the cast is erased, and the original throwable
        // propagates as it is; no RuntimeException is ever returned, and the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Most kinds create a fresh builder, let configure.j fill it and then copy its fields into a
     * new plugin; kinds 2 and 6 never call configure, and kind 3 hands configure itself to nd.d_2.
     */
    @Override
    public final Object a(l_2 configure) {
        switch(this.kind) {
            case 0: {
                Object companion = AlgoliaAgentConfig.plugin;
                AlgoliaAgentBuilder agentBuilder = new AlgoliaAgentBuilder();
                configure.j(agentBuilder);
                // The agent is read only after configure.j returns, so the last value the block
                // left in agentBuilder.agent is kept.
                return new AlgoliaAgentConfig(agentBuilder.agent);
            }
            case 1: {
                Object companion = CompressionPlugin.plugin;
                CompressionConfig compressionConfig = new CompressionConfig();
                // A block that never sets level yields a plugin with level 1, the
                // CompressionConfig starting value.
                configure.j(compressionConfig);
                return new CompressionPlugin(compressionConfig);
            }
            case 2: {
                return new nd.a_2();
            }
            case 3: {
                return new nd.d_2(configure);
            }
            case 4: {
                q_2 receiveConfig = new q_2();
                configure.j(receiveConfig);
                Object companion = t.d;
                return new t(me.l_2.U0(receiveConfig.a), me.l_2.U0(receiveConfig.b), receiveConfig.c);
            }
            case 5: {
                s_2 charsetConfig = new s_2(14);
                configure.j(charsetConfig);
                Object companion = z_2.d;
                // The four builder fields are cast to Set, Map and two Charsets; if the block
                // stored another type, a ClassCastException is thrown here.
                return new z_2(((Set)charsetConfig.a), ((Map)charsetConfig.b), ((Charset)charsetConfig.c), ((Charset)charsetConfig.d));
            }
            case 6: {
                return new f0_2();
            }
            case 7: {
                j_2 installedConfig = new j_2();
                configure.j(installedConfig);
                return new k0_2();
            }
            case 8: {
                od.c_2 contentConfig = new od.c_2();
                configure.j(contentConfig);
                Object key = od.f_2.c;
                return new od.f_2(contentConfig.b, contentConfig.a);
            }
            case 9: {
                pd.g_2 configuredBuilder = new pd.g_2();
                configure.j(configuredBuilder);
                Object companion = k_2.d;
                pd.f_2 handler = configuredBuilder.b;
                // When the block leaves b null, a fresh b5.f_2 replaces it, so k_2 is never given
                // a null handler.
                if(handler == null) {
                    handler = new b5.f_2();
                }
                return new k_2(handler, configuredBuilder.c, configuredBuilder.a);
            }
        }
        // Reached for kind 10 and any value outside 0..9, the qd.f_2 is built from the p_2 and l_2
        // values the block left in h_2.
        h_2 responseConfig = new h_2(16);
        configure.j(responseConfig);
        Object key = qd.f_2.c;
        return new qd.f_2(((p_2)responseConfig.b), ((l_2)responseConfig.c));
    }

    /**
     * Returns the static key of the type a builds for the same kind; kind 10 and every other value
     * outside 0..9 share the qd.f_2 key.
     */
    @Override
    public final zd.a_2 getKey() {
        switch(this.kind) {
            case 0: {
                return AlgoliaAgentConfig.key;
            }
            case 1: {
                return CompressionPlugin.key;
            }
            case 2: {
                return nd.a_2.b;
            }
            case 3: {
                return nd.d_2.c;
            }
            case 4: {
                return t.e;
            }
            case 5: {
                return z_2.e;
            }
            case 6: {
                return f0_2.b;
            }
            case 7: {
                return k0_2.c;
            }
            case 8: {
                return od.f_2.d;
            }
            case 9: {
                return k_2.e;
            }
        }
        return qd.f_2.c;
    }
}
