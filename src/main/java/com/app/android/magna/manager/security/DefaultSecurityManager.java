/*
 * Offers RSA encryption and SHA-1 hashing of strings as Rx Observables that do their work on
 * subscription. On first use, encrypt loads an RSA public key from the encryption.der asset and
 * caches a single Cipher per instance. It writes the UTF-8 bytes through a CipherOutputStream
 * under the instance lock and emits Base64 text. hash emits the hex form of the SHA-1 digest.
 * Failures while loading the key surface as IllegalStateException.
 */
package com.app.android.magna.manager.security;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import com.app.android.util.TextUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class DefaultSecurityManager implements SecurityManager {

    private static final String UTF_8 = "UTF-8";
    private final Context mContext;
    /**
     * Shared by every encrypt subscription; a Cipher keeps state between operations, so writes
     * through it are serialized by locking on this instance.
     */
    private Cipher mCipher;

    public DefaultSecurityManager(Context context) {
        this.mContext = context;
    }

    @Override
    public Observable<String> encrypt(final String input) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // Defers the asset read and key parsing until the first subscription, which runs
                // on whatever thread subscribes.
                lazyLoadCipher();
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                final CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, mCipher);
                // The same monitor guards cipher creation in lazyLoadCipher, so encryption never
                // overlaps with loading or with another encryption.
                synchronized (DefaultSecurityManager.this) {
                    try {
                        // With PKCS#1 padding, one RSA block takes at most the key size minus 11
                        // bytes, for example 245 bytes with a 2048-bit key, so the UTF-8 input
                        // must fit within that.
                        cipherOutputStream.write(input.getBytes(UTF_8));
                        cipherOutputStream.flush();
                        cipherOutputStream.close();
                    } catch (IOException e) {
                        subscriber.onError(e);
                        return;
                    } finally {
                        try {
                            // Ensures the stream is closed on the error path as well, where the
                            // close inside try was skipped.
                            cipherOutputStream.close();
                        } catch (IOException e) {
                            Timber.w(e, "Couldn't close the cipher input stream");
                        }
                    }
                }
                try {
                    final byte[] encryptedValueBytes =  byteArrayOutputStream.toByteArray();
                    // Base64.DEFAULT wraps output lines at 76 characters and ends with a newline,
                    // and that text is emitted as is.
                    byte[] base64Bytes = Base64.encode(encryptedValueBytes, Base64.DEFAULT);
                    final String encryptedValue = new String(base64Bytes, UTF_8);
                    subscriber.onNext(encryptedValue);
                    subscriber.onCompleted();
                } catch (UnsupportedEncodingException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<String> hash(final String input) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                try {
                    // The standard name "SHA" selects SHA-1, so the digest is 20 bytes before hex
                    // encoding.
                    final String hash =TextUtil.toHexString(hash(input.getBytes(UTF_8)));
                    // onNext is skipped for an unsubscribed subscriber, but onCompleted is still
                    // called.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(hash);
                    }
                    subscriber.onCompleted();
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this branch is not
                    // expected to run.
                    throw new IllegalStateException(e.getMessage(), e);
                }
            }
        });
    }

    private byte[] hash(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Double-checked creation under this instance's monitor, so concurrent first subscriptions
     * build only one Cipher.
     */
    private void lazyLoadCipher() {
        if (mCipher == null) {
            synchronized (this) {
                if (mCipher == null) {
                    mCipher = loadCipher();
                }
            }
        }
    }

    private Cipher loadCipher() {
        try {
            final InputStream input = mContext.getAssets().open("encryption.der", AssetManager.ACCESS_BUFFER);
            final byte[] key;
            try {
                key = readFully(input);
            } finally {
                input.close();
            }
            // The asset bytes must be a DER-encoded X.509 SubjectPublicKeyInfo for KeyFactory to
            // produce the RSA public key.
            final X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(key);

            final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            final PublicKey publicKey = keyFactory.generatePublic(pubKeySpec);

            final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher;
        } catch (IOException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException e) {
            throw new IllegalStateException("couldn't load the cipher to encrypt", e);
        }
    }

    /**
     * Reads until end of stream in 1024-byte chunks into a growing buffer; it does not close the
     * passed stream, which the caller must do, as loadCipher does in its finally block.
     */
    static byte[] readFully(final InputStream partIn) throws IOException {
        final InputStream in = new BufferedInputStream(partIn);
        int count;
        byte[] data = new byte[1024];
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        long bytesReadSoFar = 0;
        while ((count = in.read(data)) != -1) {
            bytesReadSoFar += count;
            // A byte array cannot hold more than Integer.MAX_VALUE bytes, so a larger stream is
            // refused before writing further into the buffer.
            if (bytesReadSoFar > Integer.MAX_VALUE) {
                Timber.wtf("Congrats to the developer on shipping a 2GB apk!");
                throw new IllegalStateException("Invalid file. File size exceeds expected maximum of 2GB");
            }
            out.write(data, 0, count);
        }
        return out.toByteArray();
    }
}
