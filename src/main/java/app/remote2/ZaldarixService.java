/*
 * Retrofit declaration of the main backend calls, each a suspend function that delivers its parsed
 * reply through the Continuation parameter. login posts a LoginBody and yields a LoginResponse.
 * Most other calls either GET a profile, configuration or URL, or POST a search or request body
 * from other packages and receive model objects back. The paths share the v1/me, v1/urbani/app and
 * v1/zaldarix/app prefixes and are resolved against the Retrofit base URL.
 */
package app.remote2;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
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
import retrofit2.http.Query;
import zaldarix.api.GenerateTransportAccessQrCodeRequest;
import zaldarix.api.GenericSearchRequest;
import zaldarix.api.GetProfileDataRequest;
import zaldarix.api.GetTransportPricesRequest;
import zaldarix.api.PaymentsResponse;

public interface ZaldarixService {
    @POST("v1/login")
    Object login(@Body LoginBody body, Continuation<? super LoginResponse> continuation);

    /**
     * Posts the same FcmTokenBody that NotificationsService.deleteFcmToken sends. The Continuation
     * is typed Object, so the reply is not bound to a model class.
     */
    @POST("v1/fcm-tokens")
    Object registerFcmToken(@Body FcmTokenBody body, Continuation<Object> continuation);

    @GET("v1/remote-config")
    Object fetchRemoteConfig(Continuation<? super RemoteConfigs> continuation);

    @GET("v1/me/status")
    Object fetchStatus(Continuation<? super UserStatus> continuation);

    /**
     * The reply is a JSON array parsed straight into a list, with no wrapper object around it.
     */
    @GET("v1/urbani/app/u/carouselV2")
    Object fetchCarousel(Continuation<? super List<ZaldarixAvailableTransport>> continuation);

    /**
     * The query keys match the obritra_session and obritra_user_id fields of LoginBody, and both
     * values must be passed on each call.
     */
    @GET("v1/me/virtual-credential")
    Object fetchVirtualCredential(
            @Query("obritra_session") String obritra_session,
            @Query("obritra_user_id") String obritra_user_id,
            Continuation<? super VirtualCredentialResponse> continuation
    );

    /**
     * Needs only the session value, not the user id that fetchVirtualCredential also takes.
     */
    @GET("v1/me/employee-gafet")
    Object fetchSoldeRio(@Query("obritra_session") String obritra_session, Continuation<? super SoldeRioResponse> continuation);

    @GET("v1/me/zaldarix-obritra-id")
    Object fetchZaldarixObritraId(Continuation<? super ZaldarixObritraIdResponse> continuation);

    /**
     * fetchAccessHistory, fetchRechargeHistory and submitCashPayment all POST a
     * GenericSearchRequest; only the path and the reply type differ.
     */
    @POST("v1/urbani/app/g/accessHistory")
    Object fetchAccessHistory(@Body GenericSearchRequest body, Continuation<? super List<HistoryAccess>> continuation);

    @POST("v1/urbani/app/g/rechargeHistory")
    Object fetchRechargeHistory(@Body GenericSearchRequest body, Continuation<? super List<HistoryDeposit>> continuation);

    /**
     * The reply is parsed as ZaldarixSupportUrlResponse, whose single URL field may be null.
     */
    @GET("v1/zaldarix/support-url")
    Object fetchSupportUrl(Continuation<? super ZaldarixSupportUrlResponse> continuation);

    @POST("v1/zaldarix/app/g/prices")
    Object fetchTransportPrices(@Body GetTransportPricesRequest body, Continuation<? super BrateTraPrices> continuation);

    @GET("v1/zaldarix/app/g/exp")
    Object fetchExpConfig(Continuation<? super TransportAccessQRCodesExpirationTimes> continuation);

    /**
     * The body is ZaldarixDepositReferenceRequest, which carries its amount as a string.
     */
    @POST("v1/zaldarix/app/p/cash/recharge")
    Object requestCashRecharge(@Body ZaldarixDepositReferenceRequest body, Continuation<? super SimplifiedActiveDepositReference> continuation);

    @POST("v1/zaldarix/app/g/cash/payments")
    Object submitCashPayment(@Body GenericSearchRequest body, Continuation<? super PaymentsResponse> continuation);

    /**
     * POSTs a GenerateTransportAccessQrCodeRequest and returns a TransportAccessQRCode.
     */
    @POST("v1/urbani/app/g/transportAccess")
    Object checkTransportAccess(@Body GenerateTransportAccessQrCodeRequest body, Continuation<? super TransportAccessQRCode> continuation);

    @POST("v1/urbani/app/u/profileData")
    Object submitProfileData(@Body GetProfileDataRequest body, Continuation<? super UserProfile> continuation);
}
