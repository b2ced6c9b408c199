package mb.fw.restapi.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.internal.SslContextBuilder;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

public class HttpClientUtilsTest {

	@Test
	public void httpsServerWithOwnCertificateSeesBasicCredentials() throws Exception {
		MockWebServer server = new MockWebServer();
		server.useHttps(SslContextBuilder.localhost().getSocketFactory(), false);
		server.enqueue(new MockResponse().setBody("ok"));
		server.start();
		try {
			OkHttpClient client = new OkHttpClient();
			HttpClientUtils.sslBasicAuthConfig(client, "tester", "secret");
			HttpUrl url = new HttpUrl.Builder().scheme("https").host("127.0.0.1").port(server.getPort()).build();

			assertEquals("ok", client.newCall(new Request.Builder().url(url).build()).execute().body().string());
			assertEquals(Credentials.basic("tester", "secret"), server.takeRequest().getHeader("Authorization"));
		} finally {
			server.shutdown();
		}
	}
}
