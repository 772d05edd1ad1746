/*
 * Static helpers that callbacks, adapters and models call for steps they repeat: building log and
 * text lines, hashing, inflating rows, checking Retrofit responses, showing server messages and
 * filling the bid form's digit and pana lists. None of them keeps state, and the private
 * constructor stops the class from being instantiated.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import com.jaltevo.sevenstargamesonline.Game_bid;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Small helpers that many callbacks, adapters and models share: one method for each step they
 * repeat.
 */
public final class ResponseUtils {

    private ResponseUtils() {
    }

    /**
     * Starts a StringBuilder with the given text, which callers extend and then pass to
     * appendAndSetText or appendAndLog.
     */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** One step of a data class hashCode: (acc + hash of value) * mul. */
    public static int combineHash(String value, int acc, int mul) {
        // A null value adds 0. With acc 5, mul 31 and a value whose hash is 2, the result is 217,
        // and large values wrap around on int overflow.
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    /**
     * Throws a NullPointerException naming paramName when parent is null, and then inflates with
     * the parent's context. root and attach go to the inflater unchanged.
     */
    public static View inflate(ViewGroup parent, String paramName, int layout, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /**
     * Looks up the colour resource through the context and applies it to the view.
     */
    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * Appends text to the builder, then shows the whole built string in the view, so earlier
     * contents stay in front.
     */
    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    /**
     * Null call or response throws a NullPointerException naming the given parameter. Otherwise
     * the result is true only for an HTTP status in the 2xx range.
     */
    public static boolean checkResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    /**
     * getString throws JSONException when the key is missing, so no Snackbar is shown in that
     * case.
     */
    public static void showMessage(JSONObject json, String key, View parent, int duration) throws JSONException {
        Snackbar.make(parent, json.getString(key), duration).show();
    }

    /**
     * Appends the number to the builder and writes the line at error level under the given tag.
     */
    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    /** Moves the picker to the date (month zero-based) and starts the log line with prefix. */
    public static StringBuilder dateLog(DatePicker picker, int year, int month, int day, String prefix) {
        // The month goes to updateDate unchanged, so callers must pass it zero-based.
        picker.updateDate(year, month, day);
        return newBuilder(prefix);
    }

    /** The points left: wallet less the bid total. */
    public static int computeBid(String total, String totalAgain, int wallet) {
        // Throws a NullPointerException when total is null, while the result uses totalAgain. For
        // example, wallet 500 and "120" give 380, and a non-numeric totalAgain throws
        // NumberFormatException.
        Intrinsics.checkNotNull(total);
        return wallet - Integer.parseInt(totalAgain);
    }

    /** Adds first to list, then second and third to the bid form's digit list. */
    public static void addDigits(List<String> list, String first, Game_bid gameBid, String second, String third) {
        // first goes to the caller's list, and second and third go to the form's digit list in
        // that order.
        list.add(first);
        gameBid.getDigitList().add(second);
        gameBid.getDigitList().add(third);
    }

    /** Adds first to list, then second and third to the bid form's pana list, which it returns. */
    public static List<String> addPanas(List<String> list, String first, Game_bid gameBid, String second, String third) {
        // Works like addDigits but targets the pana list, and returns that same list so the caller
        // can keep using it.
        list.add(first);
        gameBid.getPanaList().add(second);
        gameBid.getPanaList().add(third);
        return gameBid.getPanaList();
    }
}
