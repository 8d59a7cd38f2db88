package agenda;

/**
 * Holds the agenda item of the calendar event last tapped: DispatchingClickListener saves the
 * event's payload into store.
 */
public final class AgendaController {

    public final Store store = new Store();

    public static final class Store {
        private AgendaItemData item;

        public void save(AgendaItemData item) {
            this.item = item;
        }
    }
}
