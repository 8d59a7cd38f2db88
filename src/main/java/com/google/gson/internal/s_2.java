package com.google.gson.internal;

import android.content.Context;

import com.valritro.uanlapp.utilities.ObritraPetitionType;
import com.valritro.uanlapp.utilities.ObritraUserType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.Result;
import app.model.CareerRow;
import app.model.DependencyRow;
import app.model.LoginAppResponse;
import app.model.LoginResponse;
import app.ui.ObritraHtmlUtils;
import model2.Career;
import model2.Dependency;
import model2.UserSession;
import retrofit2.Response;

/**
 * The app's mapping of the records system's sign-in answer to its user (a project class under the
 * name the callers use, not Gson's).
 */
public final class s_2 {
    private s_2() {
    }

    /**
     * The user of a sign-in answer. The parser wraps the user and type codes in colons so that
     * they stay text; they are dropped here. Rows padded in by the parser are skipped.
     */
    public static UserSession g(LoginAppResponse response) {
        LoginResponse login = response.getLoginAppResponse();
        List<Career> careers = new ArrayList<>();
        if (login.getCareers() != null && login.getCareers().getCareerRows() != null) {
            for (CareerRow row : login.getCareers().getCareerRows()) {
                if (row != null && row.getCareerKey() != null) {
                    careers.add(new Career(row.getCareerKey(), row.getCareerDescription(), row.getAbbreviation()));
                }
            }
        }
        List<Dependency> dependencies = new ArrayList<>();
        if (login.getDependencies() != null && login.getDependencies().getDependencyRows() != null) {
            for (DependencyRow row : login.getDependencies().getDependencyRows()) {
                if (row != null && row.getDependencyKey() != null) {
                    dependencies.add(new Dependency(row.getDependencyKey(), row.getDependencyDescription(), row.getAbbreviation()));
                }
            }
        }
        String type = unwrap(login.getType());
        ObritraUserType userType = ObritraUserType.getCode(ObritraUserType.PROFESSOR).equals(type)
                ? ObritraUserType.PROFESSOR
                : ObritraUserType.getCode(ObritraUserType.STUDENT).equals(type) ? ObritraUserType.STUDENT : ObritraUserType.UNDEFINED;
        return new UserSession(unwrap(login.getUserKey()), String.valueOf(login.getUserName()), userType,
                String.valueOf(login.getControlCode()), unwrap(login.getUser()), careers, dependencies, null);
    }

    /**
     * The outcome of the records system's sign-in call: its user, or a failure with the app's
     * message for the system's error.
     */
    public static Result<UserSession> h(Object value, Context context) {
        Response<?> response = (Response<?>) value;
        Object body = response.body();
        if (!response.isSuccessful() || body == null) {
            return new Result.Failure(false, response.code(), response.errorBody(), "Error desconocido", false);
        }
        LoginAppResponse login = ObritraHtmlUtils.parseResponse(body.toString(), LoginAppResponse.class, ObritraPetitionType.LOGIN, context);
        if (login == null || login.getLoginAppResponse() == null) {
            return new Result.Failure();
        }
        if (login.getLoginAppResponse().getError() != null) {
            Map<Boolean, String> errors = ObritraHtmlUtils.loginErrorMap(login.getLoginAppResponse().getError(), context);
            String message = errors.get(Boolean.TRUE);
            if (message != null) {
                return new Result.Failure(false, null, null, message, false);
            }
        }
        return new Result.Success<>(g(login));
    }

    /** The carousel library's image loading for one page of the home screen's banners. */
    public static void i(android.widget.ImageView view, app.carousel.CarouselItem item, Object unused, int placeholder) {
        com.valritro.uanlapp.ui.components.imagecarousel.ImageCarousel.setImage(view, item, placeholder);
    }

    private static String unwrap(String code) {
        return code == null ? "" : code.replace(":", "").trim();
    }
}
