/*
 * Adapts the catalogue's parameter objects to MyAccountApi calls. Each override opens its params
 * with with(...) and passes their fields by position, so the argument order must follow the API
 * method, not the params class. Besides the API instance the repository keeps no state, so its
 * calls are independent and can run in any order.
 */
package codicedata

import android.content.Context
import app.api.BaseRepository
import app.api.Result
import app.codice.params.CodiceBibliographicInformationParams
import app.codice.params.CodiceQuickSearchByIdsParams
import app.codice.params.CodiceQuickSearchParams
import app.remote.MyAccountApi
import app.remote.MyAccountBody
import codice.BibliographicInformationResponse
import codice.CodiceSource
import codice.MyAccountResponse
import codice.QuickSearchResponse
import codice.QuickSearchTypesList

/**
 * The library catalogue's repository: each call goes to MyAccountApi and comes back as a Result
 * through safeApiCall. A quick search with an electronic-material filter goes to the electronic
 * search, any other to the plain one.
 */
class CodiceRepository(appContext: Context, private val dataSource: MyAccountApi) : BaseRepository(),
    CodiceSource {

    override suspend fun acceptCommitment(codiceQuickSearchParams: CodiceQuickSearchParams): Result<QuickSearchResponse> =
        with(codiceQuickSearchParams) {
            safeApiCall {
                // isNullOrEmpty sends both a null and an empty filter to the plain search.
                if (electronicMaterial.isNullOrEmpty()) {
                    // The first argument is null here; in quickSearchByIds that slot carries
                    // bibIds, and this is the only difference between the two calls.
                    dataSource.quickSearch(null, orderType, columnOrder, libraryFilter, type, term)
                } else {
                    // The electronic search takes type and term first and libraryFilter last, an
                    // order unlike quickSearch's, so fields shared by both calls sit in different
                    // positions.
                    dataSource.quickSearchElectronic(type, term, orderType, columnOrder, electronicMaterial, libraryFilter)
                }
            }
        }

    override suspend fun fetchProfile(): Result<QuickSearchTypesList> =
        safeApiCall { dataSource.getQuickSearchTypes() }

    override suspend fun loadCourses(myAccountBody: MyAccountBody): Result<MyAccountResponse> =
        safeApiCall { dataSource.getMyAccount(myAccountBody) }

    override suspend fun quickSearchByIds(codiceQuickSearchByIdsParams: CodiceQuickSearchByIdsParams): Result<QuickSearchResponse> =
        with(codiceQuickSearchByIdsParams) {
            safeApiCall { dataSource.quickSearch(bibIds, orderType, columnOrder, libraryFilter, type, term) }
        }

    override suspend fun submitForm(codiceBibliographicInformationParams: CodiceBibliographicInformationParams): Result<BibliographicInformationResponse> =
        with(codiceBibliographicInformationParams) {
            // bibId, libraryFilter and materialFilter go through unchanged; nothing is added to
            // the bibliographic request here.
            safeApiCall { dataSource.getBibliographicInfo(bibId, libraryFilter, materialFilter) }
        }
}
