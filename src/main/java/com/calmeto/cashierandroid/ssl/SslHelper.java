/*
 * Builds an SSLSocketFactory and its matching X509TrustManager from optional CA certificate
 * streams and an optional BKS client keystore. createSslConfig gets trust managers from
 * loadTrustManagers and key managers from loadKeyManagers. When certificates load,
 * ChainTrustManager checks servers against the system store first and the supplied certificates
 * second; otherwise the system default manager is used alone. Failures while reading certificates
 * or keys are printed and treated as absent input, while checked failures while building the
 * context become AssertionError.
 */
package com.calmeto.cashierandroid.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL证书及密钥使用
 */
public class SslHelper {
    private static InputStream caStream = null;

    /**
     * 创建SSL配置
     *
     * @param trustStreams CA证书流
     * @param keyStream    Client密钥流
     * @param keyPassword  密钥口令
     */
    public static SslConfig createSslConfig(InputStream[] trustStreams, InputStream keyStream, String keyPassword) {
        SslConfig config = new SslConfig();
        SSLContext sslContext = null;

        try {
            // A null result means there were no streams or a read failure, and it selects the
            // system default branch below.
            TrustManager[] trustManagers = loadTrustManagers(trustStreams);
            // Null when no key stream or password is given; null is then passed to init as the key
            // managers.
            KeyManager[] keyManagers = loadKeyManagers(keyStream, keyPassword);

            sslContext = SSLContext.getInstance("TLS");
            X509TrustManager x509TrustManager;

            if (trustManagers != null) {
                // The supplied certificates are added on top of the system store, not used instead
                // of it.
                x509TrustManager = new ChainTrustManager(findX509TrustManager(trustManagers));
            } else {
                // 未提供证书时使用系统默认的信任管理器
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                x509TrustManager = findX509TrustManager(tmf.getTrustManagers());
            }

            // The trust manager put into the context is the same object stored in
            // config.trustManager, so the returned pair always matches.
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);
            config.socketFactory = sslContext.getSocketFactory();
            config.trustManager = x509TrustManager;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions are rethrown unchecked, so a config is returned only after
            // both fields are set.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }

        return config;
    }

    private static TrustManager[] loadTrustManagers(InputStream... trustStreams) {
        TrustManager[] trustManagers = null;

        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(null);

            // Aliases are sequential numbers, so no certificate entry overwrites another; two
            // streams are stored under the aliases 0 and 1.
            int i = 0;
            if (caStream != null) {
                ks.setCertificateEntry(Integer.toString(i++), cf.generateCertificate(caStream));

                try {
                    caStream.close();
                } catch (IOException e) {
                }
            }

            // Trust managers are built only when trustStreams has entries; with none, the method
            // returns null and the caller falls back to the system store.
            if (trustStreams != null && trustStreams.length > 0) {
                for (InputStream trustStream : trustStreams) {
                    ks.setCertificateEntry(Integer.toString(i++), cf.generateCertificate(trustStream));

                    if (trustStream != null) {
                        try {
                            // Each stream is closed here once it is parsed, so the caller must not
                            // reuse it.
                            trustStream.close();
                        } catch (IOException e) {
                        }
                    }
                }

                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(ks);
                trustManagers = tmf.getTrustManagers();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Null here means either no certificates or a failure, and createSslConfig treats both the
        // same way.
        return trustManagers;
    }

    private static KeyManager[] loadKeyManagers(InputStream keyStream, String keyPassword) {
        KeyManager[] keyManagers = null;

        // Both a stream and a password are required; if either is missing, the result is null.
        if (keyStream == null || keyPassword == null) {
            return keyManagers;
        }

        try {
            // The keystore must be in BKS format, and the same password unlocks both the store and
            // its keys.
            KeyStore ks = KeyStore.getInstance("BKS");
            ks.load(keyStream, keyPassword.toCharArray());  // keyStream是BKS格式密钥库的输入流，字符串是密码

            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, keyPassword.toCharArray());
            keyManagers = kmf.getKeyManagers();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return keyManagers;
    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] managers) {
        X509TrustManager manager = null;

        for (TrustManager trustManager : managers) {
            if (trustManager instanceof X509TrustManager) {
                manager = (X509TrustManager) trustManager;
                break;
            }
        }

        return manager;
    }

    /**
     * Accepts a server chain when either the platform trust store or the supplied certificates
     * accept it.
     */
    private static class ChainTrustManager implements X509TrustManager {
        private X509TrustManager systemManager;
        private X509TrustManager customManager;

        public ChainTrustManager(X509TrustManager customManager) throws KeyStoreException, NoSuchAlgorithmException {
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init((KeyStore) null);

            // Looked up once, at construction, from a factory initialized with a null KeyStore,
            // which loads the platform defaults.
            systemManager = SslHelper.findX509TrustManager(tm.getTrustManagers());
            this.customManager = customManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                // The system store is tried first; only a CertificateException from it falls
                // through to the custom manager, and that manager's own CertificateException then
                // reaches the caller.
                systemManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                customManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[]{};
        }
    }

    /**
     * SSL配置
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }
}
