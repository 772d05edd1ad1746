/*
 * Handles the contact-details API reply for the contactus screen: on a successful call whose
 * status is "true" it copies the phone, email and social fields into that screen, shows or hides
 * each icon or row by whether its value is empty, and fills the text views. Any other outcome
 * dismisses the progress dialog and reports a message instead. The email and WhatsApp click
 * listeners read the fields stored here, so they depend on this callback having run first.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.jaltevo.sevenstargamesonline.contactus;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every path except an uncaught runtime exception dismisses the screen's progress dialog, so the
 * dialog must be shown before the call is enqueued.
 */
public final class ContactusCallback implements Callback<JsonObject> {
    public final contactus contact;

    public ContactusCallback(contactus contactus) {
        this.contact = contactus;
    }

    @Override
    public void onFailure(Call<JsonObject> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Network or conversion failure: the throwable's message is shown as a short toast.
        this.contact.getProgressDialog().dismiss();
        Toast.makeText(this.contact, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {
        String str;
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        try {
            // isSuccessful covers HTTP 2xx only; other codes fall to the toasts at the end.
            if (apiResponse.isSuccessful()) {
                Object obj = apiResponse.body();
                Intrinsics.checkNotNull(obj);
                // The Gson body is re-parsed as org.json via its string form; getString throws
                // JSONException for any missing key, which the catch at the end handles.
                JSONObject json = new JSONObject(obj.toString());
                String string = json.getString("status");
                // The status value is compared as the text "true"; anything else, such as "false",
                // takes the snackbar branch below.
                if (Intrinsics.areEqual(string, "true")) {
                    this.contact.getProgressDialog().dismiss();
                    // All ten keys must be present, otherwise getString throws before any view is
                    // changed and the catch only dismisses the dialog.
                    this.contact.mobile1 = json.getString("mobile_1");
                    this.contact.mobile2 = json.getString("mobile_2");
                    this.contact.whatsappNumber = json.getString("whatsapp_no");
                    this.contact.email1 = json.getString("email_1");
                    this.contact.email2 = json.getString("email_2");
                    this.contact.facebook = json.getString("facebook");
                    this.contact.twitter = json.getString("twitter");
                    this.contact.youtube = json.getString("youtube");
                    this.contact.googlePlus = json.getString("google_plus");
                    this.contact.instagram = json.getString("instagram");
                    // The URL fields used elsewhere are plain copies of the raw values, with no
                    // validation or prefixing.
                    this.contact.facebookUrl = this.contact.facebook;
                    this.contact.youtubeUrl = this.contact.youtube;
                    this.contact.instagramUrl = this.contact.instagram;
                    if (StringsKt.equals(this.contact.facebook, "", false)) {
                        this.contact.getFacebookImage().setVisibility(View.GONE);
                    } else {
                        this.contact.getFacebookImage().setVisibility(View.VISIBLE);
                    }
                    if (StringsKt.equals(this.contact.instagram, "", false)) {
                        this.contact.getInstagramImage().setVisibility(View.GONE);
                    } else {
                        this.contact.getInstagramImage().setVisibility(View.VISIBLE);
                    }
                    if (StringsKt.equals(this.contact.twitter, "", false)) {
                        this.contact.getTwitterImage().setVisibility(View.GONE);
                    } else {
                        this.contact.getTwitterImage().setVisibility(View.VISIBLE);
                    }
                    if (StringsKt.equals(this.contact.youtube, "", false)) {
                        this.contact.getYoutubeImage().setVisibility(View.GONE);
                    } else {
                        this.contact.getYoutubeImage().setVisibility(View.VISIBLE);
                    }
                    if (StringsKt.equals(this.contact.googlePlus, "", false)) {
                        this.contact.getGooglePlusImage().setVisibility(View.GONE);
                    } else {
                        this.contact.getGooglePlusImage().setVisibility(View.VISIBLE);
                    }
                    // Only the second phone and email rows can be hidden; the first ones are
                    // always shown.
                    if (StringsKt.equals(this.contact.mobile2, "", false)) {
                        this.contact.getMobileRow2().setVisibility(View.GONE);
                    } else {
                        this.contact.getMobileRow2().setVisibility(View.VISIBLE);
                    }
                    if (StringsKt.equals(this.contact.email2, "", false)) {
                        this.contact.getEmailRow2().setVisibility(View.GONE);
                    } else {
                        this.contact.getEmailRow2().setVisibility(View.VISIBLE);
                    }
                    // Each text view must be non-null before the next is filled; the first missing
                    // one leaves the earlier views already set and records its property name for
                    // the exception below.
                    TextView mobileView = this.contact.tvmobile;
                    if (mobileView != null) {
                        mobileView.setText(this.contact.mobile1);
                        TextView mobile2View = this.contact.tvmobile2;
                        if (mobile2View != null) {
                            mobile2View.setText(this.contact.mobile2);
                            TextView whatsappView = this.contact.tvwhatappnuber;
                            if (whatsappView != null) {
                                whatsappView.setText(this.contact.whatsappNumber);
                                TextView emailView = this.contact.tvemail;
                                if (emailView != null) {
                                    emailView.setText(this.contact.email1);
                                    TextView email2View = this.contact.tvemail2;
                                    if (email2View != null) {
                                        email2View.setText(this.contact.email2);
                                        return;
                                    } else {
                                        str = "tvemail2";
                                    }
                                } else {
                                    str = "tvemail";
                                }
                            } else {
                                str = "tvwhatappnuber";
                            }
                        } else {
                            str = "tvmobile2";
                        }
                    } else {
                        str = "tvmobile";
                    }
                    // Always throws UninitializedPropertyAccessException naming the missing view,
                    // so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // Status other than "true": the server's "msg" text is shown in a snackbar
                // anchored on the screen's main layout.
                this.contact.getProgressDialog().dismiss();
                LinearLayout layout = this.contact.mainLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainrelay");
                    throw null;
                }
                Snackbar snackbar = Snackbar.make(layout, json.getString("msg"), Snackbar.LENGTH_SHORT);
                snackbar.show();
                return;
            }
            // Non-2xx reply: HTTP 500 gets its own message, every other code the generic one.
            this.contact.getProgressDialog().dismiss();
            if (apiResponse.raw().code() == 500) {
                Toast.makeText(this.contact, "Internal server error", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.contact, "Server has encountered a problem and needs to close. We are sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Malformed or incomplete JSON only dismisses the dialog and prints the stack trace,
            // leaving the screen's fields as they were.
            this.contact.getProgressDialog().dismiss();
            e.printStackTrace();
        }
    }
}
