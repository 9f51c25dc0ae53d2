/*
 * Concrete RoomDB that builds its MarketplaceDao lazily, once per database instance, and returns
 * that same object on every later call. It declares seven volatile DAO fields, and getCallbacks
 * returns the inherited h field of the given instance.
 */
package com.g2a.marketplace.dao.room;

import app.modules.marketplace.storage.dao.BillingAddressDao;
import app.modules.marketplace.storage.dao.CurrencyDao;
import app.modules.marketplace.storage.dao.LastSearchDao;
import app.modules.marketplace.storage.dao.MarketplaceDao;
import app.modules.marketplace.storage.dao.MarketplaceDao_Impl;
import app.modules.marketplace.storage.dao.ScratchPromoDao;
import app.modules.marketplace.storage.dao.ShippingAddressDao;
import app.modules.marketplace.storage.dao.WebEngageProductDao;

import java.util.List;

public final class RoomDB_Impl extends RoomDB {
	public volatile BillingAddressDao _billingAddressDao;
	public volatile CurrencyDao _currencyDao;
	public volatile LastSearchDao _lastSearchDao;
	public volatile MarketplaceDao _marketplaceDao;
	public volatile ScratchPromoDao _scratchPromoDao;
	public volatile ShippingAddressDao _shippingAddressDao;
	public volatile WebEngageProductDao _webEngageProductDao;

	// Exposes the database callbacks list
	public static List getCallbacks(RoomDB_Impl impl) {
		return impl.h;
	}

	/**
	 * Uses double-checked locking: the unlocked read of the volatile field skips the lock once the
	 * DAO exists, and the second check inside synchronized stops two racing threads from each
	 * building a DAO.
	 */
	@Override
	public MarketplaceDao getMarketplaceDao() {
		MarketplaceDao marketplaceDao;
		if (this._marketplaceDao != null) {
			return this._marketplaceDao;
		}
		synchronized (this) {
			if (this._marketplaceDao == null) {
				this._marketplaceDao = new MarketplaceDao_Impl(this);
			}
			marketplaceDao = this._marketplaceDao;
		}
		return marketplaceDao;
	}
}
