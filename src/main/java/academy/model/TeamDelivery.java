package academy.model;

import text.StringBuilderFactory;
import formatting.BooleanFormatter;
import numbers.IntHashHelper;
import serialization.FieldName;

/**
 * Data holder whose four fields all take part in equals, hashCode and toString. A field added here
 * must go into all three, or equal objects may hash differently.
 */
public final class TeamDelivery {
    @FieldName("EntregaEquipoId")
    private int deliveryTeamId;
    @FieldName("EntregaId")
    private int deliveryId;
    @FieldName("EquipoId")
    private int teamId;
    @FieldName("Estado")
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

    @Override
    public int hashCode() {
        // status adds only 1 or 0 after the id mix, so two deliveries that differ only in status
        // differ by exactly one.
        return (status ? 1 : 0) + IntHashHelper.combine(teamId, IntHashHelper.combine(deliveryId, Integer.hashCode(deliveryTeamId) * 31, 31), 31);
    }

    @Override
    public java.lang.String toString() {
        return BooleanFormatter.append(StringBuilderFactory.create("Equipo(EntregaEquipoId=").append(deliveryTeamId).append(", EntregaId=").append(deliveryId).append(", EquipoId=").append(teamId).append(", Estado="), status, ')');
    }
}
