package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for MSAL, whose Microsoft sign-in (a broker or browser page and Microsoft's servers) is
 * not served here. The single-account client keeps its account in the app's preferences,
 * as MSAL keeps its cache. Interactive sign-in stands for the page where the user types a Microsoft
 * account: it takes the account and password from the system properties msal.username and
 * msal.password and asks the backend replacement (the app's setting uanlapp.backend) for a token,
 * as MSAL asks Microsoft's token endpoint. With msal.cancel=true the user leaves that page
 * (onCancel); without the setting, or when the server refuses, sign-in ends in an error. Signing
 * out forgets the account. Callbacks arrive on the main thread, as MSAL's do.
 */
public final class PublicClientApplication implements ISingleAccountPublicClientApplication {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String TOKEN_PATH = "login.microsoftonline.com/organizations/oauth2/v2.0/token";

    private final SharedPreferences cache;

    private PublicClientApplication(Context context) {
        cache = context.getApplicationContext().getSharedPreferences("msal_stand_in_cache", Context.MODE_PRIVATE);
    }

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
            ISingleAccountApplicationCreatedListener listener) {
        PublicClientApplication application = new PublicClientApplication(context);
        MAIN.post(() -> listener.onCreated(application));
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        IAccount account = account();
        MAIN.post(() -> callback.onAccountLoaded(account));
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        String backend = System.getProperty("uanlapp.backend", "");
        if (Boolean.getBoolean("msal.cancel")) {
            MAIN.post(callback::onCancel);
        } else if (backend.isEmpty()) {
            MAIN.post(() -> callback.onError(new MsalException("unavailable", "Microsoft sign-in is not available here")));
        } else {
            new Thread(() -> {
                try {
                    JSONObject token = requestToken(backend, String.join(" ", scopes));
                    cache.edit().putString("id", token.getString("oid")).putString("username", token.getString("preferred_username")).commit();
                    IAccount account = account();
                    String accessToken = token.getString("access_token");
                    MAIN.post(() -> callback.onSuccess(new IAuthenticationResult() {
                        @Override
                        public String getAccessToken() {
                            return accessToken;
                        }

                        @Override
                        public IAccount getAccount() {
                            return account;
                        }
                    }));
                } catch (IOException | JSONException e) {
                    MAIN.post(() -> callback.onError(new MsalException("invalid_grant", e.getMessage())));
                }
            }).start();
        }
    }

    @Override
    public void signOut(SignOutCallback callback) {
        cache.edit().clear().commit();
        MAIN.post(callback::onSignOut);
    }

    /** The signed-in account, or null. */
    private IAccount account() {
        String id = cache.getString("id", null);
        String username = cache.getString("username", null);
        if (id == null) {
            return null;
        }
        return new IAccount() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getUsername() {
                return username;
            }
        };
    }

    /** The resource-owner password grant at the backend replacement's token endpoint. */
    private static JSONObject requestToken(String backend, String scope) throws IOException, JSONException {
        String form = "grant_type=password&scope=" + URLEncoder.encode(scope, "UTF-8")
                + "&username=" + URLEncoder.encode(System.getProperty("msal.username", ""), "UTF-8")
                + "&password=" + URLEncoder.encode(System.getProperty("msal.password", ""), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL((backend.endsWith("/") ? backend : backend + "/") + TOKEN_PATH).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (status != 200) {
                throw new IOException(reply.optString("error_description", "sign-in refused"));
            }
            return reply;
        }
    }
}
