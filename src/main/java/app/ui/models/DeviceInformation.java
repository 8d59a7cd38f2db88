package app.ui.models;



import kotlin.jvm.internal.Intrinsics;


/**
 * <p> Holds the device model, the OS version and a latitude/longitude pair.
 */
public final class DeviceInformation {
    /**
     * All four fields are public final, so an instance never changes after construction.
     */
    public final String deviceModel;
    public final String osVersion;
    public final String completeDeviceModel;
    public final String geoLatLon;

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof DeviceInformation)) return false;
        DeviceInformation deviceInformation = (DeviceInformation)other;
        if (!Intrinsics.areEqual(this.deviceModel, deviceInformation.deviceModel)) return false;
        if (!Intrinsics.areEqual(this.osVersion, deviceInformation.osVersion)) return false;
        if (!Intrinsics.areEqual(this.completeDeviceModel, deviceInformation.completeDeviceModel)) return false;
        if (!Intrinsics.areEqual(this.geoLatLon, deviceInformation.geoLatLon)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, as equals accepts it.
        int result = java.util.Objects.hashCode(this.deviceModel);
        result = (result * 31 + java.util.Objects.hashCode(this.osVersion)) * 31;
        result = (result + java.util.Objects.hashCode(this.completeDeviceModel)) * 31;
        return result + java.util.Objects.hashCode(this.geoLatLon);
    }

    @Override
    public String toString() {
        return new StringBuilder("DeviceInformation(deviceModel=").append(this.deviceModel).append(", osVersion=").append(this.osVersion).append(", completeDeviceModel=").append(this.completeDeviceModel).append(", geoLatLon=").append(this.geoLatLon).append(')').toString();
    }

    /**
     * Only bit 8 of defaults is tested, and the other bits have no effect here.
     */
    public DeviceInformation(String deviceModel, String osVersion, String completeDeviceModel, String geoLatLon, int defaults) {
        // With bit 8 set in defaults the default coordinates are used.
        String latLon;
        if ((defaults & 8) != 0) {
            latLon = "12.3456789,-98.7654321";
        } else {
            // Any defaults value without bit 8, such as 0 or 4, keeps the passed geoLatLon.
            latLon = geoLatLon;
        }
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.completeDeviceModel = completeDeviceModel;
        this.geoLatLon = latLon;
    }

}
