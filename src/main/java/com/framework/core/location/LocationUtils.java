/*
 * Reads the cached fix of every enabled provider without asking for a new one, keeps the most
 * recent, and looks up its province, city and district. A failure at any stage leaves fields empty
 * instead of raising an error.
 */
package com.framework.core.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.framework.core.config.LSConfig;

import java.util.List;
import java.util.Locale;

/**
 * The device's last known position from Android's location service, with its place names where a
 * geocoder can tell them.
 */
public class LocationUtils {

    /**
     * Never null: with no fix (or no permission) every value is empty.
     */
    public static LocationResult getLastLocation() {
        // Needs LSConfig.init to have run, or the null context throws here.
        Context context = LSConfig.getContext();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm != null) {
            // Only enabled providers are listed, so an old fix from a disabled provider is
            // ignored.
            for (String provider : lm.getProviders(true)) {
                try {
                    Location l = lm.getLastKnownLocation(provider);
                    // The newest fix wins even if it is less precise: network at time 1000 beats
                    // gps at time 900.
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                } catch (SecurityException e) {
                    // no location permission
                }
            }
        }
        if (best == null) {
            return new LocationResult();
        }
        Address address = null;
        if (Geocoder.isPresent()) {
            try {
                // Place names use the Chinese locale, and one result is enough. The geocoder
                // lookup is synchronous and can block while it resolves.
                List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    address = list.get(0);
                }
            } catch (Exception e) {
                // place names stay empty
            }
        }
        // Coordinates come from the fix even when the lookup failed, in which case the names are
        // empty.
        return new LocationResult(best.getLatitude(), best.getLongitude(),
                address != null ? address.getAdminArea() : null,
                address != null ? address.getLocality() : null,
                address != null ? address.getSubLocality() : null);
    }
}
