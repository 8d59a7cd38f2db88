package solderio;

import android.view.View;

import com.valritro.uanlapp.ui.main.obritra.employee_gafet.SoldeRioFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Routes clicks by kind: 0 pops the fragment's back stack, and any other value reloads the view
 * model.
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
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            default:
                this.fragment.getViewModel().reload();
                return;
        }
    }
}
