package solderio;

import android.view.View;

import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioFragment;

import g2.a1_2;

/**
 * Routes clicks by kind: 0 calls o() on a1_2.j of the fragment, and any other value reloads the
 * view model.
 */
public final class SoldeRioClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final SoldeRioFragment fragment;

    public SoldeRioClickListener(SoldeRioFragment soldeRioFragment, int i) {
        this.kind = i;
        this.fragment = soldeRioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                a1_2.j(this.fragment).o();
                return;
            default:
                this.fragment.getViewModel().reload();
                return;
        }
    }
}
