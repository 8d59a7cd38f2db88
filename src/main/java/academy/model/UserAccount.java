/*
 * Holds one account's id, username, access flag, last access time and name parts, as read by Gson
 * from JSON.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;
import java.time.LocalDateTime;

public final class UserAccount {
	@SerializedName("CuentaId")
	private int accountId;

	@SerializedName("NombreUsuario")
	private String username;

	@SerializedName("SinAcceso")
	private boolean noAccess;

	@SerializedName("FechaUltimoAcceso")
	private LocalDateTime lastAccessDate;

	@SerializedName("Nombre")
	private String firstName;

	@SerializedName("ApellidoPaterno")
	private String paternalLastName;

	@SerializedName("ApellidoMaterno")
	private String maternalLastName;

	public final int getAccountId() {
		return accountId;
	}

	public final String getUsername() {
		return username;
	}

	public final boolean getNoAccess() {
		return noAccess;
	}

	public final LocalDateTime getLastAccessDate() {
		return lastAccessDate;
	}

	/**
	 * Joins the three name parts with single spaces, so X, Y and Z give "X Y Z". A null part
	 * appears as the text null.
	 */
	public final String getFullName() {
		return firstName + ' ' + paternalLastName + ' ' + maternalLastName;
	}
}
