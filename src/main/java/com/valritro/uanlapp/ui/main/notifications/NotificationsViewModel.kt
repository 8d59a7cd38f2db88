/*
 * Loads notifications page by page from the account remote source and exposes them as one UI
 * state, with failures sent separately as one-off error events. A call to notifications() reads
 * the next page number from the PageState paginator, asks the source for ten items, then either
 * appends the page and recomputes whether every item is in, or marks the search failed and emits
 * an authentication or general error. The paginator and the isFetching flag are shared between
 * calls, so pages arrive in order and two requests never overlap.
 */
package com.valritro.uanlapp.ui.main.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AccountRemoteSource
import app.api.Result
import com.valritro.uanlapp.domain.models.shared.Notification
import errors.ErrorMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.notifications.PageState
import app.ui.UiText

class NotificationsViewModel(
    private val repo: AccountRemoteSource,
) : ViewModel() {

    /**
     * finishedPages is true once the gathered items reach the server's total, and then
     * notifications() returns at once.
     */
    data class NotificationsUIState(
        val isLoading: Boolean,
        val notifications: List<Notification>?,
        val searchFailed: Boolean?,
        val finishedPages: Boolean,
    )

    /**
     * Authentication failures get their own type so the screen can treat them apart from other
     * errors.
     */
    sealed class NotificationsError {
        data class AuthenticationError(
            val uiText: UiText,
        ) : NotificationsError()

        data class Error(
            val uiText: UiText,
        ) : NotificationsError()
    }

    private val mutableState = MutableStateFlow(
        NotificationsUIState(
            isLoading = false,
            notifications = null,
            searchFailed = null,
            finishedPages = false,
        ),
    )
    /**
     * With no replay or buffer, emit waits until every current collector has taken the error, and
     * drops it when no one is collecting.
     */
    private val mutableEvents = MutableSharedFlow<NotificationsError>()
    /**
     * Holds the next page number, starting at 1, the items gathered so far and the total count
     * reported by the first successful page.
     */
    private val paginator = PageState<Notification>()
    private var isFetching = false

    val state: StateFlow<NotificationsUIState> = mutableState.asStateFlow()
    val events: SharedFlow<NotificationsError> = mutableEvents.asSharedFlow()

    fun notifications() = viewModelScope.launch {
        // isLoading is only set for the first page; isFetching blocks repeat calls while any page loads;
        // nothing is fetched once all pages are in.
        if (mutableState.value.finishedPages || mutableState.value.isLoading || isFetching) return@launch
        isFetching = true

        if (paginator.page == 1) mutableState.value = mutableState
            .value.copy(isLoading = true)

        when (val result = try {
            repo.notifications(
                paginator.page.toString(),
                "10",
            )
        } finally {
            // Cleared before the result is handled, and also when the call throws, so a failed
            // request does not block later calls.
            isFetching = false
        }) {
            is Result.Failure -> {
                mutableState.value = mutableState.value.copy(
                    isLoading = false,
                    searchFailed = true,
                )
                val uiText = ErrorMapper.toUiText(result)
                val error = if (result.isAuthenticationError) {
                    NotificationsError.AuthenticationError(uiText)
                } else {
                    NotificationsError.Error(uiText)
                }
                mutableEvents.emit(error)
            }

            is Result.Success -> {
                val notifications = result.value.notifications
                val totalCount = result.value.meta.total
                paginator.apply {
                    page++
                    if (items == null) this.totalCount = totalCount
                    items = if (items != null) (
                        items!! + notifications
                    ) else notifications
                }
                // With 25 in total, pages of 10, 10 and 5 give 25 >= 25 and finish; null items
                // fall back to -10, which is below the -1 fallback, so they never count as
                // finished.
                val finishedPages = (paginator.items?.size ?: -10) >= (
                    paginator.totalCount ?: -1
                )
                mutableState.value = NotificationsUIState(
                    isLoading = false,
                    notifications = paginator.items,
                    searchFailed = false,
                    finishedPages = finishedPages,
                )
            }
        }
    }

    /** Retry and scroll-to-end both ask for the next page, which notifications() fetches. */
    fun loadNextPage() = notifications()
}
