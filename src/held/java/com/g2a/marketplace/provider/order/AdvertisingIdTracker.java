/*
 * Keeps affiliate ids and advertising ids taken from incoming links in SharedPreferences and
 * reports them through EventSender. handleAffiliateLink picks the query parameters and passes them
 * to saveAffiliate. saveAffiliate first reports them with trackAffiliate, then writes the keys
 * "AFFILIATE_ID", "AFFILIATE_ADID" and "AFFILIATE_DS". getStoredAffiliate reads those same three
 * keys back, and restoreAffiliate sends a stored affiliate again. A single shared instance is
 * reached through getInstance, which reads lazyInstance, and lazyInstance is built from
 * Factory.instance.
 */
package com.g2a.marketplace.provider.order;

import android.content.SharedPreferences;
import android.net.Uri;

import app.core.common.tracking.EventSender;
import app.core.market.data.affiliate.AffiliateData;
import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.List;

import o0.a0.t;
import o0.p.k;

import t0.d;
import t0.h;
import t0.p.i;
import t0.p.l;
import t0.y.f;

public final class AdvertisingIdTracker implements k {

    public static final AdvertisingIdTracker Companion = null;
    public static final d lazyInstance;
    public final SharedPreferences preferences;
    public final EventSender trackingManager;

    /**
     * Reports nothing when getStoredAffiliate returns null, so an incomplete or invalid stored
     * affiliate is never sent again.
     */
    public static final void restoreAffiliate(AdvertisingIdTracker advertisingIdTracker) {
        AffiliateData affiliate = advertisingIdTracker.getStoredAffiliate();
        if (affiliate != null) {
            advertisingIdTracker.trackAffiliate(affiliate.affiliateId, affiliate.adid);
        }
    }


    static {
        // The tracker itself is created by Factory.a, which getInstance reaches through this
        // field's getValue.
        lazyInstance = v.t0(Factory.instance);
    }

    public final void trackAffiliate(Integer affiliateId, String adid) {
        // An event is skipped only when both values are missing: the id is null and the adid is
        // null or empty. An id of 5 with a null adid is still sent.
        if (affiliateId == null && (adid == null || adid.length() == 0)) {
            return;
        }
        EventSender.trackEvent(this.trackingManager, t.l(new h<>("affiliate_id", affiliateId), new h<>("affiliate_adid", adid)), null, 2);
    }

    public final AffiliateData getStoredAffiliate() {
        String adid = this.preferences.getString("AFFILIATE_ADID", null);
        // A missing id reads as -1, so it fails the affiliateId > 0 test below. Without a stored
        // id the method returns null even when an adid is stored.
        int affiliateId = this.preferences.getInt("AFFILIATE_ID", -1);
        String storedIds = this.preferences.getString("AFFILIATE_DS", null);
        // A missing id list becomes an empty string so that f.m gets a non-null argument.
        if (storedIds == null) {
            storedIds = "";
        }

        if (adid != null && !f.m(adid) && affiliateId > 0 && !f.m(storedIds)) {
            return new AffiliateData(affiliateId, adid, storedIds);
        }
        return null;
    }

    public static final AdvertisingIdTracker getInstance() {
        return (AdvertisingIdTracker) lazyInstance.getValue();
    }

    /**
     * Every save is reported before anything is written. If both arguments are null, the editor is
     * still applied with no changes.
     */
    public final void saveAffiliate(Integer affiliateId, String adid) {
        this.trackAffiliate(affiliateId, adid);
        SharedPreferences.Editor editor = this.preferences.edit();
        if (affiliateId != null) {
            // The raw id is stored even when it is zero or negative, but getStoredAffiliate
            // accepts only ids above zero.
            editor.putInt("AFFILIATE_ID", affiliateId);
            int id = affiliateId;
            String storedIds = this.preferences.getString("AFFILIATE_DS", null);
            List ids = i.x(storedIds == null || f.m(storedIds) ? l.a_5
                    : f.z(storedIds, new String[]{","}, false, 0, 6));
            Integer positiveId;
            // A non-positive id is appended as null rather than as its text.
            if (id <= 0) {
                positiveId = null;
            } else {
                positiveId = id;
            }
            ((ArrayList) ids).add(positiveId != null ? String.valueOf(positiveId.intValue()) : null);
            List nonNullIds = i.f(ids);
            ArrayList nonNullList = (ArrayList) nonNullIds;
            int size = nonNullList.size();
            // Only the 10 most recent affiliate ids are kept.
            List lastIds;
            // With more than ten entries, only the last ten are copied, in order. For example, 12
            // entries give a tail holding indices 2 through 11, and the two oldest are dropped.
            if (10 >= size) {
                lastIds = i.t(nonNullIds);
            } else {
                ArrayList tail = new ArrayList<>(10);
                lastIds = tail;
                for (int index = size - 10; index < size; index++) {
                    tail.add(nonNullList.get(index));
                }
            }
            editor.putString("AFFILIATE_DS", f.v(i.l(lastIds, ",", null, null, 0, null, null, 62), " ", "", false, 4));
        }

        // A null adid leaves the previously stored adid unchanged.
        if (adid != null) {
            editor.putString("AFFILIATE_ADID", adid);
        }

        editor.apply();
    }

    public final void handleAffiliateLink(Uri data) {
        String affiliateId = data.getQueryParameter("affiliate_id");
        String affiliateAdid = data.getQueryParameter("affiliate_adid");
        // The "affiliate_id"/"affiliate_adid" pair takes priority. "id"/"adid" are read only when
        // both of the first two are absent. For example, "?id=5&adid=x" saves the values 5 and x,
        // and a link with none of the four parameters saves nothing.
        if (affiliateId == null && affiliateAdid == null) {
            String id = data.getQueryParameter("id");
            String adid = data.getQueryParameter("adid");
            if (id == null && adid == null) {
                return;
            }

            this.saveAffiliate(id != null ? f.J(id) : null, adid);
            return;
        }

        this.saveAffiliate(affiliateId != null ? f.J(affiliateId) : null, affiliateAdid);
    }

    public AdvertisingIdTracker(SharedPreferences preferences, EventSender trackingManager) {
        super();
        this.preferences = preferences;
        this.trackingManager = trackingManager;
    }
}
