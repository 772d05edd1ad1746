/*
 * Shows contact details fetched from the server and turns them into actions. onCreate binds the
 * views and gives one listener object to each. When online, it then shows the progress dialog and
 * posts a contactDetails request, and ContactusCallback receives this activity. The public fields
 * and getters are how that reply reaches the screen, so the fields stay null until it arrives and
 * listeners read whatever they hold at tap time. callNumber and sendEmail are the shared ways out
 * to the dialer and the mail app.
 */
package com.jaltevo.sevenstargamesonline;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.dialog.DialogHelper;
import app.listeners.ContactEmail1Listener;
import app.listeners.ContactEmail2Listener;
import app.listeners.ContactUsMobileListener;
import app.listeners.ContactUsBackListener;
import app.listeners.ContactUsCallListener;
import app.listeners.ContactusTwitterListener;
import app.listeners.ContactusGooglePlusListener;
import app.listeners.ContactWhatsAppListener;
import app.listeners.ContactusCallback;
import app.listeners.ContactusYoutubeListener;
import app.listeners.ContactusFacebookListener;
import app.listeners.ContactusInstagramListener;

/**
 * The admin's contact details from the server: two numbers, WhatsApp, two emails and social links.
 * A second number or email, and each social link, is hidden when the server sends it empty.
 */
public final class contactus extends AppCompatActivity {
    // The contact details the server sends.
    public String mobile1;
    public String mobile2;
    public String whatsappNumber;
    public String email1;
    public String email2;
    public String facebook;
    public String twitter;
    public String youtube;
    public String googlePlus;
    public String instagram;
    // The links the facebook, youtube and instagram icons open.
    public String facebookUrl;
    public String youtubeUrl;
    public String instagramUrl;
    /**
     * Kept as fields so code holding this activity, such as the reply callback, can reach them
     * after onCreate; the same views carry the tap listeners set below.
     */
    public TextView tvmobile;
    public TextView tvmobile2;
    public TextView tvwhatappnuber;
    public TextView tvemail;
    public TextView tvemail2;
    public LinearLayout mainLayout;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contactus);
        this.mainLayout = this.findViewById(R.id.mainrelay);
        this.tvmobile = this.findViewById(R.id.tvmobile);
        this.tvmobile2 = this.findViewById(R.id.tvmobile2);
        this.tvwhatappnuber = this.findViewById(R.id.tvwhatappnuber);
        this.tvemail = this.findViewById(R.id.tvemail);
        this.tvemail2 = this.findViewById(R.id.tvemail2);
        this.findViewById(R.id.imgback).setOnClickListener(new ContactUsBackListener(this));
        this.tvmobile.setOnClickListener(new ContactUsMobileListener(this));
        this.findViewById(R.id.tvcall).setOnClickListener(new ContactUsCallListener(this));
        this.tvwhatappnuber.setOnClickListener(new ContactWhatsAppListener(this));
        this.tvemail.setOnClickListener(new ContactEmail1Listener(this));
        this.tvemail2.setOnClickListener(new ContactEmail2Listener(this));
        this.getFacebookImage().setOnClickListener(new ContactusFacebookListener(this));
        this.getTwitterImage().setOnClickListener(new ContactusTwitterListener(this));
        this.getYoutubeImage().setOnClickListener(new ContactusYoutubeListener(this));
        this.getGooglePlusImage().setOnClickListener(new ContactusGooglePlusListener(this));
        this.getInstagramImage().setOnClickListener(new ContactusInstagramListener(this));
        // Dismissed right after creation so nothing covers the screen until a request actually
        // starts.
        this.progressDialog = DialogHelper.createProgressDialog(this);
        this.getProgressDialog().dismiss();

        // Offline, no request is made and none is retried later, so every contact field stays
        // null.
        if (ApiClient.isOnline(this)) {
            this.getProgressDialog().show();
            JsonObject params = new JsonObject();
            params.addProperty("app_key", "YOUR_APP_KEY");
            // The callback holds this activity, whose public fields and getters are how the reply
            // reaches the screen.
            ApiClient.apiService.contactDetails(params).enqueue(new ContactusCallback(this));
        } else {
            Snackbar.make(this.mainLayout, "No Internet Connection", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and the user still places the
     * call, so no call permission is needed; a null number yields the URI tel:null.
     */
    public final void callNumber(String number) {
        this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to mail apps and fills in the recipient.
     */
    public final void sendEmail(String email) {
        this.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public final ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }

    /**
     * Each getter looks the view up by id again on every call rather than caching it.
     */
    public final ImageView getFacebookImage() {
        return this.findViewById(R.id.facebook);
    }

    public final ImageView getInstagramImage() {
        return this.findViewById(R.id.instagram);
    }

    public final ImageView getTwitterImage() {
        return this.findViewById(R.id.twitter);
    }

    public final ImageView getYoutubeImage() {
        return this.findViewById(R.id.youtube);
    }

    public final ImageView getGooglePlusImage() {
        return this.findViewById(R.id.googleplus);
    }

    /**
     * Rows for the second number and second email, returned whole so each can be hidden as one
     * block.
     */
    public final LinearLayout getMobileRow2() {
        return this.findViewById(R.id.mobilerow2);
    }

    public final LinearLayout getEmailRow2() {
        return this.findViewById(R.id.emailrow2);
    }
}
