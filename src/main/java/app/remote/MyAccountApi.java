/*
 * Retrofit declaration of account and catalogue lookups in the compiled suspend-function shape
 * with a trailing Continuation. One POST sends a MyAccountBody as JSON; the rest are GETs whose
 * inputs become query parameters.
 */
package app.remote;

import codice.BibliographicInformationResponse;
import codice.MyAccountResponse;
import codice.QuickSearchResponse;
import codice.QuickSearchTypesList;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyAccountApi {

    @POST("MiCuenta")
    Object getMyAccount(@Body MyAccountBody body, Continuation<? super MyAccountResponse> continuation);

    /**
     * Takes no arguments; the continuation alone receives the list.
     */
    @GET("TipoBusquedaRapida")
    Object getQuickSearchTypes(Continuation<? super QuickSearchTypesList> continuation);

    @GET("InformacionBibliografica")
    Object getBibliographicInfo(
            @Query("bibId") String id,
            @Query("filtroBiblioteca") String filterLibrary,
            @Query("filtroMaterial") String filterMaterial,
            Continuation<? super BibliographicInformationResponse> continuation
    );

    /**
     * quickSearch and quickSearchElectronic both hit BusquedaRapida but differ in keys: this one
     * names the sort parameter tipoOrdenamiento and sends bibIds, while the electronic variant
     * uses tipoOrden and adds materialElectronico. Retrofit leaves out any query parameter passed
     * as null.
     */
    @GET("BusquedaRapida")
    Object quickSearch(
            @Query("bibIds") String ids,
            @Query("tipoOrdenamiento") String orderType,
            @Query("colOrden") String searchOrder,
            @Query("filtroBiblioteca") String filterLibrary,
            @Query("tipoBusqueda") String searchType,
            @Query("termino") String searchTerm,
            Continuation<? super QuickSearchResponse> continuation
    );

    @GET("BusquedaRapida")
    Object quickSearchElectronic(
            @Query("tipoBusqueda") String searchType,
            @Query("termino") String searchTerm,
            @Query("tipoOrden") String orderType,
            @Query("colOrden") String searchOrder,
            @Query("materialElectronico") String electronicMaterial,
            @Query("filtroBiblioteca") String filterLibrary,
            Continuation<? super QuickSearchResponse> continuation
    );
}
