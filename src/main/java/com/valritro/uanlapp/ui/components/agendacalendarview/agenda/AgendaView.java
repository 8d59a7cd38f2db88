package com.valritro.uanlapp.ui.components.agendacalendarview.agenda;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valritro.uanlapp.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The agenda half of AgendaCalendarView: a list of the classes with a sticky header per day,
 * inside a pull-to-refresh layout (refresh_layout).
 */
public class AgendaView extends FrameLayout {
    public StickyListHeadersListView agendaListView;

    public AgendaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_agenda, this, true);
        agendaListView = findViewById(R.id.agenda_listview);
    }

    public StickyListHeadersListView getAgendaListView() {
        return agendaListView;
    }
}
