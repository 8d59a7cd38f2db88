/*
 * Pairs a name with a date-time, filled by Gson from the Nombre and Fecha keys of a JSON object.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.time.LocalDateTime;

public final class NameDate {
	@SerializedName("Nombre")
	private String name;

	@SerializedName("Fecha")
	private LocalDateTime date;

	public final String getName() {
		return name;
	}

	public final LocalDateTime getDate() {
		return date;
	}
}
