/*
 * Inflates the banner-ad layout and wraps its root view, which is itself an AdView, so callers
 * reach the banner through a typed field. Both inflate overloads end in bind. Bind casts the root,
 * so a layout whose root is not an AdView fails with a ClassCastException.
 */
package cache.cliner.too.shust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cache.cliner.too.shust.R;

import com.google.android.gms.ads.AdView;

public final class ViewBannerAdBinding implements ViewBinding {
    /**
     * Holds the same object as adView, because bind passes the one cast view for both arguments.
     */
    private final AdView rootView;

    public final AdView adView;

    private ViewBannerAdBinding(AdView rootView, AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    public AdView getRoot() {
        return rootView;
    }

    public static ViewBannerAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBannerAdBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBannerAdBinding bind(View rootView) {
        // The explicit check gives the exception the argument's name instead of failing later
        // inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root view is the banner itself
        AdView adView = (AdView) rootView;

        return new ViewBannerAdBinding(adView, adView);
    }
}
