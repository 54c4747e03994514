/*
 * Creates a small PKI with keytool once per class: a root CA, an intermediate it signs, a leaf the
 * intermediate signs, and an unrelated self-signed certificate. It then checks three things:
 * hostname matching against subject alternative names and the common name, chain cleaning with a
 * trust manager that trusts only root, and Handshake built from both ends of a real loopback TLS
 * connection. The files live in a temporary folder removed after the class.
 */
package com.umeng.umzid.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Hostname verification, chain cleaning and Handshake, on certificates keytool makes. */
public class TlsTest {
    @ClassRule
    public static final TemporaryFolder dir = new TemporaryFolder();
    /**
     * Serves as both store and key password; it must equal the -storepass value in the keytool
     * commands below.
     */
    private static final char[] PASS = "secret1".toCharArray();
    private static final CertificateHostnameVerifier verifier = CertificateHostnameVerifier.INSTANCE;
    /** root signs inter, inter signs leaf; other is self-signed with only a CN. */
    private static X509Certificate root, inter, leaf, other;
    /**
     * Private key from leaf.p12; it pairs with leaf.cer because the certificate request came from
     * that same key pair.
     */
    private static PrivateKey leafKey;

    @BeforeClass
    public static void makeCertificates() throws Exception {
        // keytool from the running JDK; the -J options go to keytool's own JVM.
        String kt = System.getProperty("java.home") + "/bin/keytool -J-XX:TieredStopAtLevel=1 -J-XX:+UseSerialGC -storepass secret1 ";
        String gen = kt + "-genkeypair -keyalg EC -validity 30 -keystore ";
        // Subject alternative names for the leaf: one exact DNS name, one wildcard and one IPv4
        // address, the inputs the matching tests use.
        String san = "-ext 'san=dns:www.example.com,dns:*.example.org,ip:10.0.0.1' ";
        // Step one makes the four key pairs in parallel (& then wait), with bc:c marking root and
        // inter as CAs. Step two runs two pipelines in parallel. Inter's certificate request is
        // signed by root into inter.cer. Leaf's request is signed by inter, adding the SANs, into
        // leaf.cer. Signing with inter.p12's key works because inter.cer carries that same public
        // key.
        String script = gen + "root.p12 -alias root -dname CN=Root -ext bc:c & "
                + gen + "inter.p12 -alias inter -dname CN=Inter -ext bc:c & "
                + gen + "leaf.p12 -alias leaf -dname CN=cn.example.com & "
                + gen + "other.p12 -alias other -dname 'CN=*.example.net,O=Other' & wait; "
                + kt + "-certreq -keystore inter.p12 -alias inter | " + kt
                + "-gencert -validity 30 -keystore root.p12 -alias root -ext bc:c -outfile inter.cer & "
                + kt + "-certreq -keystore leaf.p12 -alias leaf | " + kt
                + "-gencert -validity 30 -keystore inter.p12 -alias inter " + san + "-outfile leaf.cer & wait";
        Process process = new ProcessBuilder("bash", "-c", script)
                .directory(dir.getRoot()).redirectErrorStream(true).start();
        // Drains the merged output so the child never blocks on a full pipe before it exits.
        while (process.getInputStream().read() != -1) {
        }
        assertEquals(0, process.waitFor());
        // root and other stay self-signed, so they come from their stores; inter and leaf come
        // from the signed .cer files.
        root = (X509Certificate) load("root").getCertificate("root");
        other = (X509Certificate) load("other").getCertificate("other");
        leafKey = (PrivateKey) load("leaf").getKey("leaf", PASS);
        inter = read("inter.cer");
        leaf = read("leaf.cer");
    }

    private static KeyStore load(String name) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir.getRoot(), name + ".p12"))) {
            keyStore.load(in, PASS);
        }
        return keyStore;
    }

    private static X509Certificate read(String name) throws Exception {
        try (InputStream in = new FileInputStream(new File(dir.getRoot(), name))) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    /**
     * Builds the platform's default trust manager over a store with just one anchor; load(null,
     * null) creates the empty store first.
     */
    private static X509TrustManager trusting(X509Certificate ca) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Test
    public void matchesDnsNamesWildcardsAndIpAddresses() {
        assertTrue(verifier.verifyCertificate("www.example.com", leaf));
        // Host matching ignores case.
        assertTrue(verifier.verifyCertificate("WWW.Example.COM", leaf));
        assertFalse(verifier.verifyCertificate("example.com", leaf));
        assertTrue(verifier.verifyCertificate("a.example.org", leaf));
        // A wildcard stands for exactly one label: a.example.org matches, but neither
        // a.b.example.org nor example.org does.
        assertFalse(verifier.verifyCertificate("a.b.example.org", leaf));
        assertFalse(verifier.verifyCertificate("example.org", leaf));
        assertTrue(verifier.verifyCertificate("10.0.0.1", leaf));
        assertFalse(verifier.verifyCertificate("10.0.0.2", leaf));
    }

    @Test
    public void commonNameCountsOnlyWithoutDnsNames() {
        // The leaf has DNS SANs, so its CN cn.example.com is ignored.
        assertFalse(verifier.verifyCertificate("cn.example.com", leaf));
        // other has no SANs, so its wildcard CN is used, again covering a single label.
        assertTrue(verifier.verifyCertificate("x.example.net", other));
        assertFalse(verifier.verifyCertificate("x.y.example.net", other));
        // Other is the O attribute, not the CN, so it never matches.
        assertFalse(verifier.verifyCertificate("Other", other));
    }

    @Test
    public void cleansChainUpToTrustedRoot() throws Exception {
        CertificateChainCleaner cleaner = CertificateChainCleaner.get(trusting(root));
        // From leaf, other, inter the cleaner follows issuers: other is dropped because it signs
        // nothing in the path, and root is appended from the trust manager.
        assertEquals(Arrays.asList(leaf, inter, root),
                cleaner.clean(Arrays.<Certificate>asList(leaf, other, inter), "www.example.com"));
        // other alone is self-signed but untrusted; leaf alone lacks inter, so no trusted issuer
        // is reached; both must throw.
        for (Certificate[] untrusted : new Certificate[][]{{other}, {leaf}}) {
            try {
                cleaner.clean(Arrays.asList(untrusted), "www.example.com");
                fail();
            } catch (SSLPeerUnverifiedException expected) {
            }
        }
    }

    @Test
    public void handshakeFromTlsSessionOnLoopback() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        // The server presents the full chain leaf, inter, root.
        keys.setKeyEntry("leaf", leafKey, PASS, new Certificate[]{leaf, inter, root});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASS);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), new TrustManager[]{trusting(root)}, null);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Backlog 1 on an ephemeral loopback port; the client connects before accept, and its
        // connection waits in the backlog.
        try (SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket(0, 1, loopback);
             SSLSocket client = (SSLSocket) tls.getSocketFactory().createSocket(loopback, server.getLocalPort())) {
            // The server handshakes on its own thread, since each side's handshake blocks until
            // the other answers.
            FutureTask<SSLSession> serverSide = new FutureTask<>(() -> {
                SSLSocket socket = (SSLSocket) server.accept();
                socket.startHandshake();
                return socket.getSession();
            });
            new Thread(serverSide).start();
            client.startHandshake();
            SSLSession session = client.getSession();
            Handshake handshake = Handshake.fromSession(session);
            assertEquals(CipherSpec.fromName(session.getCipherSuite()), handshake.getCipherSuite());
            // Peer certificates keep the order the server sent them.
            assertEquals(Arrays.asList(leaf, inter, root), handshake.getPeerCertificates());
            assertTrue(verifier.verify("www.example.com", session));

            // The client sent no certificate: the server sees an unverified peer.
            SSLSession unverified = serverSide.get(10, TimeUnit.SECONDS);
            // Handshake turns the unverified peer into an empty list rather than an exception, and
            // the verifier rejects the session.
            assertEquals(Collections.emptyList(), Handshake.fromSession(unverified).getPeerCertificates());
            assertFalse(verifier.verify("www.example.com", unverified));
        }
    }

    @Test(expected = IllegalStateException.class)
    public void sessionWithoutCipherSuiteThrows() {
        // Every method of this proxy session returns null, so the cipher suite name is null and
        // fromSession throws IllegalStateException.
        Handshake.fromSession((SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SSLSession.class}, (proxy, method, args) -> null));
    }
}
