/*
 * Holds the account remote source passed to its constructor; the SharedPreferences argument is not
 * kept, and logoutUseCase stays null until something assigns it.
 */
package com.valritro.uanlapp.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.session.LogoutUseCase;

import app.api.AccountRemoteSource;

public final class MainActivityViewModel extends ViewModel {
    public LogoutUseCase logoutUseCase;
    public final AccountRemoteSource middlewareRepository;
    public MainActivityViewModel(
            SharedPreferences sharedPreferences,
            AccountRemoteSource middleware2Repository)
    {
        this.middlewareRepository = middleware2Repository;
    }
}
