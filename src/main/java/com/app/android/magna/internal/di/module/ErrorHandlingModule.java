/*
 * Dagger module that turns failed network calls into feedback for the user or into structured
 * data. It is bound to one Context, which must be an Activity for the dialogs to work. The
 * "ui-error-handler" action branches on the Throwable type. HTTP errors show the server's
 * "message"; a 401 instead wipes the default preferences and offers a way back to login. Offline,
 * connection and timeout errors show localized strings, and anything else is only logged. The
 * "http-error-converter" function instead pairs an HttpException with its JSON error body, for
 * callers such as the account manager.
 */
package com.app.android.magna.internal.di.module;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import com.app.android.magna.R;
import com.app.android.magna.event.ForceLoggedOutEvent;
import com.app.android.magna.exception.NetworkNotAvailableException;
import com.app.android.magna.internal.annotations.EventStream;
import com.app.android.magna.ui.activity.LoginActivity;
import com.app.android.magna.ui.activity.RegisterActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import dagger.Provides;

import java.io.Reader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.inject.Named;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.Subject;

import timber.log.Timber;

@dagger.Module
public class ErrorHandlingModule {
    /**
     * One parser, reused by both provided lambdas, that reads error bodies as JSON.
     */
    private static final JsonParser JSON_PARSER = new JsonParser();
    private static final String LOGIN_PREF = "stay_login";
    private static final String STAY_LOGIN = "stay_login_value";

    /**
     * Must be an Activity. Both dialog helpers cast it, so any other Context fails with a
     * ClassCastException just before a dialog would show.
     */
    private final Context mContext;

    public ErrorHandlingModule(Context context) {
        mContext = context;
    }

    @Provides
    @Named("ui-error-handler")
    Action1<Throwable> provideUiErrorHandler(@EventStream(ForceLoggedOutEvent.class) final Subject<ForceLoggedOutEvent,
            ForceLoggedOutEvent> eventSubject) {
        // Branches are tested in order. A Throwable that matches none of them, or a
        // ConnectException with no message, only reaches the log.
        return e -> {
            final HttpException httpException = e instanceof HttpException ? (HttpException) e : null;
            String errorMessage = null;
            if (httpException != null) {
                try {
                    // Reads the error body as a character stream and expects a JSON object. A body
                    // that is not an object lands in the catch and leaves errorMessage null.
                    final Reader reader = httpException.response().errorBody().charStream();
                    final JsonObject jsonObject = JSON_PARSER.parse(reader).getAsJsonObject();
                    // Example: a body of {"message":"Invalid PIN"} gives errorMessage "Invalid
                    // PIN"; a body without that key keeps it null.
                    if (jsonObject.has("message")) {
                        errorMessage = jsonObject.get("message").getAsString();
                    }
                } catch (JsonParseException | IllegalStateException | ClassCastException exception) {
                    exception.printStackTrace();
                }
                // The status is checked after parsing, so a 401 ignores any parsed message and
                // shows fixed texts instead.
                if (httpException.code() == 401) {
                    // Clears every key in the default shared preferences, not only login values.
                    // apply() writes in the background, so the dialog appears without waiting for
                    // the disk write.
                    PreferenceManager.getDefaultSharedPreferences(mContext).edit().
                            clear().apply();
                    showErrorDialogSessionExpired("Session Expired","Please Login again");
                } else {
                    // errorMessage can still be null here, when parsing failed or the key was
                    // missing; the dialog then has no message text.
                    showErrorDialog(errorMessage);
                }

            } else if (e instanceof NetworkNotAvailableException) {
                showErrorDialog(mContext.getString(R.string.check_internet));

            } else if (e instanceof ConnectException) {
                // The message text picks a branch, but all three branches show the same
                // connection_error string.
                final String message = e.getMessage();
                if (message != null) {
                    if (message.contains("ECONNREFUSED")) {
                        showErrorDialog(mContext.getString(R.string.connection_error));
                    } else if (message.contains("ENETUNREACH")) {
                        showErrorDialog(mContext.getString(R.string.connection_error));
                    } else {
                        showErrorDialog(mContext.getString(R.string.connection_error));
                    }
                } else {
                    // A ConnectException without a message is logged and shows no dialog.
                    Timber.e(e, "unknown error");
                }
            } else if (e instanceof SocketTimeoutException) {
                showErrorDialog(mContext.getString(R.string.connection_timeout));
                e.printStackTrace();
            } else {
                // Any other failure is only logged, so the user sees no dialog for it.
                Timber.e(e, "unknown error");
            }
        };
    }


    /**
     * Shows a non-cancelable dialog with a single OK button. Nothing is shown when the activity is
     * already finishing, so no dialog is attached to an activity that is going away.
     */
    private void showErrorDialog(String errorMessage) {
        if (!((Activity) mContext).isFinishing()) {
            new AlertDialog.Builder(mContext, R.style.AppTheme_AlertDialog)
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        // On the registration screen, OK also closes the activity, so any error
                        // shown there ends that screen.
                        if (mContext instanceof RegisterActivity) {
                            ((Activity) mContext).finish();
                        }
                    }).show();
        }
    }

    /**
     * Like showErrorDialog, but with a title. OK starts the intent from
     * LoginActivity.intentForUnAuthorized with true, instead of finishing the activity.
     */
    private void showErrorDialogSessionExpired(String title,String errorMessage) {
        if (!((Activity) mContext).isFinishing()) {
            new AlertDialog.Builder(mContext, R.style.AppTheme_AlertDialog)
                    .setTitle(title)
                    .setMessage(errorMessage)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        mContext.startActivity( LoginActivity.intentForUnAuthorized(mContext, true));
                    }).show();
        }
    }

    @Provides
    @Named("http-error-converter")
    public Func1<Throwable, Pair<HttpException, JsonObject>> provideHttpExpcetionConverter() {
        // Returns Pair(exception, json), where either side may be null. A non-HTTP error gives
        // (null, null). A 450 gives (exception, null) without touching the body. A 400 with body
        // {"code":7} gives (exception, that object).
        return error -> {
            final HttpException exception = error instanceof HttpException ? (HttpException) error : null;
            JsonObject json = null;
            if (exception != null) {
                // The body of a 450 response is never read, so its JSON side always stays null.
                if (exception.code() != 450) {
                    try {
                        final Reader reader = exception.response().errorBody().charStream();
                        json = JSON_PARSER.parse(reader).getAsJsonObject();
                    } catch (JsonParseException | IllegalStateException | ClassCastException exp) {
                        // error body is not a JSON object; leave it null
                    }
                }
            }
            return new Pair<>(exception, json);
        };
    }
}
