package academy.model;

import j$.time.LocalDateTime;

/**
 * No constructor or setter here; nothing in this class assigns either field.
 */
public final class NameDate {
	@xc.c_2("Nombre")
	private String name;

	@xc.c_2("Fecha")
	private LocalDateTime date;

	public final String getName() {
		return name;
	}

	public final LocalDateTime getDate() {
		return date;
	}
}
