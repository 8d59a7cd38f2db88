package app.remote2;

import academic.UserStatus;
import app.zaldarix.model.HistoryAccess;
import app.zaldarix.model.HistoryDeposit;
import app.zaldarix.model.SimplifiedActiveDepositReference;
import app.zaldarix.model.TransportAccessQRCode;
import app.zaldarix.model.TransportAccessQRCodesExpirationTimes;
import app.zaldarix.model.UserProfile;
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransport;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices;
import model2.RemoteConfigs;
import java.util.List;
import uo.t_2;
import zaldarix.api.GenerateTransportAccessQrCodeRequest;
import zaldarix.api.GenericSearchRequest;
import zaldarix.api.GetProfileDataRequest;
import zaldarix.api.GetTransportPricesRequest;
import zaldarix.api.PaymentsResponse;

public interface ZaldarixService {
    @uo.o_2("v1/login")
    Object login(@uo.a_2 LoginBody body, pk.d_2<? super LoginResponse> continuation);

    /**
     * Pairs with deleteFcmToken in NotificationsService, which targets the same path.
     */
    @uo.o_2("v1/fcm-tokens")
    Object registerFcmToken(@uo.a_2 FcmTokenBody body, pk.d_2<Object> continuation);

    @uo.f_2("v1/remote-config")
    Object fetchRemoteConfig(pk.d_2<? super RemoteConfigs> continuation);

    @uo.f_2("v1/me/status")
    Object fetchStatus(pk.d_2<? super UserStatus> continuation);

    @uo.f_2("v1/urbani/app/u/carouselV2")
    Object fetchCarousel(pk.d_2<? super List<ZaldarixAvailableTransport>> continuation);

    /**
     * The query keys match the obritra_session and obritra_user_id fields of LoginBody, and both
     * values must be passed on each call.
     */
    @uo.f_2("v1/me/virtual-credential")
    Object fetchVirtualCredential(
            @t_2("obritra_session") String obritra_session,
            @t_2("obritra_user_id") String obritra_user_id,
            pk.d_2<? super VirtualCredentialResponse> continuation
    );

    @uo.f_2("v1/me/employee-gafet")
    Object fetchSoldeRio(@t_2("obritra_session") String obritra_session, pk.d_2<? super SoldeRioResponse> continuation);

    @uo.f_2("v1/me/zaldarix-obritra-id")
    Object fetchZaldarixObritraId(pk.d_2<? super ZaldarixObritraIdResponse> continuation);

    /**
     * accessHistory, rechargeHistory and cash/payments all take a GenericSearchRequest body, so a
     * change to that type affects all three.
     */
    @uo.o_2("v1/urbani/app/g/accessHistory")
    Object fetchAccessHistory(@uo.a_2 GenericSearchRequest body, pk.d_2<? super List<HistoryAccess>> continuation);

    @uo.o_2("v1/urbani/app/g/rechargeHistory")
    Object fetchRechargeHistory(@uo.a_2 GenericSearchRequest body, pk.d_2<? super List<HistoryDeposit>> continuation);

    @uo.f_2("v1/zaldarix/support-url")
    Object fetchSupportUrl(pk.d_2<? super ZaldarixSupportUrlResponse> continuation);

    @uo.o_2("v1/zaldarix/app/g/prices")
    Object fetchTransportPrices(@uo.a_2 GetTransportPricesRequest body, pk.d_2<? super BrateTraPrices> continuation);

    @uo.f_2("v1/zaldarix/app/g/exp")
    Object fetchExpConfig(pk.d_2<? super TransportAccessQRCodesExpirationTimes> continuation);

    /**
     * The body is ZaldarixDepositReferenceRequest, which carries its amount as a string.
     */
    @uo.o_2("v1/zaldarix/app/p/cash/recharge")
    Object requestCashRecharge(@uo.a_2 ZaldarixDepositReferenceRequest body, pk.d_2<? super SimplifiedActiveDepositReference> continuation);

    /**
     * Despite the name, this posts a search body and returns a PaymentsResponse.
     */
    @uo.o_2("v1/zaldarix/app/g/cash/payments")
    Object submitCashPayment(@uo.a_2 GenericSearchRequest body, pk.d_2<? super PaymentsResponse> continuation);

    /**
     * Posts a GenerateTransportAccessQrCodeRequest and returns a TransportAccessQRCode, not a
     * yes/no result.
     */
    @uo.o_2("v1/urbani/app/g/transportAccess")
    Object checkTransportAccess(@uo.a_2 GenerateTransportAccessQrCodeRequest body, pk.d_2<? super TransportAccessQRCode> continuation);

    /**
     * Posts a GetProfileDataRequest and returns the UserProfile.
     */
    @uo.o_2("v1/urbani/app/u/profileData")
    Object submitProfileData(@uo.a_2 GetProfileDataRequest body, pk.d_2<? super UserProfile> continuation);
}
