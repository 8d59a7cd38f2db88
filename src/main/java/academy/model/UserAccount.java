package academy.model;

import j$.time.LocalDateTime;

public final class UserAccount {
	@xc.c_2("CuentaId")
	private int accountId;

	@xc.c_2("NombreUsuario")
	private String username;

	@xc.c_2("SinAcceso")
	private boolean noAccess;

	@xc.c_2("FechaUltimoAcceso")
	private LocalDateTime lastAccessDate;

	@xc.c_2("Nombre")
	private String firstName;

	@xc.c_2("ApellidoPaterno")
	private String paternalLastName;

	@xc.c_2("ApellidoMaterno")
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
	 * Joins the three name parts with single spaces. A null part prints as the text null, so A, B
	 * and a null maternal name give "A B null".
	 */
	public final String getFullName() {
		return firstName + ' ' + paternalLastName + ' ' + maternalLastName;
	}
}
