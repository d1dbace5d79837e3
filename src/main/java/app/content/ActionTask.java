package app.content;

import com.torrevio.apps.ui.gamedetail.GameDetailActivity;
import com.torrevio.apps.ui.gamedetail.GameDetailViewModel;
import com.torrevio.apps.ui.main.MainActivity;
import com.onesignal.c4_2;
import com.onesignal.z0_2;

import java.io.IOException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.common.ViewModelLaunch;
import app.gamedetail.GameDetailLoadJob;
import app.gamedetail.coroutines.WishedGamesFetchJob;

/**
 * Task whose kind picks the work done in b: 0 builds a search paging source, 3 and 4 build
 * descriptors, and every other kind runs runAction. target and argument must match the casts for
 * that kind.
 */
public final class ActionTask extends xe.j_2 implements we.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        super(0);
    }

    /**
     * Fixes kind to 4, which createDescriptor handles in its default branch.
     */
    public ActionTask(String argument, sf.b0_2 target) {
        this.kind = 4;
        this.argument = argument;
        this.target = target;
        super(0);
    }

    public final SerialDescriptor createDescriptor() {
        switch(this.kind) {
            case 3: {
                sf.b0_2 enumSerializer = (sf.b0_2)this.target;
                // An existing descriptor in d is returned as is; a new one is built only when d is
                // null.
                SerialDescriptor descriptor = (SerialDescriptor)enumSerializer.d;
                if(descriptor == null) {
                    Enum[] values = (Enum[])enumSerializer.c;
                    sf.a0_2 enumDescriptor = new sf.a0_2(((String)this.argument), values.length);
                    descriptor = enumDescriptor;
                    // Elements are added in the order of the values array, one per enum constant,
                    // named by name().
                    for(Enum value: values) {
                        enumDescriptor.m(value.name(), false);
                    }
                }
                return descriptor;
            }
            default: {
                // Covers kind 4 and any other kind except 3.
                return m6.b_2.f(((String)this.argument), qf.n_2.d, new SerialDescriptor[0], new qf.g_2(1, ((sf.b0_2)this.target)));
            }
        }
    }

    @Override
    public final Object b() {
        le.w_2 unit = le.w_2.a;
        switch(this.kind) {
            case 0: {
                // target must be a TransportHolder, and argument is the search text given to the
                // new source.
                return new SearchPagingSource(((TransportHolder)this.target).transport, ((String)this.argument));
            }
            case 1: {
                runAction();
                return unit;
            }
            case 2: {
                runAction();
                return unit;
            }
            case 3: {
                return createDescriptor();
            }
            case 4: {
                return createDescriptor();
            }
            case 5: {
                runAction();
                return unit;
            }
            default: {
                runAction();
                return unit;
            }
        }
    }

    public final void runAction() {
        switch(this.kind) {
            case 1: {
                GameDetailViewModel viewModel = (GameDetailViewModel)this.target;
                z0_2 deviceState = c4_2.p();
                String pushId;
                if(deviceState != null) {
                    pushId = deviceState.a;
                }
                else {
                    pushId = null;
                }
                // Falls back to an empty id when there is no device state or it has no id, so the
                // fetch job never gets null.
                String id = pushId == null ? "" : pushId;
                viewModel.launchRequest(new WishedGamesFetchJob(viewModel, id, null), false);
                Number gameId = ((GameDetailActivity)this.argument).gameId;
                // The detail load runs only when the activity has a gameId, and always after the
                // wished-games fetch has been launched.
                if(gameId != null) {
                    int intValue = gameId.intValue();
                    ViewModelLaunch.launch(viewModel, new GameDetailLoadJob(intValue, viewModel, null));
                }
                return;
            }
            case 2: {
                MainActivity.updateUserEmail(((MainActivity)this.target), ((String)this.argument));
                return;
            }
            case 5: {
                hg.q_2 connection = (hg.q_2)this.target;
                connection.b.b(connection, ((hg.a0_2)((xe.s_2)this.argument).a));
                return;
            }
            default: {
                try {
                    // Lets the compiler accept the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    ((hg.q_2)this.target).b.c(((hg.w_2)this.argument));
                }
                catch(IOException exception) {
                    // A listener failure is logged with the connection's d, then the stream is
                    // closed with PROTOCOL_ERROR.
                    ig.l_2.i(4, ("Http2Connection.Listener failure for " + ((hg.q_2)this.target).d), exception);
                    hg.w_2 stream = (hg.w_2)this.argument;
                    try {
                        // Lets the compiler accept the catch below
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException while closing the stream is dropped, so runAction still
                        // returns normally.
                        stream.c(hg.a_2.PROTOCOL_ERROR, exception);
                    }
                    catch(IOException ignored) {
                    }
                }
                return;
            }
        }
    }
}
