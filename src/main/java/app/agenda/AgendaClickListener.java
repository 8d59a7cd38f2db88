package app.agenda;

import android.content.Context;

import agenda.AgendaAdapter;

/**
 * The agenda renderer under the name the schedule load callback uses; agenda.AgendaAdapter holds
 * it.
 */
public class AgendaClickListener extends AgendaAdapter {
    public AgendaClickListener(Context context, Listener listener) {
        super(context, listener);
    }
}
