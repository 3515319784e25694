// Stand-in for Square's Whorlwind: values live in the given Storage and a read hands one out only after the platform FingerprintManager accepts a finger; the host has no hardware key store, so values are stored as given, not encrypted
package com.squareup.whorlwind;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okio.ByteString;

@SuppressWarnings("deprecation")
public final class Whorlwind {

    private final Context context;
    private final Storage storage;

    private Whorlwind(Context context, Storage storage) {
        this.context = context;
        this.storage = storage;
    }

    /** keyAlias names the key that would protect the values; values are not encrypted here. */
    public static Whorlwind create(Context context, Storage storage, String keyAlias) {
        return new Whorlwind(context.getApplicationContext(), storage);
    }

    /** True when the device has a fingerprint sensor, an enrolled finger and a secure lock screen. */
    public boolean canStoreSecurely() {
        FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return fingerprints != null && keyguard != null
                && fingerprints.isHardwareDetected()
                && fingerprints.hasEnrolledFingerprints()
                && keyguard.isKeyguardSecure();
    }

    private void checkCanStoreSecurely() {
        if (!canStoreSecurely()) {
            throw new IllegalStateException("Can't store securely. Check canStoreSecurely() first!");
        }
    }

    /** Stores value under name (null removes it); no fingerprint is needed to write. */
    public Completable write(final String name, final ByteString value) {
        return Completable.fromAction(() -> {
            checkCanStoreSecurely();
            if (value == null) {
                storage.remove(name);
            } else {
                storage.put(name, value);
            }
        });
    }

    /**
     * Emits NEEDS_AUTH, then the sensor's errors as they come, then READY with the value once a finger is accepted;
     * READY with a null value at once when nothing is stored. Disposing cancels the sensor.
     */
    public Observable<ReadResult> read(final String name) {
        return Observable.create(emitter -> {
            checkCanStoreSecurely();
            final ByteString stored = storage.get(name);
            if (stored == null) {
                emitter.onNext(new ReadResult(ReadResult.ReadState.READY, -1, null, null));
                emitter.onComplete();
                return;
            }
            emitter.onNext(new ReadResult(ReadResult.ReadState.NEEDS_AUTH, -1, null, null));
            final CancellationSignal cancellationSignal = new CancellationSignal();
            emitter.setCancellable(cancellationSignal::cancel);
            FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
            fingerprints.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.UNRECOVERABLE_ERROR, errorCode, errString,
                            null));
                    emitter.onComplete();
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.RECOVERABLE_ERROR, helpCode, helpString,
                            null));
                }

                @Override
                public void onAuthenticationFailed() {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.AUTHORIZATION_ERROR, -1, null, null));
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    emitter.onNext(new ReadResult(ReadResult.ReadState.READY, -1, null, stored));
                    emitter.onComplete();
                }
            }, new Handler(Looper.getMainLooper()));
        });
    }
}
