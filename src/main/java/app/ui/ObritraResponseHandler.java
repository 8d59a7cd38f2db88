/*
 * Turns the outcome of a Retrofit call that returns a String body into a call on the caller's own
 * callback. Each of five petition types is tied to one callback interface. Transport failures go
 * to that interface's error method, and an HTTP error status yields a formatted server message. A
 * successful body is parsed through ObritraHtmlUtils and checked with a Boolean-keyed error map
 * before the parsed result is handed over. Any exception along the way is reported as the same
 * generic "Error desconocido" message.
 */
package app.ui;

import android.content.Context;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.ObritraPetitionType;

import java.util.Map;

import app.api.ItemsCallback;
import app.api.LockerDetailCallback;
import app.api.LockerListCallback;
import app.api.SectionsCallback;
import app.api.UpdateCallback;
import app.model.CredentialResponse;
import app.model.GradesResponse2;
import app.model.KardexResponse2;
import app.model.LoginAppResponse;
import app.model.ScheduleSource;
import app.model.StudentScheduleResponse;
import app.model.TeacherScheduleResponse;
import app.model.VirtualCredentialResponse;
import kotlin.Pair;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ObritraResponseHandler implements Callback<String> {
    /**
     * This is typed as Object and is only used after an instanceof check against the interface for
     * petitionType. LOGIN expects LockerDetailCallback, KARDEX LockerListCallback, GRADES
     * SectionsCallback, SCHEDULE ItemsCallback and VIRTUALCREDENTIAL UpdateCallback. If the type
     * does not match, no callback is made.
     */
    public final Object callback;
    /**
     * Resolves the message string resources and is passed to the ObritraHtmlUtils error-map
     * builders.
     */
    public final Context context;
    /**
     * Chooses, in every switch below, which callback interface is expected and which response
     * class is parsed.
     */
    public final ObritraPetitionType petitionType;

    public ObritraResponseHandler(ObritraPetitionType obritraPetitionType, Object obj, Context context) {
        this.petitionType = obritraPetitionType;
        this.callback = obj;
        this.context = context;
    }

    @Override // ro.Callback
    public void onFailure(Call<String> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        switch (this.petitionType) {
            case LOGIN:
                Object loginCallback = this.callback;
                if (loginCallback instanceof LockerDetailCallback) {
                    ((LockerDetailCallback) loginCallback).onError4("Error desconocido");
                    return;
                }
                return;
            case KARDEX:
                Object kardexCallback = this.callback;
                if (kardexCallback instanceof LockerListCallback) {
                    ((LockerListCallback) kardexCallback).onError3("Error desconocido");
                    return;
                }
                return;
            case GRADES:
                Object gradesCallback = this.callback;
                if (gradesCallback instanceof SectionsCallback) {
                    ((SectionsCallback) gradesCallback).onError2("Error desconocido");
                    return;
                }
                return;
            case SCHEDULE:
                Object scheduleCallback = this.callback;
                if (scheduleCallback instanceof ItemsCallback) {
                    ((ItemsCallback) scheduleCallback).onError("Error desconocido");
                    return;
                }
                return;
            case VIRTUALCREDENTIAL:
                Object credentialCallback = this.callback;
                if (credentialCallback instanceof UpdateCallback) {
                    ((UpdateCallback) credentialCallback).onError("Error desconocido");
                    return;
                }
                return;
            // Petition types other than these five produce no callback on failure.
            default:
                return;
        }
    }

    @Override // ro.Callback
    public void onResponse(Call<String> call, Response<String> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // For an HTTP error status, the message is built from the status code and reason
            // phrase through the msg_error_server_obritra string resource, and nothing is parsed.
            if (!response.isSuccessful()) {
                // For a 404 whose reason phrase is "Not Found", the resource is formatted with the
                // arguments "404" and "Not Found".
                String errorMessage = this.context.getString(R.string.msg_error_server_obritra, String.valueOf(response.raw().code()), response.raw().message());
                // If getString returned null, this throws, and the catch block below replaces the
                // result with the generic message.
                Intrinsics.checkNotNullExpressionValue(errorMessage, "appContext.getString(\n  \u2026e()\n                    )");
                // HTTP errors are reported through the result methods (onDetailLoaded, onLoaded2,
                // onLoaded, onItemsLoaded, onUpdated) with a null payload, and not through the
                // error methods used by onFailure.
                switch (this.petitionType) {
                    case LOGIN:
                        Object loginCallback = this.callback;
                        if (loginCallback instanceof LockerDetailCallback) {
                            ((LockerDetailCallback) loginCallback).onDetailLoaded(null, errorMessage);
                            return;
                        }
                        return;
                    case KARDEX:
                        Object kardexCallback = this.callback;
                        if (kardexCallback instanceof LockerListCallback) {
                            ((LockerListCallback) kardexCallback).onLoaded2(null, errorMessage);
                            return;
                        }
                        return;
                    case GRADES:
                        Object gradesCallback = this.callback;
                        if (gradesCallback instanceof SectionsCallback) {
                            ((SectionsCallback) gradesCallback).onLoaded(null, errorMessage);
                            return;
                        }
                        return;
                    case SCHEDULE:
                        Object scheduleCallback = this.callback;
                        if (scheduleCallback instanceof ItemsCallback) {
                            ((ItemsCallback) scheduleCallback).onItemsLoaded(null, errorMessage);
                            return;
                        }
                        return;
                    case VIRTUALCREDENTIAL:
                        Object credentialCallback = this.callback;
                        if (credentialCallback instanceof UpdateCallback) {
                            ((UpdateCallback) credentialCallback).onUpdated(null, errorMessage);
                            return;
                        }
                        return;
                    // Other petition types get no callback for an HTTP error.
                    default:
                        return;
                }
            } else {
                Object responseBody = response.body() != null ? response.body() : "";
                // A successful response with a null body is treated as an empty body.
                if (responseBody != null) {
                    // From here on, body is the text that every branch parses; it can be empty but
                    // not null.
                    String body = String.valueOf(responseBody);
                    switch (this.petitionType) {
                        case LOGIN:
                            Object loginCallback = this.callback;
                            // The callback type is checked before parsing, so a mismatched
                            // callback skips all parsing and is never called.
                            if (!(loginCallback instanceof LockerDetailCallback)) {
                                return;
                            }
                            // Because a null body was replaced by "" above, this check also covers
                            // a successful response with no body. Both are reported without
                            // attempting to parse.
                            if (body.length() == 0) {
                                ((LockerDetailCallback) this.callback).onDetailLoaded(null, "Error desconocido");
                                return;
                            }
                            // Any failure inside parseResponse propagates to the catch block and
                            // becomes "Error desconocido".
                            LoginAppResponse loginResponse = ObritraHtmlUtils.parseResponse(body, LoginAppResponse.class, this.petitionType, loginCallback);
                            // The error map is built from the inner response's error field. If
                            // getLoginAppResponse returns null, the resulting NullPointerException
                            // also ends in the catch block.
                            Map<Boolean, String> loginErrorMap = ObritraHtmlUtils.loginErrorMap(loginResponse.getLoginAppResponse().getError(), this.context);
                            Boolean loginKey = Boolean.TRUE;
                            String loginError;
                            // An error is reported only when the map has a TRUE key whose value is
                            // non-null. A map such as {false: "x"}, or {true: null}, takes the
                            // success branch.
                            if (!loginErrorMap.containsKey(loginKey) || (loginError = loginErrorMap.get(loginKey)) == null) {
                                ((LockerDetailCallback) this.callback).onDetailLoaded(com.google.gson.internal.s_2.g(loginResponse), "");
                                return;
                            }
                            ((LockerDetailCallback) this.callback).onDetailLoaded(null, loginError);
                            return;
                        case KARDEX:
                            Object kardexCallback = this.callback;
                            if (!(kardexCallback instanceof LockerListCallback)) {
                                return;
                            }
                            if (body.length() == 0) {
                                ((LockerListCallback) this.callback).onLoaded2(null, "Error desconocido");
                                return;
                            }
                            // The parsing and error-map steps mirror the login branch, using
                            // KardexResponse2 and its inner kardex response.
                            KardexResponse2 kardexResponse = ObritraHtmlUtils.parseResponse(body, KardexResponse2.class, this.petitionType, kardexCallback);
                            Map<Boolean, String> kardexErrorMap = ObritraHtmlUtils.kardexErrorMap(kardexResponse.getKardexResponse(), this.context);
                            Boolean kardexKey = Boolean.TRUE;
                            String kardexError;
                            // parseCourses runs only after the error map shows no error, so a
                            // server-side error never reaches course parsing.
                            if (!kardexErrorMap.containsKey(kardexKey) || (kardexError = kardexErrorMap.get(kardexKey)) == null) {
                                ((LockerListCallback) this.callback).onLoaded2(ObritraHtmlUtils.parseCourses(kardexResponse), "");
                                return;
                            }
                            ((LockerListCallback) this.callback).onLoaded2(null, kardexError);
                            return;
                        case GRADES:
                            Object gradesCallback = this.callback;
                            if (!(gradesCallback instanceof SectionsCallback)) {
                                return;
                            }
                            if (body.length() == 0) {
                                ((SectionsCallback) this.callback).onLoaded(null, "Error desconocido");
                                return;
                            }
                            // The steps are the same as for login and kardex, here with
                            // GradesResponse2, and parseEnrollments is used for the payload.
                            GradesResponse2 gradesResponse = ObritraHtmlUtils.parseResponse(body, GradesResponse2.class, this.petitionType, gradesCallback);
                            Map<Boolean, String> gradesErrorMap = ObritraHtmlUtils.gradesErrorMap(gradesResponse.getGradesResponse(), this.context);
                            Boolean gradesKey = Boolean.TRUE;
                            String gradesError;
                            if (!gradesErrorMap.containsKey(gradesKey) || (gradesError = gradesErrorMap.get(gradesKey)) == null) {
                                ((SectionsCallback) this.callback).onLoaded(ObritraHtmlUtils.parseEnrollments(gradesResponse), "");
                                return;
                            }
                            ((SectionsCallback) this.callback).onLoaded(null, gradesError);
                            return;
                        case SCHEDULE:
                            Object scheduleCallback = this.callback;
                            if (!(scheduleCallback instanceof ItemsCallback)) {
                                return;
                            }
                            if (body.length() == 0) {
                                ((ItemsCallback) this.callback).onItemsLoaded(null, "Error desconocido");
                                return;
                            }
                            // The response class is chosen from the raw text: a body that contains
                            // "HorarioDocPerActivoResponse" (case-sensitive, since ignoreCase is
                            // false) is parsed as TeacherScheduleResponse, and any other body as
                            // StudentScheduleResponse. Both are then used through ScheduleSource.
                            ScheduleSource scheduleResponse = (ScheduleSource) ObritraHtmlUtils.parseResponse(body, (Class) (kotlin.text.StringsKt.contains(body, "HorarioDocPerActivoResponse", false) ? TeacherScheduleResponse.class : StudentScheduleResponse.class), this.petitionType, scheduleCallback);
                            // The error map is built before the null check below. If getSchedule()
                            // itself returns null, this throws, and the catch block reports the
                            // generic message.
                            Map<Boolean, String> scheduleErrorMap = ObritraHtmlUtils.scheduleErrorMap(scheduleResponse.getSchedule(), this.context);
                            // A missing inner schedule takes precedence over the error map. A
                            // response carrying both an error and no schedule reports the
                            // no-learning-units message instead.
                            if (scheduleResponse.getSchedule().getSchedule() == null) {
                                String noUnitsMessage = this.context.getString(R.string.msg_error_schedule_not_learning_units);
                                Intrinsics.checkNotNullExpressionValue(noUnitsMessage, "appContext.getString(R.s\u2026edule_not_learning_units)");
                                ((ItemsCallback) this.callback).onItemsLoaded(null, noUnitsMessage);
                                return;
                            }
                            Boolean scheduleKey = Boolean.TRUE;
                            String scheduleError;
                            // The same TRUE-key rule as in the other branches applies. Only an
                            // error-free schedule reaches parseSchedule.
                            if (!scheduleErrorMap.containsKey(scheduleKey) || (scheduleError = scheduleErrorMap.get(scheduleKey)) == null) {
                                ((ItemsCallback) this.callback).onItemsLoaded(ObritraHtmlUtils.parseSchedule(scheduleResponse), "");
                                return;
                            }
                            ((ItemsCallback) this.callback).onItemsLoaded(null, scheduleError);
                            return;
                        case VIRTUALCREDENTIAL:
                            Object credentialCallback = this.callback;
                            if (!(credentialCallback instanceof UpdateCallback)) {
                                return;
                            }
                            if (body.length() == 0) {
                                ((UpdateCallback) this.callback).onUpdated(null, "Error desconocido");
                                return;
                            }
                            VirtualCredentialResponse virtualCredentialResponse = ObritraHtmlUtils.parseResponse(body, VirtualCredentialResponse.class, this.petitionType, credentialCallback);
                            // A null credential makes the next line throw, which ends in the catch
                            // block.
                            CredentialResponse credential = virtualCredentialResponse.getCredential();
                            // Maps the credential's error flag to its message
                            Map virtualCredentialErrorMap = kotlin.collections.MapsKt.mapOf(new Pair<>(credential.isError(), credential.getErrorMessage()));
                            Boolean credentialKey = Boolean.TRUE;
                            String credentialError;
                            if (!virtualCredentialErrorMap.containsKey(credentialKey) || (credentialError = (String) virtualCredentialErrorMap.get(credentialKey)) == null) {
                                ((UpdateCallback) this.callback).onUpdated(ObritraHtmlUtils.parseStudentProfile(virtualCredentialResponse), "");
                                return;
                            }
                            ((UpdateCallback) this.callback).onUpdated(null, credentialError);
                            return;
                        // Other petition types get no callback for a successful response.
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            // The stack trace goes to standard error, and the callback then receives only the
            // generic message, never the exception.
            e.printStackTrace();
            // Every callback call above sits inside the try. An exception thrown by the caller's
            // own result method therefore also lands here, and that same callback is then called
            // again with a null payload and "Error desconocido".
            switch (this.petitionType) {
                case LOGIN:
                    Object loginCallback = this.callback;
                    if (loginCallback instanceof LockerDetailCallback) {
                        ((LockerDetailCallback) loginCallback).onDetailLoaded(null, "Error desconocido");
                        return;
                    }
                    return;
                case KARDEX:
                    Object kardexCallback = this.callback;
                    if (kardexCallback instanceof LockerListCallback) {
                        ((LockerListCallback) kardexCallback).onLoaded2(null, "Error desconocido");
                        return;
                    }
                    return;
                case GRADES:
                    Object gradesCallback = this.callback;
                    if (gradesCallback instanceof SectionsCallback) {
                        ((SectionsCallback) gradesCallback).onLoaded(null, "Error desconocido");
                        return;
                    }
                    return;
                case SCHEDULE:
                    Object scheduleCallback = this.callback;
                    if (scheduleCallback instanceof ItemsCallback) {
                        ((ItemsCallback) scheduleCallback).onItemsLoaded(null, "Error desconocido");
                        return;
                    }
                    return;
                case VIRTUALCREDENTIAL:
                    Object credentialCallback = this.callback;
                    if (credentialCallback instanceof UpdateCallback) {
                        ((UpdateCallback) credentialCallback).onUpdated(null, "Error desconocido");
                        return;
                    }
                    return;
                // Petition types outside the five receive nothing here either.
                default:
                    return;
            }
        }
    }
}
