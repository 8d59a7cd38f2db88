package app.dispatch;

import cp.f_2;

public final class ActionDispatcher {
    /**
     * Never assigned within this class, so reads see null until something else sets it.
     */
    public static ActionDispatcher instance;
    public final cp.c_2<Object, Object> bus;

    public ActionDispatcher() {
        // Builds the event stream that emit() publishes to
        f_2 state = new f_2<>();
        state.p = new cp.a_2(state);
        cp.b_2 subject = new cp.b_2<>(state, state);
        bus = new cp.c_2<>(subject);
    }

    /**
     * Every event goes to the one stream built in the constructor.
     */
    public final void emit(Object event) {
        this.bus.c.b(event);
    }
}
