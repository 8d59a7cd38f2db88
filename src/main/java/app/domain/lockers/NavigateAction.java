package app.domain.lockers;

/**
 * Click handler for the reserve button. It forwards to navigate and returns Unit.
 */
public final class NavigateAction extends yk.k_2 implements xk.a_2 {
    public final xk.a_2<lk.p_2> $navigate;

    public NavigateAction(xk.a_2<lk.p_2> function0) {
        super(0);
        this.$navigate = function0;
    }

    @Override
    public Object D() {
        this.$navigate.D();
        return lk.p_2.a;
    }
}
