/*
 * Stores, reads and deletes key/value strings for the in-app feature in a Room-backed table. Each
 * row is tied to the device UUID and the account's client id, with a null client id stored as an
 * empty string. Writes, deletes, expiry cleanup and the callback-style read are queued on the
 * library's disk I/O executor and then subscribed on RxJava's io scheduler. Their callbacks fire
 * from those background threads. The plain getExternalData(String) blocks its caller until the
 * query finishes. Each saved row expires 90 days after it is written, and
 * clearExpiredExternalStorage removes rows whose expiry is past the current time.
 */
package com.ixlera.sdk.injector.inapp.persistence;

import com.google.android.gms.gcm.a;
import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.ClientIdProvider;
import com.ixlera.sdk.Logger2;
import com.ixlera.sdk.client.Client;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.injector.inapp.persistence.storage.LibraryExecutors;
import com.ixlera.sdk.injector.inapp.persistence.storage.definitions.InAppDefinitionDatabase;
import com.ixlera.sdk.injector.inapp.persistence.storage.external.InAppExternalStorage;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public class InAppExternalStorageManager implements IInAppExternalStorageManager {

    /**
     * Filled by the first getInstance call, which also runs the field initializers below.
     */
    private static IInAppExternalStorageManager instance;
    /**
     * Both fields are filled when the singleton is first built. The first getInstance call must
     * therefore come after Ixlera has an application context.
     */
    private final InAppDefinitionDatabase inAppDefinitionsDb = InAppDefinitionDatabase.getInstance(Ixlera.getApplicationContext());
    private final AccountManager accountManager = ClientIdProvider.getAccountManager();

    private InAppExternalStorageManager() {
    }

    /**
     * The four static accessors let the anonymous Runnable classes below reach private members
     * through an explicit instance argument.
     */
    public static AccountManager accessAccountManager(InAppExternalStorageManager inAppExternalStorageManager) {
        return inAppExternalStorageManager.accountManager;
    }

    /**
     * Each call computes a new expiry from the current clock, so two saves made a second apart get
     * expiry times a second apart.
     */
    public static Date accessExpiryDate(InAppExternalStorageManager inAppExternalStorageManager) {
        return inAppExternalStorageManager.getCurrentDatePlus90Days();
    }

    public static InAppDefinitionDatabase accessDatabase(InAppExternalStorageManager inAppExternalStorageManager) {
        return inAppExternalStorageManager.inAppDefinitionsDb;
    }

    public static Date accessCurrentDate(InAppExternalStorageManager inAppExternalStorageManager) {
        return inAppExternalStorageManager.getCurrentDate();
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void deleteAllExternalData() {
        // The callback-free overloads pass a null callback, and every callback site checks for
        // null, so these calls finish silently either way.
        deleteAllExternalData(null);
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void deleteExternalDataForKey(String str) {
        deleteExternalDataForKey(str, null);
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public String getExternalData(String str) {
        try {
            // The row is looked up by UUID or client id together with the key. A client with no id
            // still matches on UUID, because null is replaced by "".
            String uuid = Client.getUuid();
            String clientId = this.accountManager.getClientId();
            if (clientId == null) {
                clientId = "";
            }
            // blockingGet holds the calling thread until the io scheduler finishes the query, so
            // calling this from the main thread stalls it for that long.
            InAppExternalStorage inAppExternalStorage = (InAppExternalStorage) this.inAppDefinitionsDb.inAppExternalStorageDao().getByUuidOrClientIdAndKey(uuid, clientId, str).subscribeOn(Schedulers.io()).blockingGet();
            // A missing row and a row with null data both give "", so callers cannot tell an
            // absent key from one stored as an empty string.
            return (inAppExternalStorage == null || inAppExternalStorage.getData() == null) ? "" : inAppExternalStorage.getData();
        } catch (Exception e) {
            // Any exception, including one from blockingGet, ends with "" instead of being thrown.
            // The exception and a message prefix go to a.y.
            a.y(e, new StringBuilder("Error in getExternalData: "));
            return "";
        }
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void saveExternalData(String str, String str2) {
        saveExternalData(str, str2, null);
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void deleteAllExternalData(final InAppExternalStorageCallback inAppExternalStorageCallback) {
        // The work is queued on the disk I/O executor, so this method returns before anything is
        // deleted. Completion or failure is reported only through the callback.
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    String uuid = Client.getUuid();
                    String clientId = InAppExternalStorageManager.accessAccountManager(InAppExternalStorageManager.this).getClientId();
                    if (clientId == null) {
                        clientId = "";
                    }
                    // Without observeOn, onComplete and onError run on a background thread rather
                    // than the caller's. The callback must switch threads itself if it touches the
                    // UI.
                    InAppExternalStorageManager.accessDatabase(InAppExternalStorageManager.this).inAppExternalStorageDao().deleteByUuidOrClientId(uuid, clientId).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onComplete() {
                            InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                            if (inAppExternalStorageCallback2 != null) {
                                // Success carries no value; null is passed because a delete has
                                // nothing to return.
                                inAppExternalStorageCallback2.onSuccess(null);
                            }
                        }

                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onError(Throwable th) {
                            Logger2.error("Error in deleteAllExternalData: " + th.getMessage());
                            InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                            if (inAppExternalStorageCallback2 != null) {
                                inAppExternalStorageCallback2.onError(th.getMessage());
                            }
                        }

                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
                } catch (Exception e) {
                    // This branch covers failures thrown before the Completable is subscribed,
                    // such as from getUuid or getClientId. The callback then gets e.getMessage(),
                    // which can be null.
                    a.y(e, new StringBuilder("Error in deleteAllExternalData: "));
                    InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                    if (inAppExternalStorageCallback2 != null) {
                        inAppExternalStorageCallback2.onError(e.getMessage());
                    }
                }
            }
        });
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void deleteExternalDataForKey(final String str, final InAppExternalStorageCallback inAppExternalStorageCallback) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    String uuid = Client.getUuid();
                    String clientId = InAppExternalStorageManager.accessAccountManager(InAppExternalStorageManager.this).getClientId();
                    if (clientId == null) {
                        clientId = "";
                    }
                    // Removes only the rows for this key under the current UUID or client id. Rows
                    // with other keys stay, as do rows for other identities.
                    InAppExternalStorageManager.accessDatabase(InAppExternalStorageManager.this).inAppExternalStorageDao().deleteByUuidOrClientIdAndKey(uuid, clientId, str).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onComplete() {
                            InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                            if (inAppExternalStorageCallback2 != null) {
                                inAppExternalStorageCallback2.onSuccess(null);
                            }
                        }

                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onError(Throwable th) {
                            Logger2.error("Error in deleteExternalDataForKey: " + th.getMessage());
                            InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                            if (inAppExternalStorageCallback2 != null) {
                                inAppExternalStorageCallback2.onError(th.getMessage());
                            }
                        }

                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
                } catch (Exception e) {
                    a.y(e, new StringBuilder("Error in deleteExternalDataForKey: "));
                    InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                    if (inAppExternalStorageCallback2 != null) {
                        inAppExternalStorageCallback2.onError(e.getMessage());
                    }
                }
            }
        });
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void saveExternalData(final String str, final String str2, final InAppExternalStorageCallback inAppExternalStorageCallback) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    String uuid = Client.getUuid();
                    String clientId = InAppExternalStorageManager.accessAccountManager(InAppExternalStorageManager.this).getClientId();
                    if (clientId == null) {
                        clientId = "";
                    }
                    // Each row stores the UUID, the client id (or "" when there is none), the key,
                    // the value, and an expiry 90 days ahead. A value saved now is still returned
                    // by getExternalData 89 days later, and is removed by the first cleanup run
                    // after day 90.
                    InAppExternalStorageManager.accessDatabase(InAppExternalStorageManager.this).inAppExternalStorageDao().insert(new InAppExternalStorage(uuid, clientId, str, str2, InAppExternalStorageManager.accessExpiryDate(InAppExternalStorageManager.this))).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onComplete() {
                            InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                            if (inAppExternalStorageCallback2 != null) {
                                inAppExternalStorageCallback2.onSuccess(null);
                            }
                        }

                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onError(Throwable th) {
                            Logger2.error("Error in saveExternalData: " + th.getMessage());
                            InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                            if (inAppExternalStorageCallback2 != null) {
                                inAppExternalStorageCallback2.onError(th.getMessage());
                            }
                        }

                        @Override // io.reactivex.rxjava3.core.CompletableObserver
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
                } catch (Exception e) {
                    // The callback gets the message of whatever was thrown while the insert was
                    // being built, for example from getUuid.
                    a.y(e, new StringBuilder("Error in saveExternalData: "));
                    InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                    if (inAppExternalStorageCallback2 != null) {
                        inAppExternalStorageCallback2.onError(e.getMessage());
                    }
                }
            }
        });
    }

    private Date getCurrentDate() {
        // Returns the current wall-clock instant in the default time zone;
        // clearExpiredExternalStorage uses it as the cutoff.
        return Calendar.getInstance().getTime();
    }

    private Date getCurrentDatePlus90Days() {
        Calendar calendar = Calendar.getInstance();
        // 6 is Calendar.DAY_OF_YEAR
        calendar.add(6, 90);
        return calendar.getTime();
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void clearExpiredExternalStorage() {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The cutoff is passed as epoch milliseconds. With no observer and no callback,
                // nothing reports when or whether the cleanup finished.
                InAppExternalStorageManager.accessDatabase(InAppExternalStorageManager.this).inAppExternalStorageDao().clearExpiredExternalStorage(InAppExternalStorageManager.accessCurrentDate(InAppExternalStorageManager.this).getTime()).subscribeOn(Schedulers.io()).subscribe();
            }
        });
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void getExternalData(final String str, final InAppExternalStorageCallback inAppExternalStorageCallback) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Runs the blocking read on the disk executor instead of the caller's thread. That
                // read turns every failure into "", so this path only ever calls onSuccess, never
                // onError.
                String externalData = InAppExternalStorageManager.this.getExternalData(str);
                InAppExternalStorageCallback inAppExternalStorageCallback2 = inAppExternalStorageCallback;
                if (inAppExternalStorageCallback2 != null) {
                    inAppExternalStorageCallback2.onSuccess(externalData);
                }
            }
        });
    }

    public static IInAppExternalStorageManager getInstance() {
        if (instance == null) {
            // Creating the instance here also runs the field initializers, so the database and
            // account manager are fetched on this first call only.
            instance = new InAppExternalStorageManager();
        }
        return instance;
    }

    @Override // com.ixlera.sdk.injector.inapp.persistence.IInAppExternalStorageManager
    public void updateClientIdInExternalStorageTable(final String str) {
        LibraryExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // str goes to the DAO together with the account's current client id. Unlike the
                // other methods, this one does not replace a null id with "" and has no try/catch
                // or callback.
                InAppExternalStorageManager.accessDatabase(InAppExternalStorageManager.this).inAppExternalStorageDao().updateClientIdInRowsWithUuid(str, InAppExternalStorageManager.accessAccountManager(InAppExternalStorageManager.this).getClientId()).subscribeOn(Schedulers.io()).subscribe();
            }
        });
    }
}
