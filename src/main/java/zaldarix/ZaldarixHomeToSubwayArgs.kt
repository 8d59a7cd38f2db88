package zaldarix

import android.os.Bundle
import androidx.navigation.NavDirections
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransportCard

/**
 * Directions from the transport home to the transport-type screen for a subway card; the one
 * argument, "card", is read there by bratetra.ZaldarixSelectTransportTypeArgs. barcodeType stands
 * where the generated directions take their constructor marker (the home passes null); it is not
 * used.
 */
class ZaldarixHomeToSubwayArgs(val card: ZaldarixAvailableTransportCard, barcodeType: Any?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_zaldarix_home_fragment_to_zaldarix_select_transport_type

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("card", card) }
}
