/*
 * Binds the service_notification_alert_layout layout, a LinearLayout root with a Button, an
 * AppCompatImageView and two TextViews. An inflate overload inflates the layout and forwards the
 * root to bind. bind checks the four ids in order and builds the instance only when all exist, so
 * the public fields are never null on a returned object. A missing view ends in a
 * NullPointerException that names its id.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cache.cliner.too.shust.R;

public final class ServiceNotificationAlertLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGrandAccess;

    /**
     * The view found under img_alert must be an AppCompatImageView at runtime, or the lookup in
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imgAlert;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView txtSkip;

    private ServiceNotificationAlertLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnGrandAccess, @NonNull AppCompatImageView imgAlert,
            @NonNull TextView textContent, @NonNull TextView txtSkip) {
        this.rootView = rootView;
        this.btnGrandAccess = btnGrandAccess;
        this.imgAlert = imgAlert;
        this.textContent = textContent;
        this.txtSkip = txtSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root passed to bind.
        return rootView;
    }

    @NonNull
    public static ServiceNotificationAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceNotificationAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not parent. A caller
        // asking to attach must supply a non-null parent.
        View root = inflater.inflate(R.layout.service_notification_alert_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceNotificationAlertLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and the break exits with it set to the absent view's
        // id.
        missingId: {
            id = R.id.btnGrandAccess;
            // Searches descendants of rootView only.
            Button btnGrandAccess = ViewBindings.findChildViewById(rootView, id);
            if (btnGrandAccess == null) {
                break missingId;
            }

            id = R.id.img_alert;
            AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgAlert == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.txtSkip;
            TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
            if (txtSkip == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout.
            return new ServiceNotificationAlertLayoutBinding((LinearLayout) rootView,
                    btnGrandAccess, imgAlert, textContent, txtSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if img_alert is absent, btnGrandAccess is found first and the message names
        // img_alert.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
