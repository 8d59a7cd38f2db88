/*
 * Holds one team-delivery link made of three ids and a status flag, mapped by Gson with no
 * getters, so only equals, hashCode and toString read it.
 */
package academy.model;

import com.google.gson.annotations.SerializedName;

public final class TeamDelivery {
    @SerializedName("EntregaEquipoId")
    private int deliveryTeamId;
    @SerializedName("EntregaId")
    private int deliveryId;
    @SerializedName("EquipoId")
    private int teamId;
    @SerializedName("Estado")
    private boolean status;

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TeamDelivery)) return false;
        TeamDelivery data = (TeamDelivery)other;
        if (deliveryTeamId != data.deliveryTeamId) return false;
        if (deliveryId != data.deliveryId) return false;
        if (teamId != data.teamId) return false;
        if (status != data.status) return false;
        return true;
    }

    /**
     * Example: ids 1, 2 and 3 with status true give ((1*31+2)*31+3)*31+1 = 31807.
     */
    @Override
    public int hashCode() {
        return (status ? 1 : 0) + ((Integer.hashCode(deliveryTeamId) * 31 + Integer.hashCode(deliveryId)) * 31 + Integer.hashCode(teamId)) * 31;
    }

    /**
     * The printed prefix is Equipo, not a name that matches this class.
     */
    @Override
    public java.lang.String toString() {
        return new StringBuilder("Equipo(EntregaEquipoId=").append(deliveryTeamId).append(", EntregaId=").append(deliveryId).append(", EquipoId=").append(teamId).append(", Estado=").append(status).append(')').toString();
    }
}
