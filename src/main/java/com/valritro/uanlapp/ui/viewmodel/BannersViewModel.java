/*
 * Holds LiveData for the loading and refreshing flags, the banner result and the popup result, and
 * starts a banner fetch as a coroutine. The coroutine object is given this view model, so it can
 * reach the public LiveData fields. The constructor leaves every LiveData without a value, so
 * observers get nothing until something posts to it.
 */
package com.valritro.uanlapp.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.Result;

import app.remote.content.BannersResponse;
import app.remote.content.EventsResponse;

import repository.BannersRepository;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.coroutines.BannersFetchCoroutine;

public final class BannersViewModel extends ViewModel {
    public final BannersRepository bannersRepository;

    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isRefreshing;
    public final MutableLiveData<Result<BannersResponse>> banners;
    public final MutableLiveData<Result<EventsResponse>> popups;

    public BannersViewModel(BannersRepository bannersRepo) {
        super();

        bannersRepository = bannersRepo;
        isLoading = new MutableLiveData<>();
        isRefreshing = new MutableLiveData<>();
        banners = new MutableLiveData<>();
        popups = new MutableLiveData<>();
    }

    /** Fetches the banner cards once, in the view model's scope (see BannersFetchCoroutine). */
    public final void fetchBanners() {
        // The view model's scope is cancelled when the view model is cleared, so a fetch still
        // running then stops. Each call launches a new coroutine, and nothing here skips a call
        // while an earlier fetch is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannersFetchCoroutine(this, null));
    }
}
