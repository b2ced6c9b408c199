/*
 * Runs an HTTPS MockWebServer with a self-signed localhost certificate and calls it through a
 * client set up by sslBasicAuthConfig three times. The first call comes before the certificate is
 * trusted. The second is trusted but made by another host name. The third is the correct call,
 * which must succeed and carry Basic credentials. Trust is given through the
 * javax.net.ssl.trustStore system properties, which point at a temporary store file. The finally
 * block clears them, deletes the file and stops the server, so later tests start without them.
 */
package mb.fw.restapi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;

import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.internal.HeldCertificate;
import com.squareup.okhttp.internal.SslContextBuilder;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

public class HttpClientUtilsTest {

	@Test
	public void httpsServerWithOwnCertificateSeesBasicCredentials() throws Exception {
		HeldCertificate certificate = new HeldCertificate.Builder().serialNumber("1").commonName("localhost").build();
		MockWebServer server = new MockWebServer();
		// false: the server answers requests directly and does not act as a tunnelling proxy.
		server.useHttps(new SslContextBuilder().certificateChain(certificate).build().getSocketFactory(), false);
		server.enqueue(new MockResponse().setBody("ok"));
		server.start();

		/** 자체 인증서를 신뢰 저장소로 지정 **/
		KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		// Loading with null creates an empty store, so the single certificate entry can be added.
		trustStore.load(null, null);
		trustStore.setCertificateEntry("server", certificate.certificate);
		File trustStoreFile = File.createTempFile("truststore", ".p12");
		try (FileOutputStream out = new FileOutputStream(trustStoreFile)) {
			trustStore.store(out, "changeit".toCharArray());
		}
		try {
			// Runs before the properties are set, so the default trust store does not know the
			// certificate and the handshake fails.
			assertRefused(server, "localhost", SSLHandshakeException.class);

			// Each call builds a new client and SSLContext, so calls made after this point read
			// the new trust store.
			System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getPath());
			System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
			assertRefused(server, "127.0.0.1", SSLPeerUnverifiedException.class);

			assertEquals("ok", call(server, "localhost"));
			// The header must equal what Credentials.basic builds from the same user and password
			// passed in call.
			assertEquals(Credentials.basic("tester", "secret"), server.takeRequest().getHeader("Authorization"));
		} finally {
			System.clearProperty("javax.net.ssl.trustStore");
			System.clearProperty("javax.net.ssl.trustStorePassword");
			trustStoreFile.delete();
			server.shutdown();
		}
	}

	private String call(MockWebServer server, String host) throws Exception {
		OkHttpClient client = new OkHttpClient();
		HttpClientUtils.sslBasicAuthConfig(client, "tester", "secret");
		HttpUrl url = new HttpUrl.Builder().scheme("https").host(host).port(server.getPort()).build();
		return client.newCall(new Request.Builder().url(url).build()).execute().body().string();
	}

	/** 신뢰하지 않는 인증서, 다른 호스트의 인증서는 거부 **/
	private void assertRefused(MockWebServer server, String host, Class<? extends IOException> expected) throws Exception {
		try {
			call(server, host);
			fail("accepted " + host);
		} catch (IOException e) {
			assertEquals(expected, e.getClass());
		}
	}
}
